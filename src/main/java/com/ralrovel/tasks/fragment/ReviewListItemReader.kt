/*
 * Reads one list element as an object and hands the nested reader to ReviewReader, which builds
 * the Review for that element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReviewListItemReader : Function1<ResponseReader.ListItemReader,
        CoachProgrammeFields.Review> {
    override fun invoke(reader: ResponseReader.ListItemReader): CoachProgrammeFields.Review =
            reader.readObject(ReviewReader)
}
