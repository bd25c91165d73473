/*
 * Implements Apollo's ResponseFieldMapper for PracticeFields.Asset.Fragments. map does no work
 * itself and hands the reader straight to that type's invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AssetFragmentsMapper : ResponseFieldMapper<PracticeFields.Asset.Fragments> {
  override fun map(responseReader: ResponseReader): PracticeFields.Asset.Fragments =
      PracticeFields.Asset.Fragments.invoke(responseReader)}
