/*
 * Toggles a coaching programme's bookmark: the object's current saved flag picks the unsave or
 * save repository call, which runs on the IO dispatcher, and the result is routed to onSuccess or
 * onError.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkCoachingProgrammeUseCase(private val repository: CoachingRepository) {
    suspend operator fun invoke(coachProgramme: CoachProgramme, onSuccess: (CoachProgramme) -> Unit, onError: (String?) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            if (coachProgramme.saved) {
                repository.removeSavedCoachProgramme(coachProgramme.id)
            } else {
                repository.saveCoachProgramme(coachProgramme.id)
            }
        }

        when (result) {
            is UseCaseResult.Success -> {
                // The flag is flipped in place on the caller's object, and only after a Success,
                // so a failed call leaves it unchanged; the updated object then goes to
                // bookmarkCoachProgramme and onSuccess.
                coachProgramme.saved = !coachProgramme.saved
                repository.bookmarkCoachProgramme(coachProgramme)
                onSuccess(coachProgramme)
            }
            is UseCaseResult.Error -> onError(result.exception.localizedMessage)
            is UseCaseResult.ApolloError -> onError(result.error?.firstOrNull()?.message)
            else -> Unit
        }
    }
}
