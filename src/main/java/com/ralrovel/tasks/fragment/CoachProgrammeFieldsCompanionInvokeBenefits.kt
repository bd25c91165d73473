/*
 * Reads one element of a benefits list: readObject opens the element as an object, then
 * CoachProgrammeFieldsCompanionInvokeBenefitsBenefit builds the Benefit.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Benefit

internal object CoachProgrammeFieldsCompanionInvokeBenefits :
    Function1<ResponseReader.ListItemReader, Benefit> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Benefit =
      reader.readObject(CoachProgrammeFieldsCompanionInvokeBenefitsBenefit)
}
