/*
 * Implements ResponseFieldMapper for PracticeFields.Preview_asset by delegating map to
 * PracticeFields.Preview_asset.invoke with the same reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewAssetMapper : ResponseFieldMapper<PracticeFields.Preview_asset> {
  override fun map(responseReader: ResponseReader): PracticeFields.Preview_asset =
      PracticeFields.Preview_asset.invoke(responseReader)}
