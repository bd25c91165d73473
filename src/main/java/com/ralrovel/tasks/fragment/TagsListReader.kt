/*
 * Reads one list element as a PracticeFields.Tag: readObject enters the nested object, and
 * TagObjectReader parses it.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagsListReader : Function1<ResponseReader.ListItemReader, PracticeFields.Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): PracticeFields.Tag = reader.readObject<PracticeFields.Tag> {
    TagObjectReader(it)
  }
}
