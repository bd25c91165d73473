/*
 * Reads each list element as an object and lets ContentQuestionAnswerReader build a
 * Content_content_question_answer from that element's reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentQuestionAnswersListReader : Function1<ResponseReader.ListItemReader,
    TodayContentFields.Content_content_question_answer> {
  override fun invoke(reader: ResponseReader.ListItemReader): TodayContentFields.Content_content_question_answer =
      reader.readObject(ContentQuestionAnswerReader)
}
