/*
 * Function-value form of Cover_image.invoke, which does the same work as PreviewCoverImageMapper
 * but as an internal singleton object.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Cover_image

internal object PreviewCoverImageReader : (ResponseReader) -> Cover_image {
  override fun invoke(reader: ResponseReader): Cover_image {
    return Cover_image.invoke(reader)
  }
}
