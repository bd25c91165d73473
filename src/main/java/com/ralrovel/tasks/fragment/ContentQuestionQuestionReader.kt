/*
 * Function object that builds a TodayContentFields.Question by forwarding the reader to
 * Question.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentQuestionQuestionReader : Function1<ResponseReader, TodayContentFields.Question> {
  override fun invoke(reader: ResponseReader): TodayContentFields.Question = TodayContentFields.Question.invoke(reader)
}
