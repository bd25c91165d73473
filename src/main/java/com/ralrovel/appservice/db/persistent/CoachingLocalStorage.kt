/*
 * Keeps coaching data in a local database through CoachingDao: meditations, coach programmes with
 * their coaches, tags and sessions, and tips with their ordered practices. Reads load entities
 * with their relations, turn them back into domain models with the WithRelations mappers, and wrap
 * the result with getResponse. Saves write the main rows first, then the rows they depend on, then
 * the join rows that link their ids. Tag writes check ContentDao so that stored non-OVER tags are
 * left alone, and session contents are handed to ContentLocalStorage.
 */
package com.ralrovel.appservice.db.persistent

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.datamodel.MediaStep
import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagType
import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.appservice.db.dao.CoachingDao
import com.ralrovel.appservice.db.dao.ContentDao
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeCoachEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeSessionEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeTagEntity
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionContentEntity
import com.ralrovel.appservice.db.entity.meditation.MeditationContentEntity
import com.ralrovel.appservice.db.entity.practice.PracticeMediaStepEntity
import com.ralrovel.appservice.local.CoachingPersistentLocalStorage
import com.ralrovel.appservice.mappers.dbmapper.CoachDbMapper
import com.ralrovel.appservice.mappers.dbmapper.CoachProgrammeDbMapper
import com.ralrovel.appservice.mappers.dbmapper.CoachProgrammeWithRelationsDbMapper
import com.ralrovel.appservice.mappers.dbmapper.MediaStepDbMapper
import com.ralrovel.appservice.mappers.dbmapper.MeditationDbMapper
import com.ralrovel.appservice.mappers.dbmapper.MeditationWithRelationsDbMapper
import com.ralrovel.appservice.mappers.dbmapper.OrderedPracticeDbMapper
import com.ralrovel.appservice.mappers.dbmapper.PracticeDbMapper
import com.ralrovel.appservice.mappers.dbmapper.SessionDbMapper
import com.ralrovel.appservice.mappers.dbmapper.TagDbMapper
import com.ralrovel.appservice.mappers.dbmapper.TipsDbMapper
import com.ralrovel.appservice.mappers.dbmapper.TipsWithPracticesDbMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.appservice.utils.getResponse

/**
 * Implements CoachingPersistentLocalStorage; each mapper is built once per storage instance and
 * reused by every call.
 */
