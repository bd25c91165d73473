/*
 * A ResponseFieldMapper for Badge.Fragments; map forwards the reader unchanged to
 * Fragments.invoke, so all field reading for that type happens there.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Badge.Fragments

class CoachProgrammeFieldsBadgeFragmentsCompanionMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
