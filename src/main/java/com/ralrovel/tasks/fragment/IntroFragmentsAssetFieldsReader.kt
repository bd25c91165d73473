/*
 * Like CoverImageFragmentsAssetFieldsReader, forwards the reader unchanged to AssetFields.invoke
 * and returns its AssetFields.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object IntroFragmentsAssetFieldsReader : (ResponseReader) -> AssetFields {
  override fun invoke(reader: ResponseReader): AssetFields {
    return AssetFields.invoke(reader)
  }
}
