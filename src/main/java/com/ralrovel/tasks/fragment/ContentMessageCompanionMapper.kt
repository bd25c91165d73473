/*
 * Exposes Content_message parsing as a ResponseFieldMapper, forwarding each map call straight to
 * Content_message.invoke on the given reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentMessageCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Content_message =
      TodayContentFields.Content_message.invoke(responseReader)
}
