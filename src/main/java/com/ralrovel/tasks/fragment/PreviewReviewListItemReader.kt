package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Review

internal object PreviewReviewListItemReader : (ResponseReader.ListItemReader) -> Review {
  override fun invoke(reader: ResponseReader.ListItemReader): Review {
    // Each list element is read as a nested object through PreviewReviewReader.
    return reader.readObject(PreviewReviewReader)
  }
}
