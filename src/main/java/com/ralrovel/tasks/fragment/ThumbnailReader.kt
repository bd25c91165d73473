/*
 * Singleton Function1 that builds a PracticeFields.Thumbnail by passing the reader to that type's
 * invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ThumbnailReader : Function1<ResponseReader, PracticeFields.Thumbnail> {
  override fun invoke(reader: ResponseReader): PracticeFields.Thumbnail =
      PracticeFields.Thumbnail.invoke(reader)}
