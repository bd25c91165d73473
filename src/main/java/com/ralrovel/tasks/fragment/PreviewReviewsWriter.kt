/*
 * Serializes a nullable list of reviews by writing each review as an object through its
 * marshaller.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PreviewReviewsWriter: Function2<List<CoachProgrammePreviewFields.Review>?, ResponseWriter.ListItemWriter, Unit>
	{
  override fun invoke(p1: List<CoachProgrammePreviewFields.Review>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    p1?.forEach { it.let {listItemWriter.writeObject(it.marshaller()) } }
  }
}