class CoachingLocalStorage(
    private val dao: CoachingDao,
    private val contentDao: ContentDao,
    private val contentLocalStorage: ContentLocalStorage,
) : CoachingPersistentLocalStorage {

    /**
     * MeditationDbMapper turns a Meditation into its entity for writes, while the WithRelations
     * mapper below rebuilds a Meditation from a row joined with its relations for reads.
     */
    private val mapper = MeditationDbMapper()
    private val reverseMapper = MeditationWithRelationsDbMapper()

    private val courseMapper = CoachProgrammeDbMapper()
    private val reverseCourseMapper = CoachProgrammeWithRelationsDbMapper()
    private val sessionMapper = SessionDbMapper()
    private val orderedPracticeMapper = OrderedPracticeDbMapper()
    private val tipsMapper = TipsDbMapper()
    private val reverseTipsMapper = TipsWithPracticesDbMapper()
    private val practiceMapper = PracticeDbMapper()
    private val mediaStepMapper = MediaStepDbMapper()
    private val tagMapper = TagDbMapper()
    private val coachMapper = CoachDbMapper()

    override suspend fun getCoachingContent(): UseCaseResult<CoachingContent> {
        // Null rows from the DAO are dropped here, so the list can be shorter than the query
        // result.
        val meditations = dao.getMeditations().mapNotNull { it?.let { reverseMapper.reverse(it) } }
        val courses = dao.getCoachProgrammes().mapNotNull { it?.let { reverseCourseMapper.reverse(it) } }
        // Only the first tips entry is used; any later ones are ignored, and with no rows tips is
        // null.
        val tips = dao.getTips().map { reverseTipsMapper.reverse(it) }.firstOrNull()
        return getResponse(CoachingContent(courses, tips, meditations))
    }

    override suspend fun getMyKamaContent(): UseCaseResult<List<CoachProgramme>> {
        val courses = dao.getMyKamaCoachProgrammes().mapNotNull { it?.let { reverseCourseMapper.reverse(it) } }
        return getResponse(courses)
    }

    override suspend fun getCoachingIdsContent(ids: List<String>): UseCaseResult<CoachingContent> {
        val meditations = dao.getMeditations().mapNotNull { it?.let { reverseMapper.reverse(it) } }
        // The DAO order is inverted, so rows A, B, C come back as C, B, A; the result does not
        // follow the order of ids.
        val courses = dao.getCoachProgrammeByIds(ids).mapNotNull { it?.let { reverseCourseMapper.reverse(it) } }.reversed()
        val tips = dao.getTips().map { reverseTipsMapper.reverse(it) }.firstOrNull()
        return getResponse(CoachingContent(courses, tips, meditations))
    }

    override suspend fun saveMeditations(meditations: List<Meditation>) {
        dao.saveMeditations(meditations.map { mapper.map(it) })
        // Body and location tags of all meditations are merged into one list and nulls are
        // removed; duplicates are still passed on to saveTags.
        saveTags(meditations.map { it.bodyTag }.plus(meditations.map { it.locationTag }).filterNotNull())
        // One join row per meditation and content pair, so a meditation with three contents gives
        // three rows.
        dao.saveMeditationsContent(meditations.run {
            mutableListOf<MeditationContentEntity>().apply {
                this@run.forEach { meditation ->
                    meditation.contents.forEach { content ->
                        add(MeditationContentEntity(meditation.id, content.contentId))
                    }
                }
            }
        })
    }

    /**
     * Removes the meditation rows, then their content links.
     */
    override suspend fun deleteMeditations() {
        dao.deleteMeditations()
        dao.deleteMeditationContents()
    }

    override suspend fun getMeditations(): UseCaseResult<List<Meditation?>> {
        // Unlike getCoachingContent, null rows stay as null entries, so the list has the same size
        // as the DAO result.
        val result = dao.getMeditations().map { it?.let { reverseMapper.reverse(it) } }
        return getResponse(result)
    }


    override suspend fun getCoachProgrammes(): UseCaseResult<List<CoachProgramme?>> {
        val result = dao.getCoachProgrammes().map { it?.let { reverseCourseMapper.reverse(it) } }
        return getResponse(result)
    }

    override suspend fun getCoachProgrammeById(id: String): UseCaseResult<CoachProgramme?> {
        // Coach ids from the programme–coach join rows, in the order the DAO returns them; they
        // are used below to restore the coach order.
        val coachIdsOrder = dao.getCoachProgrammeCoachEntity(id).orEmpty().map { it?.coachId }
        val result = dao.getCoachProgrammeById(id)?.let { reverseCourseMapper.reverse(it) }
        // Coaches are sorted by their position in coachIdsOrder, so with order [c2, c1] the list
        // [c1, c2] becomes [c2, c1]; a coach missing from it gets index -1 and sorts first.
        result?.coaches = result?.coaches?.sortedBy { coach -> coachIdsOrder.indexOf(coach.id) }
        return getResponse(result)
    }

    override suspend fun getCoachProgrammeByIds(ids: List<String>): UseCaseResult<List<CoachProgramme>> {
        val result = dao.getCoachProgrammeByIds(ids).mapNotNull { it?.let { reverseCourseMapper.reverse(it) } }
        return getResponse(result)
    }

    override suspend fun bookmarkCoachProgramme(coachProgramme: CoachProgramme) {
        // A saved programme is bookmarked; an unsaved one has its bookmark removed.
        when (coachProgramme.saved) {
            true -> dao.bookmarkProgramme(coachProgramme.id)
            false -> dao.removeBookmarkFromCourse(coachProgramme.id)
        }
    }

    /**
     * Programme rows go first, then coaches, tags and sessions (with their contents), and last the
     * join rows linking programmes to coaches, tags, contents and sessions.
     */
    override suspend fun saveCoachPrograms(programs: List<CoachProgramme>) {
        dao.saveCoachPrograms(programs.map { courseMapper.map(it) })
        saveCoaches(programs.flatMap { it.coaches.orEmpty() })
        saveTags(programs.mapNotNull { it.tag })
        saveSessions(programs.flatMap { it.sessions.orEmpty() })

        // The index keeps each coach's place in the programme's list; getCoachProgrammeById reads
        // it back to sort coaches. A programme with null coaches adds no rows.
        dao.saveCoursesWithCoach(
            programs.flatMap { program ->
                program.coaches?.mapIndexed { index, coach ->
                    CoachProgrammeCoachEntity(program.id, coach.id, index)
                } ?: listOf()
            }
        )

        // Every programme gets one tag row, even when its tag is null, in which case orEmpty()
        // supplies the tag id.
        dao.saveCoursesWithTag(
            programs.map { program ->
                CoachProgrammeTagEntity(program.id, program.tag?.id.orEmpty())
            }
        )

        // One row per session and content pair; sessions with null contents and programmes with
        // null sessions add nothing.
        dao.saveSessionWithContents(
            programs.flatMap { program ->
                program.sessions?.flatMap { session ->
                    session.contents?.map { contentDomain ->
                        SessionContentEntity(session.id, contentDomain.contentId)
                    }.orEmpty()
                } ?: listOf()
            }
        )

        // Links each session to the programme that lists it.
        dao.saveCoursesWithSessions(
            programs.flatMap { program ->
                program.sessions?.map { session ->
                    CoachProgrammeSessionEntity(program.id, session.id)
                } ?: listOf()
            }
        )
    }

    override suspend fun saveCoaches(coaches: List<Coach>) {
        dao.saveCoaches(coachMapper.map(coaches))
    }

    override suspend fun completeCoachProgramme(courseId: String) {
        dao.completeCoachProgramme(courseId)
    }

    override suspend fun getCompletedCoachProgrammes(): UseCaseResult<List<CoachProgramme>> {
        val result =
            dao.getCompletedCoachProgrammes().mapNotNull { it?.let { reverseCourseMapper.reverse(it) } }
        return getResponse(result)
    }

    override suspend fun getCoachProgrammeBadgeById(id: String): UseCaseResult<String?> {
        // No programme row gives null; a row without a badge or url gives orEmpty() instead.
        val result =
            dao.getCoachProgrammeBadgeById(id)?.let { courseMapper.reverse(it).badge?.url.orEmpty() }
        return getResponse(result)
    }

    /**
     * Used by deleteTips to find the ordered practices attached to the stored tips.
     */
    private suspend fun getTips(): List<Tips> = dao.getTips().map { reverseTipsMapper.reverse(it) }

    override suspend fun saveTips(tips: List<Tips>) {
        // Ordered practices from all tips, flattened into one list; entries without a practice are
        // skipped in the steps below.
        val practices = tips.flatMap { it.orderedPractices }
        dao.saveTips(tipsMapper.map(tips))
        // One link row per practice and media step pair.
        dao.savePracticeMediaStep(
            practices.mapNotNull { it.practice }.run {
                mutableListOf<PracticeMediaStepEntity>().apply {
                    this@run.forEach { practice ->
                        practice.mediaSteps.forEach { mediaStep ->
                            add(PracticeMediaStepEntity(practice.id, mediaStep.id))
                        }
                    }
                }
            }
        )

        // Media steps, tags and practices are written before the ordered practices that point to
        // them.
        saveMediaSteps(practices.flatMap { it.practice?.mediaSteps.orEmpty() })
        saveTags(practices.flatMap { it.practice?.tags.orEmpty() })
        savePractices(practices.mapNotNull { it.practice })
        saveOrderedPractices(practices)
    }

    override suspend fun deleteTips() {
        // The tips are read before deleting so their ordered practice ids are still known;
        // deleting the tips rows first would lose those ids.
        val tips = getTips()
        dao.deleteOrderedPracticesByIds(
            tips.flatMap { it?.orderedPractices.orEmpty() }
                .map { it.id }
        )
        dao.deleteTips()
    }

    override suspend fun saveTags(tags: List<Tag>) {
        // Only tags that are not stored yet, or are stored as OVER tags, get written
        val tagList = tags.filter { tag ->
            val entity = contentDao.getTagById(tag.id)
            // One ContentDao lookup per tag; TagType.valueOf throws IllegalArgumentException if
            // the stored tagType is not the name of a TagType constant.
            entity == null || TagType.valueOf(entity.tagType) == TagType.OVER
        }
        // When every tag is filtered out, saveTag is called with an empty list.
        dao.saveTag(tagList.map { tagMapper.map(it) })
    }

    override suspend fun saveMediaSteps(mediaSteps: List<MediaStep>) {
        dao.saveMediaSteps(mediaSteps.map { mediaStepMapper.map(it) })
    }

    override suspend fun savePractices(practices: List<Practice>) {
        dao.savePractices(practices.map { practiceMapper.map(it) })
    }

    override suspend fun saveOrderedPractices(orderedPractices: List<OrderedPractice>) {
        dao.saveOrderedPractices(orderedPractices.map { orderedPracticeMapper.map(it) })
    }

    override suspend fun completeCourseAgreement(courseId: String) {
        dao.completeCourseAgreement(courseId)
    }

    override suspend fun startCoachProgramme(courseId: String) {
        dao.startCoachProgramme(courseId)
    }

    override suspend fun getSessionsByCourseId(courseId: String): List<CoachProgrammeSession>? {
        // Sessions come from the fully mapped programme, so the result is null when no programme
        // has this id.
        val result = dao.getCoachProgrammeById(courseId)?.let {
            reverseCourseMapper.reverse(it)
        }
        return result?.sessions
    }

    override suspend fun saveSessions(sessions: List<CoachProgrammeSession>) {
        // Session contents are handed to ContentLocalStorage before the session rows themselves
        // are written.
        contentLocalStorage.saveContent(sessions.flatMap { it.contents.orEmpty() })
        dao.saveSessions(sessions.map { sessionMapper.map(it) })
    }

    override suspend fun completeCoachSession(sessionId: String) {
        dao.completeCoachSession(sessionId)
    }
}
