/*
 * Wraps Benefit.invoke as a (ResponseReader) -> Benefit function value and forwards the reader
 * unchanged.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Benefit

internal object PreviewBenefitReader : (ResponseReader) -> Benefit {
  override fun invoke(reader: ResponseReader): Benefit {
    return Benefit.invoke(reader)
  }
}
