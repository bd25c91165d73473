/*
 * Exposes Agreement.Fragments construction as a ResponseFieldMapper; map passes the reader
 * unchanged to Fragments.invoke and returns whatever that call builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Agreement.Fragments

class CoachProgrammeFieldsAgreementFragmentsCompanionMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
