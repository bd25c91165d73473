/*
 * Reads one list element as a nested object and passes it to CategoryTagReader, which builds the
 * Category_tag through Category_tag.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Category_tag

internal object CategoryTagListItemReader : (ResponseReader.ListItemReader) -> Category_tag {
  override fun invoke(reader: ResponseReader.ListItemReader): Category_tag {
    return reader.readObject(CategoryTagReader)
  }
}
