/*
 * Reads each list element as a nested object and hands that object's reader to
 * ContentMessageReader, giving one Content_message per item.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentMessagesListReader :
    Function1<ResponseReader.ListItemReader, TodayContentFields.Content_message> {
  override fun invoke(reader: ResponseReader.ListItemReader): TodayContentFields.Content_message =
      reader.readObject(ContentMessageReader)
}
