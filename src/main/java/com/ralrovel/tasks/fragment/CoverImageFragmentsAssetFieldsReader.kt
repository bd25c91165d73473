/*
 * Exposes AssetFields.invoke as a function value and passes the response reader through unchanged.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoverImageFragmentsAssetFieldsReader : (ResponseReader) -> AssetFields {
  override fun invoke(reader: ResponseReader): AssetFields {
    return AssetFields.invoke(reader)
  }
}
