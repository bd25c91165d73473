/*
 * Wraps Session.invoke as a function value, which PreviewSessionListItemReader passes to
 * readObject for each list element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Session

internal object PreviewSessionReader : (ResponseReader) -> Session {
  override fun invoke(reader: ResponseReader): Session {
    return Session.invoke(reader)
  }
}
