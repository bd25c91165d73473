/*
 * Function1 object, like the other AssetFields readers, that forwards the reader unchanged to
 * AssetFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PreviewAssetFragmentsAssetFieldsReader : Function1<ResponseReader, AssetFields> {
  override fun invoke(reader: ResponseReader): AssetFields = AssetFields.invoke(reader)}
