/*
 * Adapts Category_tag.invoke to Apollo's ResponseFieldMapper interface, so code that needs a
 * mapper can parse a Category_tag from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CategoryTagCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Category_tag> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Category_tag = CoachProgrammePreviewFields.Category_tag.invoke(responseReader)
}
