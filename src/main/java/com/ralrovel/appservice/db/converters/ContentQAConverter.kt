/*
 * Saves a list of ContentQAModel as Gson JSON in one Room column and reads it back.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.ContentQAModel

class ContentQAConverter {
    @TypeConverter
    fun toQA(json: String?): List<ContentQAModel> {

        val type = object : TypeToken<List<ContentQAModel>>() {}.type
        val qa: List<ContentQAModel>? =
            if (json != null) Gson().fromJson<List<ContentQAModel>?>(json, type) else null

        return qa ?: run { emptyList() }
    }

    /**
     * Any MutableList can be written; reading returns a non-null List, empty for null input.
     */
    @TypeConverter
    fun fromQA(qa: MutableList<ContentQAModel>?): String= Gson().toJson(qa)
}
