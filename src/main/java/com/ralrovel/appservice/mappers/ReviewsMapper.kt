/*
 * Converts a course review fragment into a CoachProgrammeReview. A missing star count becomes 0
 * and missing reviewer details become an empty string, so neither field is left null.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgrammeReview
import com.ralrovel.tasks.fragment.CourseReviewFields

class ReviewsMapper : Mapper<CourseReviewFields, CoachProgrammeReview>() {
    override fun map(from: CourseReviewFields): CoachProgrammeReview {
        return CoachProgrammeReview(
            id = from.id.toString(),
            text = from.text,
            stars = from.stars ?: 0,
            reviewer = from.reviewer_details ?: "",
        )
    }

    override fun reverse(to: CoachProgrammeReview): CourseReviewFields {
        TODO("Not yet implemented")
    }
}
