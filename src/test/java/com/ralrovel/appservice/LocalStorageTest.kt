/*
 * Checks that the app's Room database, reached through its Koin use cases and repositories, keeps
 * both what came from the stub server and what the user did. Tests first fetch with local = false
 * so the database has rows, then read back with local = true and compare. Each action is awaited
 * through outcome before the next one runs. The last test logs out and counts table rows directly
 * through Room's open helper.
 */
package com.ralrovel.appservice

import com.ralrovel.android.AppTest
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.db.KamaDB
import com.ralrovel.appservice.repository.JourneyRepository
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.CompleteCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.CompleteCoachSessionUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdUseCase
import com.ralrovel.appservice.usecase.GetCompletedCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.usecase.StartCoachProgrammeUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.UseCaseResult
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Room (default SQLite mode) through the app's own Koin graph, filled from the stand-in server. */
class LocalStorageTest : AppTest() {

    private val id = "cb000000-0000-4000-8000-000000000001"

    /**
     * local = true reads the database and local = false the server. A null programme fails the
     * test through !!.
     */
    private fun programme(local: Boolean) = outcome<CoachProgramme?> { ok, err ->
        koin<GetCoachProgrammeByIdUseCase>()(id, local, ok, err)
    }.getOrThrow()!!

    @Test
    fun fetchedProgrammeIsReadBackWithSessionsCoachesAndTags() {
        signedIn()
        programme(local = false)
        val saved = programme(local = true)
        assertEquals("Pleasure Basics", saved.name)
        // Sessions are sorted by order, so the assertion does not depend on the order in which the
        // database returns them.
        assertEquals(listOf("Welcome", "Breathing", "Touch"), saved.sessions!!.sortedBy { it.order }.map { it.name })
        assertEquals(listOf("Anna Field"), saved.coaches!!.map { it.name })
        assertEquals("All bodies", saved.tag?.title)
    }

    @Test
    fun bookmarkStartAndCompleteAreSeenOnTheNextLocalRead() {
        signedIn()
        val fetched = programme(local = false)
        outcome<CoachProgramme> { ok, err -> koin<BookmarkCoachingProgrammeUseCase>()(fetched, ok, err) }.getOrThrow()
        // Each step is awaited before the next one, so the local read below sees the bookmark, the
        // start and the completed session together.
        outcome<Unit> { ok, err -> koin<StartCoachProgrammeUseCase>()(id, { ok(Unit) }, err) }.getOrThrow()
        outcome<Unit> { ok, err -> koin<CompleteCoachSessionUseCase>()("5e000000-0000-4000-8000-000000000001", { ok(Unit) }, err) }
            .getOrThrow()
        val saved = programme(local = true)
        assertTrue(saved.saved)
        assertTrue(saved.started)
        // Only the session ending 1 was completed, so in session order the flags read true, false,
        // false.
        assertEquals(listOf(true, false, false), saved.sessions!!.sortedBy { it.order }.map { it.completed })
        assertEquals(listOf(id), myKama().map { it.id })
        // This use case takes no callbacks, so ok is called right after it returns. The programme
        // should then move from My Kama to the completed list.
        outcome<Unit> { ok, _ -> koin<CompleteCoachProgrammesUseCase>()(id); ok(Unit) }.getOrThrow()
        assertEquals(listOf(id), outcome<List<CoachProgramme>> { ok, err -> koin<GetCompletedCoachProgrammesUseCase>()(ok, err) }
            .getOrThrow().map { it.id })
        assertEquals(emptyList<String>(), myKama().map { it.id })
    }

    @Test
    fun aJourneyWithoutATagIsReadBackWithItsSections() {
        signedIn()
        val repository = koin<JourneyRepository>()
        val slowDown = "1e000000-0000-4000-8000-000000000001"
        val journey = outcome<JourneyModel> { ok, _ ->
            ok((repository.getJourneyContent(slowDown) as UseCaseResult.Success).data.single())
        }.getOrThrow()
        // The tag is cleared before saving, to check that a journey with no tag is stored along
        // with its sections.
        journey.tag = null
        val saved = outcome<JourneyModel> { ok, _ ->
            repository.saveJourneyContent(journey)
            ok((repository.getLocalJourneyContent(slowDown) as UseCaseResult.Success).data.single())
        }.getOrThrow()
        assertEquals(journey.journeySection.map { it.id }, saved.journeySection.map { it.id })
    }

    private fun myKama() = outcome<List<CoachProgramme>?> { ok, err -> koin<GetMyKamaContentUseCase>()(true, ok, err) }.getOrThrow()!!

    @Test
    fun logOutEmptiesTheDatabase() {
        signedIn()
        programme(local = false)
        // The log-out work runs in a MainScope, so coach_programme is polled until it is empty
        // before the other tables are counted.
        koin<AuthHandler>().handleLogOut(MainScope())
        val db = koin<KamaDB>().openHelper.readableDatabase
        // moveToFirst moves to the single COUNT row, and use closes the cursor afterwards.
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        settle { count("coach_programme") == 0 }
        assertEquals(0, count("coach") + count("tag") + count("coach_programme_session") + count("CoachProgrammeTagEntity"))
    }
}
