/*
 * Wraps Review.invoke as a function value, which PreviewReviewListItemReader passes to readObject
 * for each list element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Review

internal object PreviewReviewReader : (ResponseReader) -> Review {
  override fun invoke(reader: ResponseReader): Review {
    return Review.invoke(reader)
  }
}
