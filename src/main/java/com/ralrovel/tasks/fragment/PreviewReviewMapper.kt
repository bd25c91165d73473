/*
 * Implements ResponseFieldMapper for Review: map calls Review.invoke on the same reader and
 * returns its result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Review

class PreviewReviewMapper : ResponseFieldMapper<Review> {
  override fun map(responseReader: ResponseReader): Review = Review.invoke(responseReader)
}
