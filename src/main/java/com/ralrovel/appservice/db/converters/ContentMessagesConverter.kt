/*
 * Keeps a list of ContentMessageModel in one Room text column as Gson JSON and parses it back.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.ContentMessageModel

class ContentMessagesConverter {
    @TypeConverter
    fun toMessages(json: String?): List<ContentMessageModel> {

        val type = object : TypeToken<List<ContentMessageModel>>() {}.type
        val messages: List<ContentMessageModel>? =
            if (json != null) Gson().fromJson<List<ContentMessageModel>?>(json, type) else null

        // A null column yields an empty list; a null list writes the text null, which also reads
        // back empty.
        return messages ?: run { emptyList() }
    }

    @TypeConverter
    fun fromMessages(tags: List<ContentMessageModel>?): String = Gson().toJson(tags)
}
