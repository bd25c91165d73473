/*
 * Maps a reader to Question.Fragments through its invoke, and callers that reach it through the
 * Any?-typed ResponseFieldMapper interface must cast the result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuestionFragmentsCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Question.Fragments =
      TodayContentFields.Question.Fragments.invoke(responseReader)
}
