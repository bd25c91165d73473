/*
 * Parses one element of an agreements list. readObject gives AgreementReader a reader for the
 * nested object, so list entries are parsed the same way as a single Agreement.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AgreementsListReader :
    Function1<ResponseReader.ListItemReader, CoachProgrammePreviewFields.Agreement> {
  override fun invoke(reader: ResponseReader.ListItemReader): CoachProgrammePreviewFields.Agreement
      = reader.readObject<CoachProgrammePreviewFields.Agreement>(AgreementReader)
}
