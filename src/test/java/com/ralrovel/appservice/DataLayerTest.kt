/*
 * Calls the app's use cases, taken from the running Koin graph through koin(), against the stub
 * server, and checks what reaches their callbacks and the server's rows. outcome turns each
 * callback-style use case into a Result. It starts the call on Dispatchers.IO and keeps settling
 * the main looper until onSuccess, onError or a thrown exception completes a deferred. The last
 * test starts the today-content fetch undispatched and compares the default time zone before and
 * after cancelling it.
 */
package com.ralrovel.appservice

import com.ralrovel.android.AppTest
import com.ralrovel.appservice.datamodel.Gender
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.remote.ContentRemoteSource
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.StartCoachProgrammeUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import java.util.TimeZone
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import stubserver.StubServer

/** The use cases from the app's own Koin graph against the stand-in server. */
class DataLayerTest : AppTest() {

    @Test
    fun tagsQueryReturnsTheLiveTodayTagsInOrder() {
        signedIn()
        // getOrThrow turns an onError message into a thrown exception, so the test fails with the
        // server's text.
        val tags = outcome<List<Tag>?> { ok, err -> koin<GetTagsUseCase>().invoke(onSuccess = ok, onError = err) }.getOrThrow()
        assertEquals(listOf("Pleasure", "Anatomy", "Relationships"), tags!!.map { it.title })
    }

    @Test
    fun updatedUserIsOnTheServerAndReadBack() {
        signedIn()
        val user = outcome<UserProfile?> { ok, err -> koin<GetUserUseCase>()(ok, err) }.getOrThrow()!!
        user.gender = Gender.Female
        user.sawOnboarding = false
        // The update's own result is ignored. The checks are on the server row and on a fresh
        // read.
        outcome<UserProfile?> { ok, err -> koin<UpdateUserUseCase>()(user, ok, err) }.getOrThrow()
        val row = server.rows("user").single { it["id"] == StubServer.uid("tester@mail.example") }
        assertEquals(false, row["saw_onboarding"])
        val again = outcome<UserProfile?> { ok, err -> koin<GetUserUseCase>()(ok, err) }.getOrThrow()!!
        assertEquals(Gender.Female, again.gender)
        assertEquals(false, again.sawOnboarding)
    }

    @Test
    fun serverErrorWithoutSignedInUserReachesOnError() {
        val result = outcome<Unit> { ok, err ->
            koin<StartCoachProgrammeUseCase>()("cb000000-0000-4000-8000-000000000001", { ok(Unit) }, err)
        }
        // With nobody signed in, the server's error text reaches onError and must mention
        // Authorization. orEmpty makes a null message fail the assertion instead of throwing.
        assertTrue(result.exceptionOrNull()?.message.orEmpty().contains("Authorization"))
    }

    @Test
    fun waitingForTodaysContentLeavesTheDefaultTimeZoneAlone() {
        signedIn()
        val zone = TimeZone.getDefault()
        runBlocking {
            // UNDISPATCHED runs the call up to its first suspension at once, so the next line sees
            // the zone while the call is still waiting.
            val call = launch(start = CoroutineStart.UNDISPATCHED) { koin<ContentRemoteSource>().getTodayContent() }
            assertEquals(zone, TimeZone.getDefault())
            call.cancel()
        }
        assertEquals(zone, TimeZone.getDefault())
    }
}

/**
 * Resolves T from the global Koin container. It throws if Koin was not started or T has no
 * definition.
 */
inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * Runs a use case off the main thread (the token refresh answers on the main looper) while the main looper settles;
 * gives what reached onSuccess, or onError's message as a failure.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> AppTest.outcome(block: suspend (onSuccess: (T) -> Unit, onError: (String?) -> Unit) -> Unit): Result<T> {
    val done = CompletableDeferred<Result<T>>()
    CoroutineScope(Dispatchers.IO).launch {
        // Whichever of onSuccess, onError or a throw comes first completes the deferred. Later
        // complete calls return false and change nothing.
        runCatching { block({ done.complete(Result.success(it)) }, { done.complete(Result.failure(Exception(it))) }) }
            .onFailure { done.complete(Result.failure(it)) }
    }
    settle { done.isCompleted }
    // getCompleted throws on an unfinished deferred, so it is read only after settle has seen
    // isCompleted.
    return done.getCompleted()
}
