/*
 * A stateless function object that produces CoachFields from a reader by passing it to
 * CoachFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachProgrammeFieldsCoach1FragmentsCompanionCoachFields :
    Function1<ResponseReader, CoachFields> {
  override operator fun invoke(reader: ResponseReader): CoachFields = CoachFields.invoke(reader)
}
