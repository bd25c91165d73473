/*
 * Exposes TodayContentFields.Question parsing as a ResponseFieldMapper, forwarding the reader
 * unchanged to Question.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuestionCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Question =
      TodayContentFields.Question.invoke(responseReader)
}
