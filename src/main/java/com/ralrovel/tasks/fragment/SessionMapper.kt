/*
 * ResponseFieldMapper adapter for Session: map passes the reader straight to Session.invoke and
 * returns the Session it builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionMapper : ResponseFieldMapper<CoachProgrammeFields.Session> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Session =
            CoachProgrammeFields.Session.invoke(responseReader)
}
