/*
 * Wraps Body_tag.invoke as a (ResponseReader) -> Body_tag function value and passes the reader
 * through unchanged.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Body_tag

internal object BodyTagReader : (ResponseReader) -> Body_tag {
  override fun invoke(reader: ResponseReader): Body_tag {
    return Body_tag.invoke(reader)
  }
}
