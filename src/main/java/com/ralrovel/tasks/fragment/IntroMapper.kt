/*
 * Builds a CoachProgrammeFields.Intro from the response reader through Intro.invoke, exposed as a
 * ResponseFieldMapper.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IntroMapper : ResponseFieldMapper<CoachProgrammeFields.Intro> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Intro =
            CoachProgrammeFields.Intro.invoke(responseReader)
}
