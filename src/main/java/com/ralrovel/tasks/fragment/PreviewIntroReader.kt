/*
 * Wraps Intro.invoke as an internal (ResponseReader) -> Intro function value and forwards the
 * reader unchanged.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Intro

internal object PreviewIntroReader : (ResponseReader) -> Intro {
  override fun invoke(reader: ResponseReader): Intro {
    return Intro.invoke(reader)
  }
}
