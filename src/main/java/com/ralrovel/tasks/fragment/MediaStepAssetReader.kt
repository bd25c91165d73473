/*
 * Exposes PracticeFields.Asset.invoke as a singleton Function1, so callers can pass it in place of
 * a lambda.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaStepAssetReader : Function1<ResponseReader, PracticeFields.Asset> {
  override fun invoke(reader: ResponseReader): PracticeFields.Asset =
      PracticeFields.Asset.invoke(reader)}
