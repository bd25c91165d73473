/*
 * Function object that reads one Content_message, and ContentMessagesListReader passes it to
 * readObject for each list item.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentMessageReader : Function1<ResponseReader, TodayContentFields.Content_message> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Content_message =
      TodayContentFields.Content_message.invoke(reader)
}
