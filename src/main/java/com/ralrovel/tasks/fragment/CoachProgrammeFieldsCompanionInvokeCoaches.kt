/*
 * Reads one element of a coaches list: readObject opens the element as an object, and
 * CoachProgrammeFieldsCompanionInvokeCoachesCoach builds the Coach.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Coach

internal object CoachProgrammeFieldsCompanionInvokeCoaches :
    Function1<ResponseReader.ListItemReader, Coach> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Coach =
      reader.readObject(CoachProgrammeFieldsCompanionInvokeCoachesCoach)
}
