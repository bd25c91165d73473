/*
 * This object-level step serves the coaches list reader; it builds a Coach from the element's
 * reader through Coach.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Coach

internal object CoachProgrammeFieldsCompanionInvokeCoachesCoach : Function1<ResponseReader, Coach> {
  override operator fun invoke(reader: ResponseReader): Coach = Coach.invoke(reader)
}
