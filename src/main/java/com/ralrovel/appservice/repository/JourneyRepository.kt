/*
 * Forwards journey, bookmark and room calls to either the remote source or local storage, never
 * both in one call. Remote bookmarking uses separate add and cancel methods, while the local side
 * has one method per target with an isSaved flag. Mirroring a remote cancel locally therefore
 * means calling the local method with isSaved set to false.
 */
package com.ralrovel.appservice.repository

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.datamodel.RoomModel
import com.ralrovel.appservice.db.persistent.JourneyLocalStorage
import com.ralrovel.appservice.remote.JourneyRemoteSource
import com.ralrovel.appservice.utils.UseCaseResult
import org.koin.core.component.KoinComponent

class JourneyRepository(
    private val localStorage: JourneyLocalStorage,
    private val remoteSource: JourneyRemoteSource
) : KoinComponent {

    //Journey
    suspend fun getJourneyContent(categoryId: String): UseCaseResult<List<JourneyModel>> =
        remoteSource.getJourneyContent(categoryId)


    suspend fun getLocalJourneyContent(categoryId: String): UseCaseResult<List<JourneyModel>> =
        localStorage.getJourneyContent(categoryId)

    /**
     * Saves a single journey, whereas the getters return a list for a category.
     */
    suspend fun saveJourneyContent(journey: JourneyModel) = localStorage.saveJourneyContent(journey)

    suspend fun bookmarkJourneyCategory(id: String): UseCaseResult<Any> =
        remoteSource.bookmarkJourneyCategory(id)

    suspend fun cancelBookmarkJourneyCategory(id: String): UseCaseResult<Any> =
        remoteSource.cancelBookmarkJourneyCategory(id)

    suspend fun bookmarkJourneyPractice(id: String): UseCaseResult<Any> =
        remoteSource.bookmarkJourneyPractice(id)

    suspend fun cancelBookmarkJourneyPractice(id: String): UseCaseResult<Any> =
        remoteSource.cancelBookmarkJourneyPractice(id)

    suspend fun bookmarkJourneyCategoryLocally(id: String, isSaved: Boolean) =
        localStorage.bookmarkJourneyCategoryLocally(id, isSaved)

    suspend fun bookmarkJourneyPracticeLocally(id: String, isSaved: Boolean) =
        localStorage.bookmarkJourneyPracticeLocally(id, isSaved)

    /**
     * Has no local counterpart here; rooms are always fetched remotely.
     */
    suspend fun getKamaRoom(): UseCaseResult<List<RoomModel>> = remoteSource.getKamaRoom()


}
