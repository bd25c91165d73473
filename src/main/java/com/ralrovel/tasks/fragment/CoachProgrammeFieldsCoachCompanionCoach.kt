/*
 * A function object that builds a Coach1, not a Coach, from a reader by passing it to
 * Coach1.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Coach1

internal object CoachProgrammeFieldsCoachCompanionCoach : Function1<ResponseReader, Coach1> {
  override operator fun invoke(reader: ResponseReader): Coach1 = Coach1.invoke(reader)
}
