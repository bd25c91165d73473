/*
 * Wraps Coach.invoke as a function value that forwards the reader unchanged and returns the parsed
 * Coach.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Coach

internal object PreviewCoachReader : (ResponseReader) -> Coach {
  override fun invoke(reader: ResponseReader): Coach {
    return Coach.invoke(reader)
  }
}
