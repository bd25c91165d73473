/*
 * Maps a reader to Content_message.Fragments through its invoke, and the narrowed return type is
 * seen only by callers holding this concrete class.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentMessageFragmentsCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Content_message.Fragments =
      TodayContentFields.Content_message.Fragments.invoke(responseReader)
}
