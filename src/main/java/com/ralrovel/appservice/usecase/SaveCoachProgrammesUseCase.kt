/*
 * Hands a list of coach programmes to the coaching repository for saving, reporting no result.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.repository.CoachingRepository

class SaveCoachProgrammesUseCase(
    private val repository: CoachingRepository
) {
    /**
     * Nothing here catches, so any exception from the repository reaches the caller.
     */
    suspend operator fun invoke(coachProgrammes: List<CoachProgramme>) {
        saveCoachProgrammes(coachProgrammes)
    }

    private suspend fun saveCoachProgrammes(coachProgrammes: List<CoachProgramme>) {
        repository.saveCoachProgrammes(coachProgrammes)
    }
}
