/*
 * Serializes a nullable list of category tags by writing each tag as an object through its
 * marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoryTagsWriter: Function2<List<CoachProgrammePreviewFields.Category_tag>?, ResponseWriter.ListItemWriter, Unit>
	{
  override fun invoke(p1: List<CoachProgrammePreviewFields.Category_tag>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    p1?.forEach { it.let {listItemWriter.writeObject(it.marshaller()) } }
  }
}
