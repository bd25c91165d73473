/*
 * Lets Room store an AssetModel in one text column as Gson JSON and rebuild it on read.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.AssetModel

class AssetConverter {
    @TypeConverter
    fun toAsset(json: String?): AssetModel? {
        var assetModel: AssetModel? = null
        // The type comes from an anonymous TypeToken subclass; a null column skips parsing and
        // returns null.
        val type = object : TypeToken<AssetModel?>() {}.type
        if (json != null) assetModel = Gson().fromJson<AssetModel?>(json, type)
        return assetModel
    }

    @TypeConverter
    fun fromAsset(list: AssetModel?): String= Gson().toJson(list)
}
