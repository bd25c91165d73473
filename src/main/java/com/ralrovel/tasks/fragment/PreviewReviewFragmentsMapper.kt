/*
 * Implements ResponseFieldMapper for Review.Fragments: map hands the reader unchanged to
 * Review.Fragments.invoke and returns what it builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Review

class PreviewReviewFragmentsMapper : ResponseFieldMapper<Review.Fragments> {
  override fun map(responseReader: ResponseReader): Review.Fragments = Review.Fragments.invoke(responseReader)
}
