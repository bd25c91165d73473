package com.ralrovel.appservice.local

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.utils.UseCaseResult

/**
 * Contract that PracticeLocalStorage implements. It fetches or stores a single practice, then
 * records start, progress and completion against the practice id. Only the lookup returns a
 * UseCaseResult, and the other calls return nothing.
 */
interface  PracticePersistentLocalStorage {
    suspend fun getPracticeById(id: String): UseCaseResult<Practice?>
    suspend fun savePractice(practice: Practice)
    suspend fun markPracticeStarted(practiceId: String)
    suspend fun savePracticeProgress(practiceId: String, stepId: String, progress: Int)
    suspend fun completePractice(practiceId: String)

}
