/*
 * Function object that builds a TodayContentFields.Tag by calling Tag.invoke on the given reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagReader : Function1<ResponseReader, TodayContentFields.Tag> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Tag = TodayContentFields.Tag.invoke(reader)
}
