package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reuses Coach's own parsing, so this and TodayCoachCompanionMapper read a Coach the same way.
 */
internal object TodayCoachReader : Function1<ResponseReader, TodayContentFields.Coach> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Coach = TodayContentFields.Coach.invoke(reader)
}
