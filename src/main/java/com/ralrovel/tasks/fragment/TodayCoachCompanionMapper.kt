/*
 * Exposes TodayContentFields.Coach parsing as a ResponseFieldMapper by forwarding map straight to
 * Coach.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TodayCoachCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Coach =
      TodayContentFields.Coach.invoke(responseReader)
}
