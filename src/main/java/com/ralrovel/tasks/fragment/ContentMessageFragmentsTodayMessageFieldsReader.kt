/*
 * Function object that builds a TodayMessageFields from a ResponseReader by delegating to
 * TodayMessageFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentMessageFragmentsTodayMessageFieldsReader : Function1<ResponseReader, TodayMessageFields> {
  override fun invoke(reader: ResponseReader): TodayMessageFields = TodayMessageFields.invoke(reader)
}
