/*
 * Serializes a nullable list of sessions by writing each session as an object through its
 * marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PreviewSessionsWriter: Function2<List<CoachProgrammePreviewFields.Session>?, ResponseWriter.ListItemWriter, Unit>
	{
  override fun invoke(p1: List<CoachProgrammePreviewFields.Session>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    p1?.forEach { it.let {listItemWriter.writeObject(it.marshaller()) } }
  }
}
