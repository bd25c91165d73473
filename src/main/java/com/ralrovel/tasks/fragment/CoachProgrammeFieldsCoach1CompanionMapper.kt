/*
 * Wraps Coach1.invoke as a ResponseFieldMapper, so Apollo can map a reader positioned on that
 * object into a Coach1 value.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Coach1

class CoachProgrammeFieldsCoach1CompanionMapper : ResponseFieldMapper<Coach1> {
  override fun map(responseReader: ResponseReader): Coach1 = Coach1.invoke(responseReader)
}
