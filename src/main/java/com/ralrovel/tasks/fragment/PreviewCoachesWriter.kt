/*
 * Serializes a nullable list of coaches by writing each coach as an object through its marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PreviewCoachesWriter: Function2<List<CoachProgrammePreviewFields.Coach>?, ResponseWriter.ListItemWriter, Unit>
	{
  override fun invoke(p1: List<CoachProgrammePreviewFields.Coach>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    p1?.forEach { it.let {listItemWriter.writeObject(it.marshaller()) } }
  }
}
