/*
 * Serializes a nullable list of benefits by writing each benefit as an object through its
 * marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PreviewBenefitsWriter: Function2<List<CoachProgrammePreviewFields.Benefit>?, ResponseWriter.ListItemWriter, Unit>
	{
  override fun invoke(p1: List<CoachProgrammePreviewFields.Benefit>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    p1?.forEach { it.let {listItemWriter.writeObject(it.marshaller()) } }
  }
}
