/*
 * Mapper that produces the Intro Fragments holder from a response reader; all parsing happens in
 * Fragments.invoke, and this class only delegates.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IntroFragmentsMapper : ResponseFieldMapper<CoachProgrammeFields.Intro.Fragments> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Intro.Fragments =
            CoachProgrammeFields.Intro.Fragments.invoke(responseReader)
}
