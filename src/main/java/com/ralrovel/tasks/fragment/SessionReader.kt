/*
 * Function-object wrapper around Session.invoke, used by SessionListItemReader to parse each list
 * element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionReader : Function1<ResponseReader, CoachProgrammeFields.Session> {
    override fun invoke(reader: ResponseReader): CoachProgrammeFields.Session =
            CoachProgrammeFields.Session.invoke(reader)
}
