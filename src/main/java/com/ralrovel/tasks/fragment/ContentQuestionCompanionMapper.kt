/*
 * Exposes Content_question parsing as a ResponseFieldMapper by forwarding map to
 * Content_question.invoke with the same reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentQuestionCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Content_question =
      TodayContentFields.Content_question.invoke(responseReader)
}
