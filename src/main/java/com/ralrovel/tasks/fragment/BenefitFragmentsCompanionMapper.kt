/*
 * An Apollo ResponseFieldMapper for the Fragments type nested in Benefit. map hands the reader
 * straight to Benefit.Fragments.invoke and returns that result unchanged.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BenefitFragmentsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Benefit.Fragments> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields.Benefit.Fragments = CoachProgrammePreviewFields.Benefit.Fragments.invoke(responseReader)
}
