/*
 * Wraps CourseReviewFields.invoke as an internal function value that forwards the reader unchanged
 * and returns the parsed CourseReviewFields.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReviewFragmentsCourseReviewFieldsReader : (ResponseReader) -> CourseReviewFields {
  override fun invoke(reader: ResponseReader): CourseReviewFields {
    return CourseReviewFields.invoke(reader)
  }
}
