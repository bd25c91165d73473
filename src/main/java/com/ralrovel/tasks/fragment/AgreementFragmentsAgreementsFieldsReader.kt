/*
 * A stateless singleton that wraps AgreementsFields.invoke. It can be passed wherever a
 * (ResponseReader) -> AgreementsFields function is expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AgreementFragmentsAgreementsFieldsReader : Function1<ResponseReader, AgreementsFields>
    {
  override fun invoke(reader: ResponseReader): AgreementsFields = AgreementsFields.invoke(reader)
}
