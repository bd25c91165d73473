/*
 * A stateless singleton that wraps AssetFields.invoke. It can be used where a (ResponseReader) ->
 * AssetFields function is required.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeFragmentsAssetFieldsReader : Function1<ResponseReader, AssetFields> {
  override fun invoke(reader: ResponseReader): AssetFields = AssetFields.invoke(reader)
}
