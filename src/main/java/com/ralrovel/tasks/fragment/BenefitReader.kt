/*
 * A singleton function object that reads a Benefit by delegating to Benefit.invoke. It can be used
 * where a (ResponseReader) -> Benefit function is required.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BenefitReader : Function1<ResponseReader, CoachProgrammePreviewFields.Benefit> {
  override fun invoke(reader: ResponseReader): CoachProgrammePreviewFields.Benefit =
      CoachProgrammePreviewFields.Benefit.invoke(reader)
}
