/*
 * Serializes a list of Content_content_question_answer items into an Apollo response list, one
 * object per element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments")
private object ContentQuestionAnswerListWriter :
    (List<TodayContentFields.Content_content_question_answer>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    value: List<TodayContentFields.Content_content_question_answer>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; otherwise each marshaller is written in list order.
    value?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
