package com.ralrovel.appservice.local

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.utils.UseCaseResult

/**
 * Contract for caching journey content per category id. It also marks journey practices and
 * categories as saved or unsaved locally, and each bookmark call takes the id and the desired
 * saved state.
 */
interface JourneyPersistentLocalStorage {
    suspend fun getJourneyContent(categoryId: String): UseCaseResult<List<JourneyModel?>>
    suspend fun saveJourneyContent(journey: JourneyModel)
    suspend fun bookmarkJourneyPracticeLocally(id: String, isSaved: Boolean)
    suspend fun bookmarkJourneyCategoryLocally(id: String, isSaved: Boolean)

}
