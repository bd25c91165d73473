/*
 * Implements ResponseFieldMapper for PracticeFields.Media_step. map does no work itself and
 * forwards the reader to PracticeFields.Media_step.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaStepMapper : ResponseFieldMapper<PracticeFields.Media_step> {
  override fun map(responseReader: ResponseReader): PracticeFields.Media_step =
      PracticeFields.Media_step.invoke(responseReader)}
