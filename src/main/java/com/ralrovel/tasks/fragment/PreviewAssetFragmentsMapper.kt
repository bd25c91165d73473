/*
 * Implements ResponseFieldMapper for PracticeFields.Preview_asset.Fragments. map hands the reader
 * unchanged to that nested type's invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewAssetFragmentsMapper : ResponseFieldMapper<PracticeFields.Preview_asset.Fragments> {
  override fun map(responseReader: ResponseReader): PracticeFields.Preview_asset.Fragments =
      PracticeFields.Preview_asset.Fragments.invoke(responseReader)}
