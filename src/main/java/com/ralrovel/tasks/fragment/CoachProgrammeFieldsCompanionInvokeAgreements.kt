/*
 * Reads one element of an agreements list: readObject opens the element as an object, and
 * CoachProgrammeFieldsCompanionInvokeAgreementsAgreement turns it into an Agreement.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Agreement

internal object CoachProgrammeFieldsCompanionInvokeAgreements :
    Function1<ResponseReader.ListItemReader, Agreement> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Agreement =
      reader.readObject(CoachProgrammeFieldsCompanionInvokeAgreementsAgreement)
}
