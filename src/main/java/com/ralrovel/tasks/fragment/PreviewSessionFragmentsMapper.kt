/*
 * Implements ResponseFieldMapper for Session.Fragments: map hands the reader unchanged to
 * Session.Fragments.invoke and returns what it builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Session

class PreviewSessionFragmentsMapper : ResponseFieldMapper<Session.Fragments> {
  override fun map(responseReader: ResponseReader): Session.Fragments = Session.Fragments.invoke(responseReader)
}
