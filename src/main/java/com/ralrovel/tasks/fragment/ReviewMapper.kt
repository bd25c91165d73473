/*
 * Maps a response reader onto a Review by delegating to Review.invoke, for code that expects a
 * ResponseFieldMapper.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReviewMapper : ResponseFieldMapper<CoachProgrammeFields.Review> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Review =
            CoachProgrammeFields.Review.invoke(responseReader)
}
