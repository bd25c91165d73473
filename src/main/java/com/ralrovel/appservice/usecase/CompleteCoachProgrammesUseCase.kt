/*
 * Completes a coaching programme by handing the course id to the repository; no result is
 * returned.
 */
package com.ralrovel.appservice.usecase

import com.ralrovel.appservice.repository.CoachingRepository

class CompleteCoachProgrammesUseCase(
    private val repository: CoachingRepository
) {
    suspend operator fun invoke(
        courseId: String
    ) {
        repository.completeCoachProgramme(
            courseId = courseId
        )
    }
}
