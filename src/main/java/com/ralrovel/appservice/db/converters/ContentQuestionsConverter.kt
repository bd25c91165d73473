/*
 * Saves a list of Question as Gson JSON in one Room text column and parses it back into Question
 * objects on read.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.datamodel.Question

class ContentQuestionsConverter {
    @TypeConverter
    fun toQuestions(json: String?): List<Question> {

        val type = object : TypeToken<List<Question>>() {}.type
        val questions: List<Question>? =
            if (json != null) Gson().fromJson<List<Question>?>(json, type) else null

        // Null input gives an empty list instead of null.
        return questions ?: run { emptyList() }
    }

    @TypeConverter
    fun fromQuestions(questions: List<Question>?): String= Gson().toJson(questions)
}
