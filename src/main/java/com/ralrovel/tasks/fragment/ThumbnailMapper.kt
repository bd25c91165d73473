/*
 * Implements ResponseFieldMapper for PracticeFields.Thumbnail by delegating map to
 * PracticeFields.Thumbnail.invoke with the same reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ThumbnailMapper : ResponseFieldMapper<PracticeFields.Thumbnail> {
  override fun map(responseReader: ResponseReader): PracticeFields.Thumbnail =
      PracticeFields.Thumbnail.invoke(responseReader)}
