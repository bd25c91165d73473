package com.ralrovel.appservice.local

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.datamodel.MediaStep
import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.appservice.utils.UseCaseResult

/**
 * Contract for the on-device coaching store, which holds coaches, meditations, tips, programmes
 * and their sessions, practices, media steps, ordered practices and tags. Save methods take lists
 * for bulk writes. PracticeLocalStorage calls saveMediaSteps, then saveTags, then savePractices
 * for a single practice. Starting and completing programmes, sessions and course agreements are
 * separate id-keyed calls. Reads come back in UseCaseResult wrappers, either for all content, for
 * a set of ids or for one programme. Only meditations and tips have delete methods here.
 */
interface CoachingPersistentLocalStorage {
    suspend fun saveCoaches(coaches: List<Coach>)

    suspend fun deleteMeditations()

    suspend fun saveMeditations(meditations: List<Meditation>)
    suspend fun saveTips(tips: List<Tips>)
    suspend fun deleteTips()
    suspend fun saveCoachPrograms(programs: List<CoachProgramme>)

    suspend fun startCoachProgramme(courseId: String)

    suspend fun completeCoachSession(sessionId: String)

    suspend fun completeCoachProgramme(courseId: String)

    suspend fun completeCourseAgreement(courseId: String)
    suspend fun savePractices(practices: List<Practice>)

    suspend fun saveMediaSteps(mediaSteps: List<MediaStep>)
    suspend fun saveOrderedPractices(orderedPractices: List<OrderedPractice>)
    suspend fun saveTags(tags: List<Tag>)

    suspend fun saveSessions(sessions: List<CoachProgrammeSession>)

    suspend fun getCoachingContent(): UseCaseResult<CoachingContent>
    suspend fun getCoachingIdsContent(ids: List<String>): UseCaseResult<CoachingContent>

    suspend fun getCoachProgrammeById(id: String): UseCaseResult<CoachProgramme?>
    suspend fun getCoachProgrammeBadgeById(id: String): UseCaseResult<String?>

    suspend fun getCompletedCoachProgrammes(): UseCaseResult<List<CoachProgramme>>

    suspend fun getCoachProgrammeByIds(ids: List<String>): UseCaseResult<List<CoachProgramme>>
    suspend fun getCoachProgrammes(): UseCaseResult<List<CoachProgramme?>>

    suspend fun getMyKamaContent(): UseCaseResult<List<CoachProgramme>>
    suspend fun bookmarkCoachProgramme(coachProgramme: CoachProgramme)

    /**
     * Returns a plain list, or null when no programme has this id, not a UseCaseResult.
     */
    suspend fun getSessionsByCourseId(courseId: String): List<CoachProgrammeSession>?
    suspend fun getMeditations(): UseCaseResult<List<Meditation?>>

}
