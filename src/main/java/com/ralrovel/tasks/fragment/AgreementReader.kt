/*
 * A singleton function object that reads an Agreement by delegating to Agreement.invoke.
 * AgreementsListReader passes it to readObject for each list element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AgreementReader : Function1<ResponseReader, CoachProgrammePreviewFields.Agreement> {
  override fun invoke(reader: ResponseReader): CoachProgrammePreviewFields.Agreement =
      CoachProgrammePreviewFields.Agreement.invoke(reader)
}
