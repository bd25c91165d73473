/*
 * A function object that builds a Body_tag from a reader by passing it to Body_tag.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Body_tag

internal object CoachProgrammeFieldsCompanionInvokeBodyTag : Function1<ResponseReader, Body_tag> {
  override operator fun invoke(reader: ResponseReader): Body_tag = Body_tag.invoke(reader)
}
