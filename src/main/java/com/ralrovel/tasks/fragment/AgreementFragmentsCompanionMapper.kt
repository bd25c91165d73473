/*
 * An Apollo ResponseFieldMapper for the Fragments type nested in Agreement. map hands its reader
 * straight to Agreement.Fragments.invoke and returns that result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AgreementFragmentsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Agreement.Fragments> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields.Agreement.Fragments = CoachProgrammePreviewFields.Agreement.Fragments.invoke(responseReader)
}
