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
   @Transaction
   @Query("SELECT * FROM coach_programme_table ORDER BY coach_programme_table.position ASC")
   suspend fun getCoachProgrammes(): List<CoachProgrammeWithRelations>

   @Transaction
   @Query("SELECT * FROM coach_programme_table WHERE id =:id LIMIT 1")
   suspend fun getCoachProgrammeById(id: String): CoachProgrammeWithRelations?

   @Transaction
   @Query("SELECT * FROM coach_programme_table INNER JOIN coach_programme_coach_table ON coach_programme_table.id = coach_programme_coach_table.programme_id WHERE coach_programme_coach_table.coach_id IN (:id)")
   suspend fun getCoachProgrammeCoachEntity(id: String): List<CoachProgrammeCoachEntity>?

   @Transaction
   @Query("SELECT * FROM coach_programme_table WHERE coach_programme_table.id IN (:id)")
   suspend fun getCoachProgrammeByIds(id: List<String>): List<CoachProgrammeWithRelations>

   /**
    * Only a non-empty billy_badge matches; a NULL one is excluded too, because NULL != '' is never
    * true.
    */
   @Transaction
   @Query("SELECT * FROM coach_programme_table WHERE id = :id AND billy_badge != '' ORDER BY updated_at DESC LIMIT 1")
   suspend fun getCoachProgrammeBadgeById(id: String): CoachProgrammeEntity?

   @Transaction
   @Query("SELECT * FROM coach_programme_table WHERE started_at != '' AND ended_at = '' ORDER BY started_at DESC")
   suspend fun getMyKamaCoachProgrammes(): List<CoachProgrammeWithRelations>

   /**
    * Completed means ended_at is non-empty; CURRENT_TIMESTAMP text sorts chronologically, so
    * newest comes first.
    */
   @Transaction
   @Query("SELECT * FROM coach_programme_table WHERE ended_at != '' ORDER BY ended_at DESC")
   suspend fun getCompletedCoachProgrammes(): List<CoachProgrammeWithRelations>

   /**
    * Unbookmarking writes '' rather than NULL, matching how the queries here test for an unset
    * timestamp.
    */
   @Query("UPDATE coach_programme_table SET bookmarked_at = '' WHERE coach_programme_table.id = :id")
   suspend fun removeBookmarkFromCourse(id: String)

   /**
    * CURRENT_TIMESTAMP stores UTC text in YYYY-MM-DD HH:MM:SS form, so string order equals time
    * order.
    */
   @Query("UPDATE coach_programme_table SET bookmarked_at = CURRENT_TIMESTAMP WHERE coach_programme_table.id = :id")
   suspend fun bookmarkProgramme(id: String)

   /**
    * Calling again overwrites started_at, and it runs even if the programme has already ended.
    */
   @Query("UPDATE coach_programme_table SET started_at = CURRENT_TIMESTAMP WHERE id= :courseId")
   suspend fun startCoachProgramme(courseId: String)

   @Query("UPDATE coach_programme_table SET ended_at = CURRENT_TIMESTAMP WHERE id= :courseId")
   suspend fun completeCoachProgramme(courseId: String)

   @Query("UPDATE coach_programme_table SET agreement_completed_at = CURRENT_TIMESTAMP WHERE id= :courseId")
   suspend fun completeCourseAgreement(courseId: String)

   /**
    * REPLACE deletes any clashing row before inserting, so locally set columns such as started_at,
    * ended_at and bookmarked_at are lost unless the incoming entity carries them.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveCoachPrograms(programs: List<CoachProgrammeEntity>)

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

   @Transaction
   @Query("SELECT * FROM tips_table ORDER BY tips_table.position ASC")
   suspend fun getTips(): List<TipsWithPractices>

   @Transaction
   @Query("DELETE FROM tips_table")
   suspend fun deleteTips()

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun savePractices(practices: List<PracticeEntity>)

   /**
    * An empty ids list deletes nothing.
    */
   @Transaction
   @Query("DELETE FROM ordered_practices_table WHERE id IN (:ids)")
   suspend fun deleteOrderedPracticesByIds(ids: List<String>)

   @Transaction
   @Query("SELECT * FROM practice_table WHERE id =:id LIMIT 1")
   suspend fun getPractice(id: String): PracticeWithRelations?

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveOrderedPractices(orderedPractices: List<OrderedPracticeEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun savePracticeMediaStep(tag: List<PracticeMediaStepEntity>)

   /**
    * percentage is stored as given; no range is enforced here.
    */
   @Query("UPDATE ordered_practices_table SET percentage = :percentage WHERE id = :practiceId")
   suspend fun savePracticeProgress(practiceId: String, percentage: Int)

   /**
    * Repeated calls move practice_completed_at to the latest time.
    */
   @Query("UPDATE ordered_practices_table SET practice_completed_at = CURRENT_TIMESTAMP WHERE id = :practiceId")
   suspend fun completePractice(practiceId: String)

   @Query("UPDATE ordered_practices_table SET practice_progress_started_at = CURRENT_TIMESTAMP WHERE id = :practiceId")
   suspend fun startPractice(practiceId: String)

   /**
    * A second call moves completed_at to the newer time.
    */
   @Query("Update session_table SET completed_at = CURRENT_TIMESTAMP WHERE id =:sessionId")
   suspend fun completeCoachSession(sessionId: String)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveSessionWithContents(contentSessions: List<SessionContentEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveMeditations(meditations: List<MeditationEntity>)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun saveMeditationsContent(meditationContent: List<MeditationContentEntity>)

   @Transaction
   @Query("SELECT * FROM meditation_table ORDER BY meditation_table.position ASC")
   suspend fun getMeditations(): List<MeditationWithRelations>

   /**
    * Only meditation_table is cleared; deleteMeditationContents clears meditation_content_table.
    */
   @Transaction
   @Query("DELETE FROM meditation_table")
   suspend fun deleteMeditations()

   @Transaction
   @Query("DELETE FROM meditation_content_table")
   suspend fun deleteMeditationContents()
}
