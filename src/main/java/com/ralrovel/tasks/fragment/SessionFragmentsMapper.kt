/*
 * Builds the Session Fragments holder from a response reader, leaving all field parsing to
 * Fragments.invoke and returning its result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SessionFragmentsMapper : ResponseFieldMapper<CoachProgrammeFields.Session.Fragments> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Session.Fragments =
            CoachProgrammeFields.Session.Fragments.invoke(responseReader)
}
