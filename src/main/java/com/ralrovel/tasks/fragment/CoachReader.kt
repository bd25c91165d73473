/*
 * A singleton function object that delegates to Coach1.invoke, so despite its name it yields a
 * Coach1 and not a Coach.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachReader : Function1<ResponseReader, CoachProgrammePreviewFields.Coach1> {
  override fun invoke(reader: ResponseReader): CoachProgrammePreviewFields.Coach1 =
      CoachProgrammePreviewFields.Coach1.invoke(reader)
}
