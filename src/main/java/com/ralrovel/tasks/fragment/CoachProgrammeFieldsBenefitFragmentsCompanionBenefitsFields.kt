/*
 * A stateless function object that produces BenefitsFields from a reader by passing it to
 * BenefitsFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachProgrammeFieldsBenefitFragmentsCompanionBenefitsFields :
    Function1<ResponseReader, BenefitsFields> {
  override operator fun invoke(reader: ResponseReader): BenefitsFields =
      BenefitsFields.invoke(reader)
}
