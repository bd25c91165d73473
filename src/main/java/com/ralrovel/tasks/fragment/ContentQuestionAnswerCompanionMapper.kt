/*
 * Exposes Content_content_question_answer parsing as a ResponseFieldMapper by delegating to that
 * type's invoke, so interface callers get the result typed Any?.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentQuestionAnswerCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Content_content_question_answer =
      TodayContentFields.Content_content_question_answer.invoke(responseReader)
}
