/*
 * Exposes Coach.Fragments parsing as a ResponseFieldMapper, and callers holding the Any?-typed
 * interface must cast the result back.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachFragmentsCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Coach.Fragments =
      TodayContentFields.Coach.Fragments.invoke(responseReader)
}
