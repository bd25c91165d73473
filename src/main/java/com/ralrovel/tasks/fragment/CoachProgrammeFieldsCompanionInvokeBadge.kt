/*
 * A function object that builds a Badge from a reader by passing it to Badge.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Badge

internal object CoachProgrammeFieldsCompanionInvokeBadge : Function1<ResponseReader, Badge> {
  override operator fun invoke(reader: ResponseReader): Badge = Badge.invoke(reader)
}
