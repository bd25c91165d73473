/*
 * Implements ResponseFieldMapper for Cover_image: map calls Cover_image.invoke with the same
 * reader and returns its result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Cover_image

class PreviewCoverImageMapper : ResponseFieldMapper<Cover_image> {
  override fun map(responseReader: ResponseReader): Cover_image = Cover_image.invoke(responseReader)
}
