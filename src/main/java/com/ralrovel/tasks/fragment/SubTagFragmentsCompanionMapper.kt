/*
 * Maps a reader to Sub_tag.Fragments by delegating to its invoke, and through the Any?-typed
 * interface the result arrives as Any?.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubTagFragmentsCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Sub_tag.Fragments =
      TodayContentFields.Sub_tag.Fragments.invoke(responseReader)
}
