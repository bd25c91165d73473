/*
 * This object-level step is used by the agreements list reader; it receives the element's reader
 * and builds an Agreement through Agreement.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Agreement

internal object CoachProgrammeFieldsCompanionInvokeAgreementsAgreement :
    Function1<ResponseReader, Agreement> {
  override operator fun invoke(reader: ResponseReader): Agreement = Agreement.invoke(reader)
}
