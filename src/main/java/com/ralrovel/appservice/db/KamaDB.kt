/*
 * Declares the app's Room database as an abstract class whose four abstract getters hand out the
 * content, journey, coaching and account DAOs.
 */
package com.ralrovel.appservice.db

import androidx.room.RoomDatabase
import com.ralrovel.appservice.db.dao.AccountDao
import com.ralrovel.appservice.db.dao.CoachingDao
import com.ralrovel.appservice.db.dao.ContentDao
import com.ralrovel.appservice.db.dao.JourneyDao

abstract class KamaDB : RoomDatabase() {

    abstract fun getContentDao(): ContentDao

    abstract fun getJourneyDao(): JourneyDao

    abstract fun getCoachingDao(): CoachingDao

    abstract fun getAccountDao(): AccountDao
}
