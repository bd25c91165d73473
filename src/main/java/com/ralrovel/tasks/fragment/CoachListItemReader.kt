package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Coach

internal object CoachListItemReader : (ResponseReader.ListItemReader) -> Coach {
  override fun invoke(reader: ResponseReader.ListItemReader): Coach {
    // Each list element is read as a nested object through Coach's own parser.
    return reader.readObject { Coach(it) }
  }
}
