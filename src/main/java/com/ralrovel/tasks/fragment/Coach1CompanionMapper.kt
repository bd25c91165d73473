/*
 * Adapts Coach1.invoke to Apollo's ResponseFieldMapper interface, so callers that need a mapper
 * can build a Coach1 from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Coach1CompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Coach1> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Coach1 = CoachProgrammePreviewFields.Coach1.invoke(responseReader)
}
