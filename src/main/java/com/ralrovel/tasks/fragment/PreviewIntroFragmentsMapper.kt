/*
 * Implements ResponseFieldMapper for Intro.Fragments: map passes the reader unchanged to
 * Intro.Fragments.invoke and returns the fragments it builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Intro

class PreviewIntroFragmentsMapper : ResponseFieldMapper<Intro.Fragments> {
  override fun map(responseReader: ResponseReader): Intro.Fragments = Intro.Fragments.invoke(responseReader)
}
