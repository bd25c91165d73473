/*
 * Pairs each practice action with a remote method and a Locally variant on local storage,
 * forwarding arguments unchanged and never calling one from the other. Fetched practices are kept
 * by passing them to savePractice, and getLocalPracticeById reads from that same local storage.
 */
package com.ralrovel.appservice.repository

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.db.persistent.PracticeLocalStorage
import com.ralrovel.appservice.remote.PracticeRemoteSource
import com.ralrovel.appservice.utils.UseCaseResult
import org.koin.core.component.KoinComponent

class PracticeRepository(
    private val localStorage: PracticeLocalStorage,
    private val remoteSource: PracticeRemoteSource

) : KoinComponent {
    suspend fun getPracticeById(id: String): UseCaseResult<Practice?> =
        remoteSource.getPracticeById(id)

    suspend fun getLocalPracticeById(id: String): UseCaseResult<Practice?> =
        localStorage.getPracticeById(id)

    suspend fun savePractice(practice: Practice) = localStorage.savePractice(practice)

    /**
     * The server call also needs categoryId, while markPracticeStartedLocally takes only the
     * practice id.
     */
    suspend fun markPracticeStarted(practiceId: String, categoryId: String): UseCaseResult<String> =
        remoteSource.markPracticeStarted(practiceId, categoryId)

    suspend fun markPracticeStartedLocally(practiceId: String) =
        localStorage.markPracticeStarted(practiceId)

    /**
     * progress is passed through as an Int with no range check here; any bounds are left to the
     * source.
     */
    suspend fun savePracticeProgress(
        practiceId: String,
        stepId: String,
        progress: Int
    ): UseCaseResult<String> =
        remoteSource.savePracticeProgress(practiceId, stepId, progress)

    suspend fun savePracticeProgressLocally(practiceId: String, stepId: String, progress: Int) =
        localStorage.savePracticeProgress(practiceId, stepId, progress)

    suspend fun completePractice(practiceId: String): UseCaseResult<String> =
        remoteSource.completePractice(practiceId)

    suspend fun completePracticeLocally(practiceId: String) =
        localStorage.completePractice(practiceId)
}
