/*
 * Function object that builds a TodayQAFields from a ResponseReader through TodayQAFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentQuestionAnswerFragmentsTodayQAFieldsReader : Function1<ResponseReader, TodayQAFields> {
  override fun invoke(reader: ResponseReader): TodayQAFields = TodayQAFields.invoke(reader)
}
