/*
 * A stateless singleton that wraps BenefitsFields.invoke. It can be passed where a
 * (ResponseReader) -> BenefitsFields function is expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BenefitFragmentsBenefitsFieldsReader : Function1<ResponseReader, BenefitsFields> {
  override fun invoke(reader: ResponseReader): BenefitsFields = BenefitsFields.invoke(reader)
}
