/*
 * Adapts Agreement.invoke to Apollo's ResponseFieldMapper interface, so a reader positioned on an
 * agreement object yields an Agreement value.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Agreement

class CoachProgrammeFieldsAgreementCompanionMapper : ResponseFieldMapper<Agreement> {
  override fun map(responseReader: ResponseReader): Agreement =
      Agreement.invoke(responseReader)
}
