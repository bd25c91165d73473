/*
 * Wraps Benefit.invoke as a ResponseFieldMapper, so a reader positioned on a benefit object maps
 * to a Benefit value.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Benefit

class CoachProgrammeFieldsBenefitCompanionMapper : ResponseFieldMapper<Benefit> {
  override fun map(responseReader: ResponseReader): Benefit =
      Benefit.invoke(responseReader)
}
