/*
 * Room type converters that store a QuestionOption list as Gson JSON text and parse it back, using
 * a TypeToken to give the element type. A null column, or a null list written as the text null,
 * reads back as an empty list.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.QuestionOption

class ContentQuestionsOptionsConverter {

    @TypeConverter
    fun toQuestionsOptions(json: String?): List<QuestionOption> {
        val listType = object : TypeToken<List<QuestionOption>>() {}.type
        return json?.let { Gson().fromJson<List<QuestionOption>>(it, listType) }.orEmpty()
    }

    @TypeConverter
    fun fromQuestionsOptions(options: List<QuestionOption>?): String {
        return Gson().toJson(options)
    }
}
