/*
 * Implements ResponseFieldMapper for PracticeFields.Tag by delegating map to
 * PracticeFields.Tag.invoke on the same reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagMapper : ResponseFieldMapper<PracticeFields.Tag> {
  override fun map(responseReader: ResponseReader): PracticeFields.Tag = PracticeFields.Tag.invoke(responseReader)
}
