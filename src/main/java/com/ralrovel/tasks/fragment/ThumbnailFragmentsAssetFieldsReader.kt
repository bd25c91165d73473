/*
 * Function1 wrapper that forwards the reader unchanged to AssetFields.invoke, for the thumbnail
 * fragments.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ThumbnailFragmentsAssetFieldsReader : Function1<ResponseReader, AssetFields> {
  override fun invoke(reader: ResponseReader): AssetFields = AssetFields.invoke(reader)}
