/*
 * Turns each list element into a Session by reading it as an object and delegating to
 * SessionReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionListItemReader : Function1<ResponseReader.ListItemReader,
        CoachProgrammeFields.Session> {
    override fun invoke(reader: ResponseReader.ListItemReader): CoachProgrammeFields.Session =
            reader.readObject(SessionReader)
}
