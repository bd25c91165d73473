/*
 * Serializes a list of PracticeFields.Tag into a list writer, writing each element in order as a
 * nested object through its marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TagsListWriter : Function2<List<PracticeFields.Tag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PracticeFields.Tag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and so does an empty one.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
