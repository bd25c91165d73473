/*
 * A ResponseFieldMapper for Coach1.Fragments; map passes the reader unchanged to Fragments.invoke
 * and returns whatever that call builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Coach1.Fragments

class CoachProgrammeFieldsCoach1FragmentsCompanionMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
}
