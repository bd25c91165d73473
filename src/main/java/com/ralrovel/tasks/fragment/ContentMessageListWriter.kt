/*
 * Serializes a list of Content_message items into an Apollo response list, one object per element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments")
private object ContentMessageListWriter :
    (List<TodayContentFields.Content_message>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    value: List<TodayContentFields.Content_message>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; each element goes out in list order.
    value?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
