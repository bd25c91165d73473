/*
 * An Apollo ResponseFieldMapper for the Fragments type nested in Category_tag. map hands its
 * reader directly to Category_tag.Fragments.invoke and returns that call's result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CategoryTagFragmentsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Category_tag.Fragments> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields.Category_tag.Fragments = CoachProgrammePreviewFields.Category_tag.Fragments.invoke(responseReader)
}
