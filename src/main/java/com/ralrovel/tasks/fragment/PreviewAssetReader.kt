/*
 * Singleton Function1 that produces a PracticeFields.Preview_asset by forwarding the reader to
 * that type's invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewAssetReader : Function1<ResponseReader, PracticeFields.Preview_asset> {
  override fun invoke(reader: ResponseReader): PracticeFields.Preview_asset =
      PracticeFields.Preview_asset.invoke(reader)}
