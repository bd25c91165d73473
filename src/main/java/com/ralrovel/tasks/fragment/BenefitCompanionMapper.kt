/*
 * Adapts Benefit.invoke to Apollo's ResponseFieldMapper interface, so code that expects a mapper
 * can parse a Benefit from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BenefitCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Benefit> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Benefit = CoachProgrammePreviewFields.Benefit.invoke(responseReader)
}
