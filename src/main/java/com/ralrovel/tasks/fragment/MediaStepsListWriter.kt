/*
 * Serializes a list of PracticeFields.Media_step into a list writer, in list order, writing one
 * nested object per element through that element's marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaStepsListWriter : Function2<List<PracticeFields.Media_step>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PracticeFields.Media_step>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and so does an empty one.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
