/*
 * Singleton Function1 that builds a PracticeFields.Media_step by passing the reader to that type's
 * invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaStepObjectReader : Function1<ResponseReader, PracticeFields.Media_step> {
  override fun invoke(reader: ResponseReader): PracticeFields.Media_step =
      PracticeFields.Media_step.invoke(reader)}
