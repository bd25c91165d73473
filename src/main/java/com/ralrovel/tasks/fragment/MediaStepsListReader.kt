/*
 * Reads one list element as a PracticeFields.Media_step: readObject opens the nested object and
 * hands its reader to MediaStepObjectReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaStepsListReader : Function1<ResponseReader.ListItemReader, PracticeFields.Media_step> {
  override fun invoke(reader: ResponseReader.ListItemReader): PracticeFields.Media_step =
      reader.readObject<PracticeFields.Media_step> {
    MediaStepObjectReader(it)
  }
}
