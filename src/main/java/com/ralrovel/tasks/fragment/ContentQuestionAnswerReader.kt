/*
 * Function object that parses one Content_content_question_answer, and
 * ContentQuestionAnswersListReader applies it to each list element through readObject.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentQuestionAnswerReader :
    Function1<ResponseReader, TodayContentFields.Content_content_question_answer> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Content_content_question_answer =
      TodayContentFields.Content_content_question_answer.invoke(reader)
}
