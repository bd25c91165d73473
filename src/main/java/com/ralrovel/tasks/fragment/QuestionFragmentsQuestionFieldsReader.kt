/*
 * Function object that builds a QuestionFields from a ResponseReader by delegating to
 * QuestionFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuestionFragmentsQuestionFieldsReader : Function1<ResponseReader, QuestionFields> {
  override fun invoke(reader: ResponseReader): QuestionFields = QuestionFields.invoke(reader)
}
