/*
 * Implements the Apollo ResponseFieldMapper contract for Cover_image.Fragments. It forwards the
 * reader straight to Cover_image.Fragments.invoke, so the fragments can be parsed through the
 * mapper interface.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Cover_image

class PreviewCoverImageFragmentsMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Cover_image.Fragments> {
  override
      fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Cover_image.Fragments =
      Cover_image.Fragments.invoke(responseReader)
}
