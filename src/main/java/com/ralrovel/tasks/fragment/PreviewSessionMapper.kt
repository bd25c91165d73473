/*
 * Implements ResponseFieldMapper for Session: map calls Session.invoke on the same reader and
 * returns its result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Session

class PreviewSessionMapper : ResponseFieldMapper<Session> {
  override fun map(responseReader: ResponseReader): Session = Session.invoke(responseReader)
}
