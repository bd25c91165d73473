/*
 * A singleton function object that reads a Badge by delegating to Badge.invoke. It can be used
 * where a (ResponseReader) -> Badge function is needed.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeReader : Function1<ResponseReader, CoachProgrammePreviewFields.Badge> {
  override fun invoke(reader: ResponseReader): CoachProgrammePreviewFields.Badge =
      CoachProgrammePreviewFields.Badge.invoke(reader)
}
