/*
 * A ResponseFieldMapper for Benefit.Fragments; map hands the reader unchanged to Fragments.invoke
 * and returns its result without reading any fields itself.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Benefit.Fragments

class CoachProgrammeFieldsBenefitFragmentsCompanionMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
