/*
 * Wraps AssetFields.invoke as a singleton Function1, so it can be passed wherever a reader lambda
 * is expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AssetFragmentsAssetFieldsReader : Function1<ResponseReader, AssetFields> {
  override fun invoke(reader: ResponseReader): AssetFields = AssetFields.invoke(reader)}
