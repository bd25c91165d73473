package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Session

internal object PreviewSessionListItemReader : (ResponseReader.ListItemReader) -> Session {
  override fun invoke(reader: ResponseReader.ListItemReader): Session {
    // Each list element is read as a nested object through PreviewSessionReader.
    return reader.readObject(PreviewSessionReader)
  }
}
