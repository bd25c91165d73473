/*
 * Adapts the practice storage contract onto the coaching DAO and CoachingLocalStorage. Reads load
 * a practice with its relations and map it back to a Practice. Saves write the practice-to-step
 * links through the DAO and leave steps, tags and the practice itself to the shared coaching
 * storage. Start, progress and completion calls go straight to DAO updates keyed by practice id.
 */
package com.ralrovel.appservice.db.persistent

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.db.dao.CoachingDao
import com.ralrovel.appservice.db.entity.practice.PracticeMediaStepEntity
import com.ralrovel.appservice.local.PracticePersistentLocalStorage
import com.ralrovel.appservice.mappers.dbmapper.PracticeWithRelationsDbMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.appservice.utils.getResponse

class PracticeLocalStorage(
    private val daoCoaching: CoachingDao,
    private val coachingLocalStorage: CoachingLocalStorage
) : PracticePersistentLocalStorage {

    /**
     * Used here only in the reverse direction, turning a stored practice with relations into the
     * domain Practice.
     */
    private val practiceDbMapper = PracticeWithRelationsDbMapper()
    override suspend fun getPracticeById(id: String): UseCaseResult<Practice?> {
        val practice = daoCoaching.getPractice(id = id)
        // When the DAO finds no practice, null goes to getResponse and the mapper is not called.
        return getResponse(practice?.let { practiceDbMapper.reverse(it) })
    }

    override suspend fun savePractice(practice: Practice) {
        // Link the practice to its media steps, then store the steps, tags and the practice itself
        val practiceMediaSteps = arrayListOf<PracticeMediaStepEntity>()
        practice.mediaSteps.forEach {
            // Builds one link entity per step. For example, a practice with steps s1 and s2 gives
            // (id, s1) and (id, s2), and a practice with no steps saves an empty link list.
            practiceMediaSteps.add(PracticeMediaStepEntity(practice.id, it.id))
        }
        daoCoaching.savePracticeMediaStep(practiceMediaSteps)
        coachingLocalStorage.saveMediaSteps(practice.mediaSteps)
        coachingLocalStorage.saveTags(practice.tags)
        coachingLocalStorage.savePractices(listOf(practice))
    }

    override suspend fun markPracticeStarted(practiceId: String) {
        daoCoaching.startPractice(practiceId)
    }

    override suspend fun savePracticeProgress(practiceId: String, stepId: String, progress: Int) {
        daoCoaching.savePracticeProgress(practiceId, progress)
    }

    override suspend fun completePractice(practiceId: String) {
        daoCoaching.completePractice(practiceId)
    }

}
