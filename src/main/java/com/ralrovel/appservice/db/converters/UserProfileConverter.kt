/*
 * Room converters that store a UserProfileEntity list as Gson JSON text and rebuild it with a
 * TypeToken, so the elements come back as UserProfileEntity objects.
 */
package com.ralrovel.appservice.db.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralrovel.appservice.db.entity.UserProfileEntity

class UserProfileConverter {

    @TypeConverter
    fun toUserProfile(json: String): List<UserProfileEntity> {
        val listType = object : TypeToken<List<UserProfileEntity>>() {}.type
        return Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun fromUserProfile(mediaStep: List<UserProfileEntity>?): String {
        // A null list is written as the JSON text null.
        return Gson().toJson(mediaStep)
    }
}
