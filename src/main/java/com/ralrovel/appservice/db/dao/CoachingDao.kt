/*
 * Room data-access interface for the coaching data. Bulk inserts store programmes, sessions, tags,
 * coaches, tips, practices and meditations, along with the link rows that join them. Reads return
 * programmes, tips, practices and meditations together with their relations. Single-column updates
 * record progress such as started, completed and saved. Every insert uses REPLACE, so re-saving a
 * row with an existing key overwrites it and can give it a new rowid, which moves it in any
 * rowid-ordered read. Reads marked @Transaction load the parent rows and their related rows inside
 * one transaction.
 */
package com.ralrovel.appservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeCoachEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeSessionEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeTagEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeWithRelations
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionContentEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionEntity
import com.ralrovel.appservice.db.entity.meditation.MeditationContentEntity
import com.ralrovel.appservice.db.entity.meditation.MeditationEntity
import com.ralrovel.appservice.db.entity.meditation.MeditationWithRelations
import com.ralrovel.appservice.db.entity.practice.MediaStepEntity
import com.ralrovel.appservice.db.entity.practice.OrderedPracticeEntity
import com.ralrovel.appservice.db.entity.practice.PracticeEntity
import com.ralrovel.appservice.db.entity.practice.PracticeMediaStepEntity
import com.ralrovel.appservice.db.entity.practice.PracticeWithRelations
import com.ralrovel.appservice.db.entity.practice.TipsEntity
import com.ralrovel.appservice.db.entity.practice.TipsWithPractices

@Dao
interface CoachingDao {
   /**
    * Ordered by rowid, which is the insertion order of the current rows, so a programme re-saved
    * through saveCoachPrograms can move to the end of the list.
    */
   @Transaction
   @Query("SELECT * FROM coach_programme ORDER BY coach_programme.rowid ASC")
   suspend fun getCoachProgrammes(): List<CoachProgrammeWithRelations>

   /**
    * Matches on courseId and returns null when no programme has that id; LIMIT 1 keeps the result
    * to a single bundle.
    */
   @Transaction
   @Query("SELECT * FROM coach_programme WHERE courseId =:id LIMIT 1")
   suspend fun getCoachProgrammeById(id: String): CoachProgrammeWithRelations?

   @Transaction
   @Query("SELECT * FROM coach_programme INNER JOIN CoachProgrammeCoachEntity ON coach_programme.courseId = CoachProgrammeCoachEntity.courseId WHERE CoachProgrammeCoachEntity.courseId IN (:id) ORDER BY CoachProgrammeCoachEntity.`order`")
   suspend fun getCoachProgrammeCoachEntity(id: String): List<CoachProgrammeCoachEntity>?

   @Transaction
   @Query("SELECT * FROM coach_programme WHERE coach_programme.courseId IN (:id)")
   suspend fun getCoachProgrammeByIds(id: List<String>): List<CoachProgrammeWithRelations>

   /**
    * Only a non-empty badge matches; a NULL one is excluded too, because NULL != '' is never
    * true.
    */
   @Transaction
   @Query("SELECT * FROM coach_programme WHERE courseId = :id AND badge != '' ORDER BY rowid DESC LIMIT 1")
   suspend fun getCoachProgrammeBadgeById(id: String): CoachProgrammeEntity?

   @Transaction
   @Query("SELECT * FROM coach_programme WHERE is_started = 1 AND is_completed = 0 ORDER BY rowid DESC")
   suspend fun getMyKamaCoachProgrammes(): List<CoachProgrammeWithRelations>

   /**
    * Completed means is_completed is set; the most recently written row comes first.
    */
   @Transaction
   @Query("SELECT * FROM coach_programme WHERE is_completed = 1 ORDER BY rowid DESC")
   suspend fun getCompletedCoachProgrammes(): List<CoachProgrammeWithRelations>

   /**
    * Unbookmarking clears the saved flag.
    */
   @Query("UPDATE coach_programme SET saved = 0 WHERE coach_programme.courseId = :id")
   suspend fun removeBookmarkFromCourse(id: String)

   /**
    * Sets the saved flag.
    */
   @Query("UPDATE coach_programme SET saved = 1 WHERE coach_programme.courseId = :id")
   suspend fun bookmarkProgramme(id: String)

   /**
    * It runs even if the programme has already ended.
    */
   @Query("UPDATE coach_programme SET is_started = 1 WHERE courseId= :courseId")
   suspend fun startCoachProgramme(courseId: String)

