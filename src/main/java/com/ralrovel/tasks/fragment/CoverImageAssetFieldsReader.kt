/*
 * Wraps the AssetFields factory as a function value that builds AssetFields from the given reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoverImageAssetFieldsReader : Function1<ResponseReader, AssetFields> {
    override fun invoke(reader: ResponseReader): AssetFields = AssetFields.invoke(reader)
}
