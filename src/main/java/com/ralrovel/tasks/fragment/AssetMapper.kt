/*
 * Lets PracticeFields.Asset be mapped through Apollo's ResponseFieldMapper interface by forwarding
 * the reader unchanged to PracticeFields.Asset.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AssetMapper : ResponseFieldMapper<PracticeFields.Asset> {
  override fun map(responseReader: ResponseReader): PracticeFields.Asset =
      PracticeFields.Asset.invoke(responseReader)}
