/*
 * Drives the Today screen by loading active coach programmes, tags and today content through use
 * cases, picking one programme and one of its sessions, and turning that session's contents into
 * an ordered list of content items published through LiveData and single-shot events. Work starts
 * in onInit. Each request runs in viewModelScope and hands its result to a callback object that
 * receives this view model, which is why several fields and setters are internal. The current
 * programme id is kept in SharedPrefManager, so a later onInit without an id resumes that
 * programme. Moving between sessions changes currentPosition and rebuilds the item list;
 * completing every session marks the programme completed, stores the next active programme and
 * raises the well-done event.
 */
package com.ralrovel.android.ui.today

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.R
import com.ralrovel.android.model.emptyState.EmptyStateModel
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.usecase.CompleteCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.CompleteCoachSessionUseCase
import com.ralrovel.appservice.usecase.GetActiveCoachProgrammesIdsUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeBadgeByIdUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdsUseCase
import com.ralrovel.appservice.usecase.GetCompletedCoachProgrammesUseCase
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.GetTodayContentByIdUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.Constants
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.MixPanelHandler.Event.DID_COMPLETE_COURSE
import com.ralrovel.appservice.utils.MixPanelHandler.Event.DID_COMPLETE_SESSION
import com.ralrovel.appservice.utils.MixPanelHandler.Event.DID_SELECT_QA_POLL_OPTION
import com.ralrovel.appservice.utils.MixPanelHandler.Event.DID_TAP_QA_CATEGORY
import com.ralrovel.appservice.utils.MixPanelHandler.Params.TODAY
import com.ralrovel.appservice.utils.MixPanelHandler.Params.TODAY_SESSION
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.launch

/**
 * Every use case is called from viewModelScope, so its results arrive only while this view model
 * is alive.
 */
