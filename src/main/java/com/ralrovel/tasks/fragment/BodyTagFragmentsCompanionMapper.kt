/*
 * An Apollo ResponseFieldMapper for the Fragments type nested in Body_tag. map passes its reader
 * directly to Body_tag.Fragments.invoke and returns the value that call yields.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BodyTagFragmentsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Body_tag.Fragments> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields.Body_tag.Fragments = CoachProgrammePreviewFields.Body_tag.Fragments.invoke(responseReader)
}
