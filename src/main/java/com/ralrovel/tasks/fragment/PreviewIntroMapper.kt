/*
 * Implements ResponseFieldMapper for Intro: map calls Intro.invoke on the same reader and returns
 * its result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Intro

class PreviewIntroMapper : ResponseFieldMapper<Intro> {
  override fun map(responseReader: ResponseReader): Intro = Intro.invoke(responseReader)
}
