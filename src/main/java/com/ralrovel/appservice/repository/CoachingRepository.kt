/*
 * Routes coaching reads and writes either to a remote source or to local storage, with no caching
 * or fallback between them: each method forwards its arguments unchanged and returns the callee's
 * result. Remote and local variants come in pairs, such as startCoachProgramme and
 * startCoachProgrammeLocally. The repository never calls one from the other, so a caller that
 * wants both the server and the local copy updated must invoke each. Only saveMeditations touches
 * two stores: it writes meditation contents into the content store, then the meditations into
 * coaching storage.
 */
package com.ralrovel.appservice.repository

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.appservice.db.persistent.CoachingLocalStorage
import com.ralrovel.appservice.db.persistent.ContentLocalStorage
import com.ralrovel.appservice.local.ContentPersistentLocalStorage
import com.ralrovel.appservice.remote.CoachingRemoteSource
import com.ralrovel.appservice.utils.UseCaseResult
import org.koin.core.component.KoinComponent

/**
 * Takes a separate ContentLocalStorage, which is used only by saveMeditations to store the
 * contents nested in each meditation.
 */
class CoachingRepository(
    private val localStorage: CoachingLocalStorage,
    private val contentLocalStorage: ContentLocalStorage,
    private val remoteSource: CoachingRemoteSource

) : KoinComponent {
    //Coaching
    suspend fun getCoachingContent(): UseCaseResult<CoachingContent> =
        remoteSource.getCoachingContent()

    /**
     * The remote result may carry a null list, while the local variant below types its list as
     * non-null, so callers switching between the two must handle both shapes.
     */
    suspend fun getMyKamaContent(): UseCaseResult<List<CoachProgramme>?> =
        remoteSource.getMyKamaContent()

    suspend fun getLocalCoachingContent(): UseCaseResult<CoachingContent> =
        localStorage.getCoachingContent()

    suspend fun getLocalMyKamaContent(): UseCaseResult<List<CoachProgramme>> =
        localStorage.getMyKamaContent()

    suspend fun getLocalCoachingIdsContent(ids: List<String>): UseCaseResult<CoachingContent> =
        localStorage.getCoachingIdsContent(ids)

    suspend fun getCoachingProgrammeById(id: String): UseCaseResult<CoachProgramme?> =
        remoteSource.getCoachingProgrammeById(id)

    suspend fun getCoachingProgrammeByIds(ids: List<String>): UseCaseResult<List<CoachProgramme>?> =
        remoteSource.getCoachingProgrammeByIds(ids)

    suspend fun getCoachingProgrammeWithSessionContentById(id: String): UseCaseResult<CoachProgramme?> =
        remoteSource.getCoachingProgrammeWithSessionContentById(id)

    suspend fun getActiveCoachProgrammesIds(): UseCaseResult<List<String>?> =
        remoteSource.getActiveCoachProgrammesIds()

    suspend fun saveCoachProgramme(courseId: String): UseCaseResult<Any?> =
        remoteSource.saveCoachProgramme(courseId)

    suspend fun removeSavedCoachProgramme(courseId: String): UseCaseResult<Any?> =
        remoteSource.removeSavedCoachProgramme(courseId)
    /**
     * Has no remote counterpart in this class; completion is recorded only in local storage.
     */
    suspend fun completeCoachProgramme(courseId: String){
        localStorage.completeCoachProgramme(courseId)
    }

    suspend fun getCompletedCoachProgrammes() = localStorage.getCompletedCoachProgrammes()

    suspend fun getCoachProgrammeBadgeById(id: String): UseCaseResult<String?> =
        localStorage.getCoachProgrammeBadgeById(id)

    /**
     * Flattens every meditation's contents into one list and stores it before the meditations
     * themselves; for example, two meditations with 2 and 3 items save 5 contents, and an empty
     * input still passes an empty list. The cast requires the injected ContentLocalStorage to be a
     * ContentPersistentLocalStorage; otherwise it throws ClassCastException and no meditation is
     * saved.
     */
    suspend fun saveMeditations(meditations: List<Meditation>) {
        meditations.flatMap { it.contents }.apply {
            (contentLocalStorage as ContentPersistentLocalStorage).saveContent(this)
        }
        localStorage.saveMeditations(meditations)
    }

    suspend fun deleteMeditations() = localStorage.deleteMeditations()

    suspend fun getLocalCoachProgrammeById(id: String): UseCaseResult<CoachProgramme?> =
        localStorage.getCoachProgrammeById(id)

    suspend fun getLocalCoachProgrammeByIds(ids: List<String>): UseCaseResult<List<CoachProgramme>> =
        localStorage.getCoachProgrammeByIds(ids)

    suspend fun bookmarkCoachProgramme(coachProgramme: CoachProgramme) =
        localStorage.bookmarkCoachProgramme(coachProgramme)

    suspend fun saveCoachProgrammes(coachProgrammes: List<CoachProgramme>) =
        localStorage.saveCoachPrograms(coachProgrammes)

    /**
     * Records the start on the server only; startCoachProgrammeLocally must be called separately
     * to mirror it in local storage.
     */
    suspend fun startCoachProgramme(courseId: String): UseCaseResult<Int?> =
        remoteSource.startCoachProgramme(courseId)

    suspend fun startCoachProgrammeLocally(courseId: String) =
        localStorage.startCoachProgramme(courseId)

    suspend fun getFilteredCoachingProgrammePreviews(ids: List<String>) =
        remoteSource.getFilteredCoachingProgrammePreviews(ids)

    suspend fun saveTips(tips: List<Tips>) = localStorage.saveTips(tips)

    suspend fun deleteTips() = localStorage.deleteTips()

    suspend fun completeCoachAgreements(courseId: String): UseCaseResult<Boolean?> =
        remoteSource.completeCoachAgreements(courseId)

    suspend fun completeCourseAgreement(courseId: String) =
        localStorage.completeCourseAgreement(courseId)

    suspend fun completeCoachSession(sessionId: String): UseCaseResult<Int?> =
        remoteSource.completeCoachSession(sessionId)

    suspend fun completeCoachSessionLocally(sessionId: String) =
        localStorage.completeCoachSession(sessionId)

}
