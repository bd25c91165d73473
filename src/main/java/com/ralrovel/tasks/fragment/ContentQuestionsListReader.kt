/*
 * Reads each list element as an object and builds a Content_question from it through
 * ContentQuestionReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentQuestionsListReader :
    Function1<ResponseReader.ListItemReader, TodayContentFields.Content_question> {
  override fun invoke(reader: ResponseReader.ListItemReader): TodayContentFields.Content_question =
      reader.readObject(ContentQuestionReader)
}
