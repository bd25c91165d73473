/*
 * A function object that builds AgreementsFields from the given reader by passing it directly to
 * AgreementsFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachProgrammeFieldsAgreementFragmentsCompanionAgreementsFields :
    Function1<ResponseReader, AgreementsFields> {
  override operator fun invoke(reader: ResponseReader): AgreementsFields =
      AgreementsFields.invoke(reader)
}
