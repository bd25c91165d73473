/*
 * Adapts Coach.invoke to Apollo's ResponseFieldMapper interface. It produces a Coach, unlike
 * CoachReader, which returns a Coach1.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CoachCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Coach> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Coach = CoachProgrammePreviewFields.Coach.invoke(responseReader)
}
