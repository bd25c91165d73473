/*
 * Room data-access interface for journeys. A journey row, its sections, ordered practices,
 * practices, tags and filter tags, and the link rows between them are written with separate
 * REPLACE inserts. getJourneys reads the journey back as JourneyWithRelations. Two updates set
 * isSaved on a journey or on a journey practice without rewriting the rest of the row.
 */
package com.ralrovel.appservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralrovel.appservice.db.entity.journey.JourneyEntity
import com.ralrovel.appservice.db.entity.journey.JourneyWithFilterTagEntity
import com.ralrovel.appservice.db.entity.journey.JourneyWithRelations
import com.ralrovel.appservice.db.entity.journey.JourneyWithSectionEntity
import com.ralrovel.appservice.db.entity.journey.JourneyWithTagEntity
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeEntity
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithPracticeEntity
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeEntity
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithTagEntity
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionEntity
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithOrderPracticeEntity

@Dao
interface JourneyDao {
   /**
    * Sets isSaved to the given value, so the same call bookmarks (true) and unbookmarks (false);
    * an unknown id changes nothing.
    */
   @Query("UPDATE journey SET isSaved = :isSaved WHERE journeyId = :id")
   suspend fun bookmarkJourneyCategory(id: String, isSaved: Boolean)

   /**
    * REPLACE overwrites the whole existing row with the same key, isSaved included, so a bookmark
    * survives a re-save only if the incoming entity carries it.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourney(journey: JourneyEntity)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyWithTag(journeyPractice: List<JourneyWithTagEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyWithFilterTags(journeyPractice: List<JourneyWithFilterTagEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneySections(journeySections: List<JourneySectionEntity>)
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyWithSections(journeyPractice: List<JourneyWithSectionEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneySectionWithOrderPractice(journeyPractice: List<JourneySectionWithOrderPracticeEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyOrderPracticeWithPractice(journeyPractice: List<JourneyOrderPracticeWithPracticeEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyOrderPractices(journeyOrderPractices: List<JourneyOrderPracticeEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyPractices(journeyPractice: List<JourneyPracticeEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveJourneyPracticeWithTag(journeyPractice: List<JourneyPracticeWithTagEntity>)

   @Query("UPDATE journey_practice SET isSaved = :isSaved WHERE journeyPracticeId = :id")
   suspend fun bookmarkJourneyPractice(id: String, isSaved: Boolean)

   /**
    * The id is matched against journeyId, yet the result is a list: it is empty when nothing
    * matches and holds one bundle for each matching row.
    */
   @Transaction
   @Query("SELECT * FROM journey WHERE journeyId = :id")
   suspend fun getJourneys(id: String): List<JourneyWithRelations>
}
