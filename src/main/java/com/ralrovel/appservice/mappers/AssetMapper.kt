/*
 * Converts an AssetFields fragment into an AssetModel, copying most fields one to one.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.AssetModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.tasks.fragment.AssetFields

class AssetMapper : Mapper<AssetFields, AssetModel>() {
    /**
     * The type is resolved by passing its raw value to PracticeType.getValue, and completed, saved
     * and stream_url are renamed to isCompleted, isSaved and streamUrl.
     */
    override fun map(from: AssetFields): AssetModel {
        return AssetModel(
            id = from.id.toString(),
            name = from.name,
            url = from.url,
            type = PracticeType.getValue(from.type.rawValue),
            width = from.width,
            height = from.height,
            duration = from.duration,
            isCompleted = from.completed,
            isSaved = from.saved,
            streamUrl = from.stream_url
        )
    }

    override fun reverse(to: AssetModel): AssetFields {
        TODO("Not yet implemented")
    }
}
