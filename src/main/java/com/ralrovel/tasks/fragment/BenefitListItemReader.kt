/*
 * Reads one list element as a nested object and hands its reader to BenefitReader to build a
 * Benefit.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Benefit

internal object BenefitListItemReader : (ResponseReader.ListItemReader) -> Benefit {
  override fun invoke(reader: ResponseReader.ListItemReader): Benefit {
    return reader.readObject(BenefitReader)
  }
}
