/*
 * Function object that parses one Content_question, and ContentQuestionsListReader uses it as the
 * per-element object reader inside list reads.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentQuestionReader : Function1<ResponseReader, TodayContentFields.Content_question> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Content_question =
      TodayContentFields.Content_question.invoke(reader)
}