   /**
    * Sets is_completed but leaves is_started as it is. Because getMyKamaCoachProgrammes needs
    * is_started = 1 AND is_completed = 0, this call moves the programme out of that list and into
    * getCompletedCoachProgrammes.
    */
   @Query("UPDATE coach_programme SET is_completed = 1 WHERE courseId= :courseId")
   suspend fun completeCoachProgramme(courseId: String)

   /**
    * Marks the agreement as presented; an unknown courseId updates no rows and raises no error.
    */
   @Query("UPDATE coach_programme SET agreement_presented = 1 WHERE courseId= :courseId")
   suspend fun completeCourseAgreement(courseId: String)

   /**
    * REPLACE deletes any clashing row before inserting, so locally set columns such as is_started,
    * is_completed and saved are lost unless the incoming entity carries them.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveCoachPrograms(programs: List<CoachProgrammeEntity>)

   /**
    * Only adds or overwrites link rows. A link that is missing from the new list stays in the
    * table, so dropping a tag from a programme takes a separate delete.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveCoursesWithTag(coursesWithTag: List<CoachProgrammeTagEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveTag(tag: List<TagEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveSessions(tag: List<SessionEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveCoursesWithSessions(sessionsCourses: List<CoachProgrammeSessionEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveMediaSteps(tag: List<MediaStepEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveCoaches(coaches: List<CoachEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveCoursesWithCoach(coursesWithCoach: List<CoachProgrammeCoachEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveTips(tips: List<TipsEntity>)

   /**
    * Ordered by rowid, so a tip re-saved through saveTips can move to the end of the list.
    */
   @Transaction
   @Query("SELECT * FROM tips ORDER BY tips.rowid ASC")
   suspend fun getTips(): List<TipsWithPractices>

   /**
    * Empties tips entirely; this interface has no per-id delete for tips, so a partial refresh
    * means clearing everything and calling saveTips again.
    */
   @Transaction
   @Query("DELETE FROM tips")
   suspend fun deleteTips()

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun savePractices(practices: List<PracticeEntity>)

   /**
    * An empty ids list expands to IN (), which SQLite treats as matching nothing, so no rows are
    * deleted.
    */
   @Transaction
   @Query("DELETE FROM ordered_practice WHERE id IN (:ids)")
   suspend fun deleteOrderedPracticesByIds(ids: List<String>)

   /**
    * Looks up one practice by practiceId together with its relations, and returns null when none
    * matches.
    */
   @Transaction
   @Query("SELECT * FROM practice WHERE practiceId =:id LIMIT 1")
   suspend fun getPractice(id: String): PracticeWithRelations?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveOrderedPractices(orderedPractices: List<OrderedPracticeEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun savePracticeMediaStep(tag: List<PracticeMediaStepEntity>)

   /**
    * Stores the percentage as given with no range check, so 150 or -1 would be written unchanged.
    * It does not change started or completed.
    */
   @Query("UPDATE practice SET started_percentage = :percentage WHERE practiceId = :practiceId")
   suspend fun savePracticeProgress(practiceId: String, percentage: Int)

   /**
    * Repeated calls leave the practice completed.
    */
   @Query("UPDATE practice SET completed = 1 WHERE practiceId = :practiceId")
   suspend fun completePractice(practiceId: String)

   /**
    * Sets only started; started_percentage and completed are left as they are.
    */
   @Query("UPDATE practice SET started = 1 WHERE practiceId = :practiceId")
   suspend fun startPractice(practiceId: String)

   /**
    * A second call leaves the session completed.
    */
   @Query("Update coach_programme_session SET completed = 1 WHERE sessionId =:sessionId")
   suspend fun completeCoachSession(sessionId: String)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveSessionWithContents(contentSessions: List<SessionContentEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveMeditations(meditations: List<MeditationEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveMeditationsContent(meditationContent: List<MeditationContentEntity>)

   /**
    * Sorted by the meditation's own order column rather than by rowid, so a meditation re-saved
    * through REPLACE keeps its position.
    */
   @Transaction
   @Query("SELECT * FROM meditation ORDER BY meditation.`order` ASC")
   suspend fun getMeditations(): List<MeditationWithRelations>

   /**
    * Only meditation is cleared; deleteMeditationContents clears MeditationContentEntity.
    */
   @Transaction
   @Query("DELETE FROM meditation")
   suspend fun deleteMeditations()

   /**
    * Empties the whole MeditationContentEntity table, whichever meditations remain.
    */
   @Transaction
   @Query("DELETE FROM MeditationContentEntity")
   suspend fun deleteMeditationContents()
}
