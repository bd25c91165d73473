/*
 * Function1 wrapper around Review.invoke; ReviewListItemReader uses it to build each Review from a
 * list item.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReviewReader : Function1<ResponseReader, CoachProgrammeFields.Review> {
    override fun invoke(reader: ResponseReader): CoachProgrammeFields.Review =
            CoachProgrammeFields.Review.invoke(reader)
}
