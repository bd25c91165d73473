/*
 * Room converters that store a MediaStepModel list as Gson JSON text and rebuild it with a
 * TypeToken, so the elements come back typed. A null column reads back as an empty list.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.MediaStepModel

class MediaStepConverter {

    @TypeConverter
    fun toMediaStep(json: String?): List<MediaStepModel> {
        val listType = object : TypeToken<List<MediaStepModel>>() {}.type
        return json?.let { Gson().fromJson<List<MediaStepModel>>(it, listType) }.orEmpty()
    }

    @TypeConverter
    fun fromMediaStep(list: List<MediaStepModel>?): String {
        // A null list is written as the text null, which toMediaStep reads back as an empty list.
        return Gson().toJson(list)
    }
}
