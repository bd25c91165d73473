/*
 * Adapts Body_tag.invoke to Apollo's ResponseFieldMapper interface, so callers that require a
 * mapper can parse a Body_tag from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BodyTagCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Body_tag> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Body_tag = CoachProgrammePreviewFields.Body_tag.invoke(responseReader)
}
