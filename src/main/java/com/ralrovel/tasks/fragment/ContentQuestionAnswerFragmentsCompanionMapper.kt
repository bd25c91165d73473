/*
 * Maps a reader to Content_content_question_answer.Fragments through its invoke, and only callers
 * holding this concrete class see the narrowed return type.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentQuestionAnswerFragmentsCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Content_content_question_answer.Fragments =
      TodayContentFields.Content_content_question_answer.Fragments.invoke(responseReader)
}
