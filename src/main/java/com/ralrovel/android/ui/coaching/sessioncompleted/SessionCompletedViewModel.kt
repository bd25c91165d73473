/*
 * Loads a coaching programme by course id, chooses one of its sessions, turns that session's
 * contents into display items and publishes them with header data through LiveData; it also
 * records poll answers. onInit shows the loader and stores the ids. The first request asks for
 * local data. On success, sessions are sorted by order, then initCurrentData, generateContents and
 * updateHeader run in turn. Back and next move currentPosition and rebuild the contents. One retry
 * counter is shared by failed requests and by empty results, and it is reset whenever contents
 * appear.
 */
package com.ralrovel.android.ui.coaching.sessioncompleted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.usecase.GetTodayContentByIdUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.Constants
import com.ralrovel.appservice.utils.MixPanelHandler
import kotlinx.coroutines.launch

class SessionCompletedViewModel(
    private val getTodayContentById: GetTodayContentByIdUseCase,
    private val saveSelectedQuestionOptions: SaveSelectedQuestionOptionsUseCase,
    // region Analytics
    private val mixPanel: MixPanelHandler,
    // endregion
) : BaseViewModel() {

    private val mutableLoadingLiveData = MutableLiveData<Boolean>()

    val loadingLiveData: LiveData<Boolean>
        get() = mutableLoadingLiveData

    val sessionTitleLiveData = SingleLiveEvent<String>()
    val sessionSubTitleLiveData = SingleLiveEvent<String>()
    val ivBackSessionEnableLiveData = SingleLiveEvent<Boolean>()
    val ivNextSessionEnableLiveData = SingleLiveEvent<Boolean>()
    val contentItemsLiveData = SingleLiveEvent<List<ContentItem>>()
    val onPollAnsweredLiveData = SingleLiveEvent<Int>()

    internal var currentCoachProgramme: CoachProgramme? = null
    private var currentCourseId: String? = null
    private var currentSessionId: String? = null
    private var currentSession: CoachProgrammeSession? = null
    private var currentContentList = mutableListOf<ContentItem>()
    private var currentPosition: Int = 0
    /**
     * Both the failure callback and the empty-content branch decrement this counter. If it starts
     * at 3, three empty or failed loads in a row end the requests.
     */
    internal var retriesGetCoachProgrammeWithSessionsCount = Constants.REQUEST_RETRIES_COUNT

    fun onInit(courseId: String?, sessionId: String?) {
        showLoading()
        setCurrentCourseId(courseId, sessionId)
    }

    private fun setCurrentCourseId(courseId: String?, sessionId: String?) {
        // Null arguments keep the ids stored earlier. If no course id was ever set, no request is
        // made and the loader stays shown.
        courseId?.let { currentCourseId = courseId }
        sessionId?.let { currentSessionId = sessionId }
        currentCourseId?.let { getCoachProgrammeWithSessions(true) }
    }

    /**
     * Only the first load from setCurrentCourseId passes true; every retry uses the default false.
     */
    private fun getCoachProgrammeWithSessions(localIsNeeded: Boolean = false) {
        currentCourseId?.let { courseId ->
            viewModelScope.launch {
                getTodayContentById(
                    courseId, localIsNeeded, {
                        currentCoachProgramme = it
                        // Sorting here makes currentPosition index sessions in display order, so
                        // back and next step through them by order.
                        currentCoachProgramme?.sessions = currentCoachProgramme?.sessions?.sortedBy { it.order }
                        initCurrentData()
                    }, {
                        // When the counter reaches zero, no further request is made.
                        retriesGetCoachProgrammeWithSessionsCount--
                        if (retriesGetCoachProgrammeWithSessionsCount > 0) getCoachProgrammeWithSessions()
                    }
                )
            }
        }
    }

    internal fun initCurrentData() {
        currentCoachProgramme?.let { coachProgramme ->
            currentSession = coachProgramme.sessions?.firstOrNull { it.id == currentSessionId }
                ?: coachProgramme.sessions?.firstOrNull()
            // If the sessions list is null, the position falls back to 0.
            currentPosition = coachProgramme.sessions?.indexOf(currentSession) ?: 0
            generateContents()
        }
    }

    private fun generateContents() {
        updateHeader()
        currentContentList.clear()
        currentSession?.let { session ->
            session.contents?.forEach {
                // Any type other than MESSAGE or QA becomes a Poll item.
                val contentItem: ContentItem = when (it.type) {
                    ContentTypeModel.MESSAGE -> ContentItem.Message(content = it)
                    ContentTypeModel.QA -> ContentItem.Qa(content = it)
                    else -> ContentItem.Poll(content = it)
                }
                currentContentList.add(contentItem)
            }
            // The items are sorted by their own order, independent of the order the server lists
            // them in.
            if (currentContentList.size > 1) currentContentList.sortBy { it.order }
        }
        if (currentContentList.isNotEmpty()) {
            // A load that yields contents restores the full retry budget for later reloads.
            retriesGetCoachProgrammeWithSessionsCount = Constants.REQUEST_RETRIES_COUNT
            contentItemsLiveData.value = currentContentList
            showLoading(false)
        } else {
            // An empty content list keeps the loader visible and requests the programme again with
            // localIsNeeded false, staying on the same session, while retries remain.
            currentSession?.id?.let { currentSessionId = it }
            retriesGetCoachProgrammeWithSessionsCount--
            if (retriesGetCoachProgrammeWithSessionsCount > 0) {
                getCoachProgrammeWithSessions()
            } else {
                contentItemsLiveData.value = currentContentList
                showLoading(false)
            }
        }
    }

    private fun updateHeader() {
        val coachProgramme: CoachProgramme? = currentCoachProgramme
        val session: CoachProgrammeSession? = currentSession
        if (coachProgramme != null && session != null) {
            // For example, order 2 and name "Intro" give the title "2. Intro".
            sessionTitleLiveData.value = "${session.order}. ${session.name}"
            sessionSubTitleLiveData.value = coachProgramme.name
            // With 3 sessions, position 0 disables back and enables next (0 < 2). Position 2
            // disables next. A null sessions list counts as size 1, so next is disabled.
            ivBackSessionEnableLiveData.value = currentPosition > 0
            ivNextSessionEnableLiveData.value = currentPosition < (coachProgramme.sessions?.size ?: 1) - 1
        }
    }

    fun onBackSessionClicked() {
        currentCoachProgramme?.let { coachProgramme ->
            currentSession = if (currentPosition == 0) currentSession else coachProgramme.sessions?.get(--currentPosition)
            generateContents()
        }
    }

    fun onNextSessionClicked() {
        currentCoachProgramme?.let { coachProgramme ->
            coachProgramme.sessions?.let { if (currentPosition < it.size - 1) currentSession = it[++currentPosition] }
        }
        // This runs even when no programme is loaded. The empty list then goes through the retry
        // branch of generateContents.
        generateContents()
    }

    fun onAnswerClicked(parentAdapterPosition: Int, question: Question, questionOption: QuestionOption) {
        // region Analytics
        //  Question option has been tapped
        mixPanel.track(
            MixPanelHandler.Event.DID_SELECT_QA_POLL_OPTION,
            mixPanel.tapAnswer(
                question,
                questionOption,
                MixPanelHandler.Params.COMPLETE_COACH_PROGRAMME_SESSION_SCREEN
            )
        )
        // endregion
        viewModelScope.launch {
            // Both callbacks post the same adapter position, so the poll item is refreshed whether
            // the save succeeds or fails.
            saveSelectedQuestionOptions(question.id,
                listOf(questionOption.id),
                questionOption.text,
                {
                    onPollAnsweredLiveData.value = parentAdapterPosition
                },
                {
                    onPollAnsweredLiveData.value = parentAdapterPosition
                })
        }
    }

    private fun showLoading(shouldShow: Boolean = true) {
        // setValue must run on the main thread. Calls from viewModelScope satisfy this because
        // that scope runs on the main dispatcher.
        mutableLoadingLiveData.value = shouldShow
    }
}
