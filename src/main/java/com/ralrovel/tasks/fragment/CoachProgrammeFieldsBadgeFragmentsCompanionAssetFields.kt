/*
 * A stateless function object that turns a reader into AssetFields by calling AssetFields.invoke
 * directly.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachProgrammeFieldsBadgeFragmentsCompanionAssetFields :
    Function1<ResponseReader, AssetFields> {
  override operator fun invoke(reader: ResponseReader): AssetFields = AssetFields.invoke(reader)
}
