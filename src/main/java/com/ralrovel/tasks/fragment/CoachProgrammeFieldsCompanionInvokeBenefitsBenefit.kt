/*
 * This object-level step serves the benefits list reader; it builds a Benefit from the element's
 * reader through Benefit.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Benefit

internal object CoachProgrammeFieldsCompanionInvokeBenefitsBenefit :
    Function1<ResponseReader, Benefit> {
  override operator fun invoke(reader: ResponseReader): Benefit = Benefit.invoke(reader)
}
