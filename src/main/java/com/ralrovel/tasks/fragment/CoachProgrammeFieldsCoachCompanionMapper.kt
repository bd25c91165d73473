/*
 * Wraps Coach.invoke as a ResponseFieldMapper; map forwards the reader unchanged and returns the
 * resulting Coach value.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Coach

class CoachProgrammeFieldsCoachCompanionMapper : ResponseFieldMapper<Coach> {
  override fun map(responseReader: ResponseReader): Coach = Coach.invoke(responseReader)
}
