/*
 * Maps a whole PracticeFields object through Apollo's ResponseFieldMapper by delegating map to
 * PracticeFields.invoke with the same reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PracticeFieldsMapper : ResponseFieldMapper<PracticeFields> {
  override fun map(responseReader: ResponseReader): PracticeFields = PracticeFields.invoke(responseReader)
}
