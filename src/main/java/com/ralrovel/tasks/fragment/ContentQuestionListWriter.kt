/*
 * Serializes a list of Content_question items into an Apollo response list, one object per
 * element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments")
private object ContentQuestionListWriter :
    (List<TodayContentFields.Content_question>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    value: List<TodayContentFields.Content_question>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; elements keep their list order.
    value?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
