/*
 * Function value that parses CourseReviewFields from a reader by calling the CourseReviewFields
 * factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReviewCourseReviewFieldsReader : Function1<ResponseReader, CourseReviewFields> {
    override fun invoke(reader: ResponseReader): CourseReviewFields =
            CourseReviewFields.invoke(reader)
}
