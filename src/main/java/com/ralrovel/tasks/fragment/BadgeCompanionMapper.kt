/*
 * Adapts Badge.invoke to Apollo's ResponseFieldMapper interface, so callers that need a mapper can
 * build a Badge from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BadgeCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Badge> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Badge = CoachProgrammePreviewFields.Badge.invoke(responseReader)
}
