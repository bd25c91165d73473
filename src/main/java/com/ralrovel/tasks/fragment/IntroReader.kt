/*
 * Wraps Intro.invoke as a Function1 so it can be passed wherever a reader function is needed.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object IntroReader : Function1<ResponseReader, CoachProgrammeFields.Intro> {
    override fun invoke(reader: ResponseReader): CoachProgrammeFields.Intro =
            CoachProgrammeFields.Intro.invoke(reader)
}
