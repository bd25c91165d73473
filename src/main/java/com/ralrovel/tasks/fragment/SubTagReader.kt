/*
 * Function object that builds a Sub_tag from a ResponseReader through Sub_tag.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubTagReader : Function1<ResponseReader, TodayContentFields.Sub_tag> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Sub_tag = TodayContentFields.Sub_tag.invoke(reader)
}