class TodayViewModel(

    private val getTags: GetTagsUseCase,
    private val getContent: GetContentUseCase,
    private val getActiveCoachProgrammesIds: GetActiveCoachProgrammesIdsUseCase,
    internal val getCoachProgrammeByIds: GetCoachProgrammeByIdsUseCase,
    private val getTodayContentById: GetTodayContentByIdUseCase,
    private val completeCoachSession: CompleteCoachSessionUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val completeCoachProgrammes: CompleteCoachProgrammesUseCase,
    private val getCompletedCoachProgrammes: GetCompletedCoachProgrammesUseCase,
    private val getCoachProgrammeBadgeById: GetCoachProgrammeBadgeByIdUseCase,
    private val saveSelectedQuestionOptions: SaveSelectedQuestionOptionsUseCase,
    private val mixPanel: MixPanelHandler

) : BaseViewModel() {


    // region LiveDatas

    private val _loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Only showLoading writes this flag; it is turned off by showEmptyState and by
     * generateContents once there are items to show.
     */
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    /**
     * Set true only by checkTodayBtnPopUp, and only while the popup has never been marked shown
     * and more than one active programme is listed.
     */
    private val _todayBtnPopUpVisibilityLiveData = SingleLiveEvent<Boolean>()
    val todayBtnPopUpVisibilityLiveData: SingleLiveEvent<Boolean> get() = _todayBtnPopUpVisibilityLiveData

    /**
     * Emits the inverse of the stored "course info popup shown" flag each time a non-empty item
     * list is published.
     */
    private val _coursesInfoPopUpVisibilityLiveData = SingleLiveEvent<Boolean>()
    val coursesInfoPopUpVisibilityLiveData: SingleLiveEvent<Boolean> get() = _coursesInfoPopUpVisibilityLiveData

    /**
     * Formatted as "<order>. <name>", for example "3. Breathing" for the session with order 3.
     */
    private val _sessionTitleLiveData = SingleLiveEvent<String>()
    val sessionTitleLiveData: SingleLiveEvent<String> get() = _sessionTitleLiveData

    private val _sessionSubTitleLiveData = SingleLiveEvent<String>()
    val sessionSubTitleLiveData: SingleLiveEvent<String> get() = _sessionSubTitleLiveData

    /**
     * True whenever currentPosition is above 0, so the first session cannot go back.
     */
    private val _ivBackSessionEnableLiveData = SingleLiveEvent<Boolean>()
    val ivBackSessionEnableLiveData: SingleLiveEvent<Boolean> get() = _ivBackSessionEnableLiveData

    /**
     * True while currentPosition is below the last session index; when sessions is null the size
     * counts as 1, which gives false.
     */
    private val _ivNextSessionEnableLiveData = SingleLiveEvent<Boolean>()
    val ivNextSessionEnableLiveData: SingleLiveEvent<Boolean> get() = _ivNextSessionEnableLiveData

    private val _courseLiveData = SingleLiveEvent<CoachProgramme>()
    val courseLiveData: SingleLiveEvent<CoachProgramme> get() = _courseLiveData

    /**
     * Count of sessions whose completed flag is set, or 0 when the programme has no session list.
     */
    private val _sessionsCompletedLiveData = SingleLiveEvent<Int>()
    val sessionsCompletedLiveData: SingleLiveEvent<Int> get() = _sessionsCompletedLiveData

    /**
     * Internal, so code elsewhere in the module can post an empty state directly.
     */
    internal val _emptyStateModelLiveData = SingleLiveEvent<EmptyStateModel>()
    val emptyStateModelLiveData get() = _emptyStateModelLiveData

    /**
     * Holds programme name and badge URL; either becomes an empty string when missing.
     */
    private val _showWellDoneLiveData = SingleLiveEvent<Pair<String, String>>()
    val showWellDoneLiveData get() = _showWellDoneLiveData

    /**
     * Emitted by onTodayClicked with the cached coachProgrammeList when it already has entries.
     */
    private val _onActiveCoachProgrammesIdsLiveData =
        SingleLiveEvent<List<CoachProgramme>>()
    val onActiveCoachProgrammesIdsLiveData: SingleLiveEvent<List<CoachProgramme>> get() = _onActiveCoachProgrammesIdsLiveData

    /**
     * Carries currentContentList itself, not a copy, so later changes to that list also change
     * what observers hold.
     */
    private val _contentItemsLiveData = SingleLiveEvent<List<ContentItem>>()
    val contentItemsLiveData: SingleLiveEvent<List<ContentItem>> get() = _contentItemsLiveData

    private val _chooseNextCourseLiveData = SingleLiveEvent<Boolean>()
    val chooseNextCourseLiveData: SingleLiveEvent<Boolean> get() = _chooseNextCourseLiveData

    /**
     * A plain MutableLiveData, not a single event, so a new observer gets the last count again.
     */
    internal val _activeCoachProgrammesCountLiveData = MutableLiveData<Int>()
    val activeCoachProgrammesCountLiveData: LiveData<Int> get() = _activeCoachProgrammesCountLiveData

    internal val _onPollAnsweredLiveData = SingleLiveEvent<Int>()
    val onPollAnsweredLiveData get() = _onPollAnsweredLiveData

    // endregion

    // region Getters and Setters

    var currentCoachProgramme: CoachProgramme? = null
        /**
         * Null until a programme is loaded; most session methods do nothing while it is null.
         */
        internal set
    /**
     * Id of the programme to show; getCoachProgrammeWithSessions does nothing while it is null.
     */
    var currentCourseId: String? = null
        internal set

    //endregion

    // region Internal variables
    internal var coachProgrammeList: MutableList<CoachProgramme> = mutableListOf()
    /**
     * Zero-based index into currentCoachProgramme.sessions; initCurrentData derives it as session
     * order minus 1.
     */
    private var currentPosition: Int = 0
    private var currentSession: CoachProgrammeSession? = null
    private var currentContentList: MutableList<ContentItem> = mutableListOf()
    /**
     * Once true, showWellDoneState only tracks the event; onDestroy sets it back to false.
     */
    private var isWellDoneScreenDismissed = false
    /**
     * Session id passed to onInit; initCurrentData opens that session instead of the first
     * uncompleted one.
     */
    private var receivedSessionId: String? = null
    //endregion

    // region Retries count
    internal var retriesGetTagsCount = Constants.REQUEST_RETRIES_COUNT
    internal var retriesGetContentCount = Constants.REQUEST_RETRIES_COUNT
    internal var retriesGetActiveCoachProgrammesIdsCount = Constants.REQUEST_RETRIES_COUNT
    internal var retriesGetCoachProgrammesCount = Constants.REQUEST_RETRIES_COUNT
    internal var retriesGetCoachProgrammeWithSessionsCount = Constants.REQUEST_RETRIES_COUNT
    internal var retriesOnContentItemClickedCount = Constants.REQUEST_RETRIES_COUNT
    //endregion

    fun onInit(context: Context, courseId: String?, sessionId: String? = null) {
        // The course id is resolved first, so the programme request is launched before the
        // active-ids, tags and content requests; the order in which their results arrive is not
        // fixed.
        setCurrentCourseId(context, courseId)
        // initCurrentData reads this field when the programme result is processed.
        receivedSessionId = sessionId
        getActiveCoachProgrammesIds(context)
        getTags()
        getContent()
    }

    /**
     * A non-empty courseId wins and is persisted; otherwise a non-empty stored id is used.
     * Example: courseId "" with stored "p1" gives "p1". If neither applies, the current value is
     * kept, which is null after onDestroy.
     */
    private fun setCurrentCourseId(context: Context, courseId: String?) {
        when {
            courseId != null && courseId.isNotEmpty() -> {
                currentCourseId = courseId
                sharedPrefManager.setLastCoachProgrammeStarted(courseId)
            }

            else -> sharedPrefManager.lastCoachProgrammeStartedId?.let {
                if (it.isNotEmpty()) {
                    currentCourseId = it
                }
            }
        }

        if (currentCourseId != null) {
            // The first load asks for local data (localIsNeeded = true).
            getCoachProgrammeWithSessions(context, true)
        }
    }

    /**
     * With shouldShow true the empty state is built only after the completed programmes are
     * fetched; with false a hidden model is posted right away.
     */
    internal fun showEmptyState(context: Context, shouldShow: Boolean = true) {
        showLoading(false)
        if (shouldShow) {
            viewModelScope.launch {
                getCompletedCoachProgrammes(
                    CoachProgrammesEmptyCallback(this@TodayViewModel, context),
                    { EmptyStateFailureCallback(this@TodayViewModel, context)(it.orEmpty()) }
                )
            }
        } else {
            _emptyStateModelLiveData.value =
                getEmptyStateModel(context, shouldShow = false)
        }
    }

    /**
     * Picks which completed programme's badge to show: the stored last-completed id, or if that is
     * empty, the first programme in list.
     */
    internal fun showEmptyStateModelWithCourseCompleted(
        context: Context, list: List<CoachProgramme>?
    ) {
        var lastCompletedCoachProgrammeId: String? =
            sharedPrefManager.lastCoachProgrammeCompletedId
        // apply runs its block whatever the boolean is, and the boolean is still the result.
        // Example: stored id empty and list [A, B] gives id A and shouldCheckBadge true; a null
        // list leaves the id null.
        val shouldCheckBadge =
            (!list.isNullOrEmpty() &&
                    list.isNotEmpty()).apply {
                if (lastCompletedCoachProgrammeId.isNullOrEmpty()) {
                    lastCompletedCoachProgrammeId = list?.firstOrNull()?.id
                }
            }

        // The badge request needs both a non-empty id and a non-empty list. Example: stored id "X"
        // with an empty list falls through to the plain empty state.
        if (!lastCompletedCoachProgrammeId.isNullOrEmpty() &&
            lastCompletedCoachProgrammeId?.isNotEmpty() == true &&
            shouldCheckBadge
        ) {
            viewModelScope.launch {
                getCoachProgrammeBadgeById(
                    lastCompletedCoachProgrammeId.orEmpty(),
                    CourseCompletedWithTitleCallback(this@TodayViewModel, context),
                    { CourseCompletedCallback(this@TodayViewModel, context)(it.orEmpty()) }
                )
            }
        } else {
            _emptyStateModelLiveData.value = getEmptyStateModel(context)
        }
    }

    /**
     * The header and body strings are chosen by hasCourseCompleted. Arguments go to
     * EmptyStateModel by position: header, body, badgeIcon, shouldShow.
     */
    internal fun getEmptyStateModel(
        context: Context,
        hasCourseCompleted: Boolean = false,
        badgeIcon: String? = null,
        shouldShow: Boolean = true
    ) = context.run {
        EmptyStateModel(
            getString(
                when (hasCourseCompleted) {
                    true -> {
                        R.string.today_completed_state_header
                    }
                    false -> {
                        R.string.today_empty_state_header
                    }
                }
            ),
            getString(
                when (hasCourseCompleted) {
                    true -> R.string.today_completed_state_body
                    false -> R.string.today_empty_state_body
                }
            ),
            badgeIcon,
            shouldShow
        )
    }

    internal fun showLoading(shouldShow: Boolean) {
        _loadingLiveData.value = shouldShow
    }

    /**
     * The completion is tracked on every call, but the dialog event is posted only when the
     * well-done screen has not been dismissed.
     */
    private fun showWellDoneState() {
        mixPanel.track(
            DID_COMPLETE_COURSE,
            mixPanel.tapCompletedCourseSession(currentCoachProgramme)
        )
        if (!isWellDoneScreenDismissed) {
            _showWellDoneLiveData.value =
                currentCoachProgramme?.name.orEmpty() to currentCoachProgramme?.badge?.url.orEmpty()
        }
    }

    // region Tags

    internal fun getTags() {
        // Always fetches remote data (localIsNeeded = false); null payloads are replaced with
        // empty values before they reach the callbacks.
        viewModelScope.launch {
            getTags.invoke(
                localIsNeeded = false,
                onSuccess = { TagsLoadedCallback(this@TodayViewModel)(it.orEmpty()) },
                onError = { TagsFailureCallback(this@TodayViewModel)(it.orEmpty()) }
            )
        }
    }

    //endregion

    // region Content

    internal fun getContent() {
        // isToday = true restricts the request to today's content; the success callback object is
        // passed through unchanged.
        viewModelScope.launch {
            getContent.invoke(
                localIsNeeded = false,
                isToday = true,
                onSuccess = ContentLoadedCallback(this@TodayViewModel),
                onError = { ContentFailureCallback(this@TodayViewModel)(it.orEmpty()) }
            )
        }
    }

    //endregion

    // region Coach Programmes

    internal fun getActiveCoachProgrammesIds(context: Context) {
        // Active ids go to ActiveCoachProgrammesIdsSuccess. Only a null list takes the fallback
        // branch, because let on a non-null list returns the callback's result.
        viewModelScope.launch {
            getActiveCoachProgrammesIds.invoke(
                onSuccess = { ids ->
                    // No active programme comes as null ids; loadCoachProgrammes then shows the
                    // empty state.
                    ids?.let(ActiveCoachProgrammesIdsSuccess(this@TodayViewModel, context))
                        ?: launch { loadCoachProgrammes(this@TodayViewModel, context, null, true) }
                },
                onError = { ActiveCoachProgrammesIdsFailure(this@TodayViewModel, context)(it.orEmpty()) }
            )
        }
    }

    /**
     * ids and localIsNeeded are passed to the success and failure callbacks as well as to the use
     * case.
     */
    internal fun getCoachProgrammes(
        context: Context,
        ids: List<String>,
        localIsNeeded: Boolean = false
    ) {
        viewModelScope.launch {
            getCoachProgrammeByIds(
                ids,
                localIsNeeded,
                onSuccess = CoachProgrammesSuccess(this@TodayViewModel, localIsNeeded, context, ids),
                onError = { CoachProgrammesFailure(this@TodayViewModel, context, ids)(it.orEmpty()) }
            )
        }
    }

    /**
     * Does nothing when currentCourseId is null; the id is captured before the coroutine starts.
     */
    internal fun getCoachProgrammeWithSessions(context: Context, localIsNeeded: Boolean = false) {
        currentCourseId?.let {
            viewModelScope.launch {
                getTodayContentById(
                    id = it,
                    localIsNeeded = localIsNeeded,
                    onSuccess = { programme ->
                        CoachProgrammeLoadedCallback(this@TodayViewModel, context, localIsNeeded)(programme)
                    },
                    onError = { error ->
                        CoachProgrammeWithSessionsFailure(this@TodayViewModel, context)(error.orEmpty())
                    }
                )
            }
        }
    }

    //endregion

    // region Today

    internal fun initCurrentData(context: Context) {
        // Without receivedSessionId the first uncompleted session is opened, or the first session
        // when all are completed. Example: orders 1..3 with session 1 completed gives session 2
        // and position 1. An unmatched receivedSessionId leaves currentSession null and position
        // 0.
        currentCoachProgramme?.let { coachProgramme ->
            currentSession = when (receivedSessionId) {
                null -> coachProgramme.sessions?.firstOrNull {
                    !it.completed
                } ?: coachProgramme.sessions?.firstOrNull()
                else -> coachProgramme.sessions?.firstOrNull {
                    it.id == receivedSessionId
                }
            }
            currentPosition = currentSession?.run {
                order - 1
            } ?: 0

            generateContents(context)
        }
    }

    /**
     * The session is marked completed only when isSessionCompleted is true. Otherwise the method
     * moves forward if it can, rebuilds items, and then checks whether the whole programme is
     * completed.
     */
    internal fun nextCurrentData(context: Context, isSessionCompleted: Boolean = true) {
        currentCoachProgramme?.let { currentCoachProgramme ->

            currentSession?.let {
                if (isSessionCompleted) {
                    mixPanel.track(
                        DID_COMPLETE_SESSION,
                        mixPanel.tapCompletedCourseSession(currentCoachProgramme)
                    )
                    it.completed = true
                }

                currentCoachProgramme.sessions?.let {

                    // At the last session the position does not change, and the same session is
                    // rebuilt.
                    if (currentPosition < (it.size - 1)) {
                        currentSession = it[++currentPosition]
                    }
                }
                generateContents(context)

                currentCoachProgramme.run {
                    // all returns true for an empty session list, so a programme with zero
                    // sessions counts as completed; a null list does not.
                    if (sessions?.all { session -> session.completed } == true) {
                        currentCourseId?.let {
                            viewModelScope.launch {
                                completeCoachProgrammes(it)
                            }
                        }
                        //update the completed programme, when all the sessions are completed
                        currentCoachProgramme.isCompleted = true
                        // The finished programme is removed first, so firstOrNull below gives the
                        // next active one.
                        coachProgrammeList.removeIf {
                            it.id == currentCoachProgramme.id
                        }
                        sharedPrefManager.clearLastCoachProgrammeStarted()
                        // Example: list [A, B] while completing A gives B as the stored started
                        // id; with no programme left, an empty id is stored.
                        val lastActiveProgrammeId = coachProgrammeList.firstOrNull()?.id.orEmpty()
                        sharedPrefManager.setLastCoachProgrammeStarted(lastActiveProgrammeId)
                        sharedPrefManager.setLastCoachProgrammeCompleted(
                            currentCoachProgramme.id
                        )

                        showWellDoneState()
                    }
                }
            }
        }
    }

    /**
     * At position 0 the session stays the same; otherwise the index moves down by one before the
     * lookup.
     */
    private fun previousCurrentState(context: Context) {
        currentCoachProgramme?.let {
            currentSession = if (currentPosition == 0) {
                currentSession
            } else {
                currentPosition--
                it.sessions?.get(currentPosition)
            }
            generateContents(context)
        }
    }

    /**
     * Rebuilds the item list for currentSession and publishes it, then shows popups or the empty
     * state.
     */
    private fun generateContents(context: Context) {
        updateHeader()
        currentContentList.clear()
        // Publishes the cleared list first, so the screen empties even when the session has no
        // contents.
        setContentItems()
        currentSession?.let { currentSession ->

            currentSession.contents?.forEach { contentModel ->
                currentContentList.add(
                    when (contentModel.type) {
                        // Only MESSAGE and QA have their own item types; every other content type
                        // is shown as a Poll.
                        ContentTypeModel.MESSAGE -> ContentItem.Message(contentModel)
                        ContentTypeModel.QA -> ContentItem.Qa(contentModel)
                        else -> ContentItem.Poll(contentModel)
                    }
                )
            }

            // Contents are ordered by ContentItemOrderComparator; a list of 0 or 1 items is left
            // as it is.
            if (currentContentList.size > 1) {
                currentContentList.sortWith(ContentItemOrderComparator())
            }

            // Header and footer are added after sorting, so they stay at the ends. A completed
            // session gets one completed message on top; an open one gets the first coach
            // (possibly null) on top and a complete-session button at the bottom.
            if (currentContentList.isNotEmpty()) {
                if (currentSession.completed) {
                    currentContentList.add(
                        0,
                        ContentItem.CompletedSessionMessage(
                            null,
                            context.getString(R.string.completed_session_text)
                        )
                    )
                } else {
                    val coach = currentCoachProgramme?.coaches?.firstOrNull()
                    currentContentList.add(
                        0,
                        ContentItem.Coach(coach)
                    )
                    ContentItem.CompleteSession(
                        null,
                        context.getString(R.string.completed_session)
                    ).also {
                        currentContentList.add(it)
                    }
                }
            }
        }

        // When there are items, loading stops, the filled list is published again and the popup
        // chain starts.
        if (currentContentList.isNotEmpty()) {
            showLoading(false)
            setContentItems()
            checkCourseInfoPopUp()
        }

        val hasNoContentItems = currentContentList.isEmpty()

        // An empty list produces the empty state only when there is no programme; a loaded
        // programme with an empty session just shows no items.
        if (hasNoContentItems && currentCoachProgramme == null) {
            showEmptyState(context, hasNoContentItems)
        }
    }

    /**
     * Header events are posted only when both a programme and a session are set.
     */
    private fun updateHeader() {
        currentCoachProgramme?.let { coachProgramme ->
            currentSession?.let { coachProgrammeSession ->
                _sessionTitleLiveData.value =
                    "${coachProgrammeSession.order}. ${coachProgrammeSession.name}"
                _sessionSubTitleLiveData.value = coachProgramme.name
                _courseLiveData.value = coachProgramme
                _sessionsCompletedLiveData.value = coachProgramme.sessions?.count {
                    it.completed
                } ?: 0

                _ivBackSessionEnableLiveData.value = currentPosition > 0
                _ivNextSessionEnableLiveData.value =
                    currentPosition < (coachProgramme.sessions?.size ?: 1) - 1
            }
        }
    }

    /**
     * Reuses the cached active list when it exists; otherwise it requests the active ids again.
     */
    fun onTodayClicked(context: Context) {
        if (coachProgrammeList.isNotEmpty()) {
            _onActiveCoachProgrammesIdsLiveData.value = coachProgrammeList
        } else {
            getActiveCoachProgrammesIds(context)
        }
    }

    /**
     * Exactly one programme ends up selected. The id is stored even when unchanged, but sessions
     * are reloaded only when the id differs. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun onActiveCoachProgrammeClicked(context: Context, position: Int) {
        coachProgrammeList.forEach { coachProgramme ->
            coachProgramme.isSelected = false
        }

        coachProgrammeList[position].run {
            isSelected = true
            sharedPrefManager.setLastCoachProgrammeStarted(id)
            if (currentCourseId != this.id) {
                currentCourseId = this.id
                getCoachProgrammeWithSessions(context)
            }
        }
    }

    /**
     * Only COMPLETE_SESSION items trigger a request, and only while a session is current.
     */
    fun onContentItemClicked(context: Context, item: ContentItem) {

        if (item.type == ContentTypeModel.COMPLETE_SESSION) {
            viewModelScope.launch {
                currentSession?.let {
                    completeCoachSession(
                        it.id,
                        ContentItemClickedSuccess(this@TodayViewModel, context),
                        { error -> ContentItemClickedFailure(this@TodayViewModel, context, item)(error.orEmpty()) }
                    )
                }
            }
        }
    }

    /**
     * The choice is tracked before saving. A single option id is sent, and parentAdapterPosition
     * is passed to both callbacks so they can refer to the row.
     */
    fun onAnswerClicked(
        parentAdapterPosition: Int,
        question: Question,
        questionOption: QuestionOption
    ) {
        mixPanel.track(
            DID_SELECT_QA_POLL_OPTION,
            mixPanel.tapAnswer(question, questionOption, TODAY)
        )
        viewModelScope.launch {
            saveSelectedQuestionOptions.invoke(
                question.id,
                listOf(questionOption.id),
                questionOption.text,
                { PollAnsweredCallback(this@TodayViewModel, parentAdapterPosition)(it.orEmpty()) },
                { PollAnsweredFailureCallback(this@TodayViewModel, parentAdapterPosition)(it.orEmpty()) }
            )
        }
    }

    /**
     * Marks the current session completed inside the matching coachProgrammeList entry; nothing
     * changes if either the programme or the session is not found.
     */
    internal fun updateActiveCoachProgrammeList() {
        coachProgrammeList.firstOrNull {
            it.id == currentCourseId
        }?.sessions?.firstOrNull {
            it.id == currentSession?.id
        }?.completed = true
    }

    //endregion

    // region Next / Previous Session

    fun onBackSessionClicked(context: Context) {
        // Moves back one session without changing any completed flags.
        previousCurrentState(context)
    }

    fun onNextSessionClicked(context: Context) {
        // false moves forward without marking the session completed, though the all-completed
        // check in nextCurrentData still runs.
        nextCurrentData(context, false)
    }

    //endregion

    // region Choose next course Section

    fun onChooseNextCourseClicked(context: Context) {
        // With no stored programme the user is asked to choose one; otherwise the stored one is
        // loaded again.
        if (sharedPrefManager.lastCoachProgrammeStartedId.isNullOrEmpty()) {
            _chooseNextCourseLiveData.value = true
        } else {
            onInit(context, sharedPrefManager.lastCoachProgrammeStartedId)
        }
    }

    /**
     * Sets the dismissed flag, then resets state and reloads the stored programme; onDestroy sets
     * the flag back to false.
     */
    fun onDismissWellDoneScreen(context: Context) {
        isWellDoneScreenDismissed = true
        onDestroy(context)
        onInit(context, sharedPrefManager.lastCoachProgrammeStartedId)
    }

    //endregion

    // region PopUps

    private fun checkCourseInfoPopUp() {
        // The course info popup comes first; the Today button popup is considered only after that
        // one has been shown.
        val isCourseInfoPopUpShown = sharedPrefManager.isCourseInfoPopupShown
        _coursesInfoPopUpVisibilityLiveData.value = !isCourseInfoPopUpShown
        if (isCourseInfoPopUpShown) {
            checkTodayBtnPopUp()
        }
    }

    fun onCourseInfoPopUpClicked() {
        _coursesInfoPopUpVisibilityLiveData.value = false
        sharedPrefManager.setCourseInfoPopupShown()
        checkTodayBtnPopUp()
    }

    private fun checkTodayBtnPopUp() {
        // The Today button popup appears only while it has never been marked shown and more than
        // one active programme exists.
        if (!sharedPrefManager.isTodayBtnPopUpShown && coachProgrammeList.size > 1) {
            _todayBtnPopUpVisibilityLiveData.value = true
        }
    }

    /**
     * Posts the same list instance that generateContents keeps changing.
     */
    private fun setContentItems() {
        _contentItemsLiveData.value = currentContentList
    }

    fun onTodayBtnPopUpClicked() {
        _todayBtnPopUpVisibilityLiveData.value = false
        sharedPrefManager.setTodayBtnPopupShown()
    }

    //endregion

    fun onCategoryClicked(tag: Tag) {
        // Only tracks the tap; no state changes.
        mixPanel.track(DID_TAP_QA_CATEGORY, mixPanel.tapQaCategory(tag, TODAY_SESSION))
    }

    /**
     * Resets in-memory programme and session state, hides both popups and clears the empty state
     * without showing it. Retry counters, receivedSessionId and stored preferences are not
     * touched.
     */
    fun onDestroy(context: Context) {
        currentCourseId = null
        coachProgrammeList = mutableListOf()
        currentCoachProgramme = null
        currentSession = null
        currentPosition = 0
        currentContentList = mutableListOf()
        isWellDoneScreenDismissed = false
        _coursesInfoPopUpVisibilityLiveData.value = false
        _todayBtnPopUpVisibilityLiveData.value = false
        //HINT clear empty state model without showing
        _emptyStateModelLiveData.value = getEmptyStateModel(context, shouldShow = false)
    }
}
