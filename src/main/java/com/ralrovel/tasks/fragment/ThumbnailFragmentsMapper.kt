/*
 * Implements ResponseFieldMapper for PracticeFields.Thumbnail.Fragments. map forwards the reader
 * unchanged to that type's invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ThumbnailFragmentsMapper : ResponseFieldMapper<PracticeFields.Thumbnail.Fragments> {
  override fun map(responseReader: ResponseReader): PracticeFields.Thumbnail.Fragments =
      PracticeFields.Thumbnail.Fragments.invoke(responseReader)}
