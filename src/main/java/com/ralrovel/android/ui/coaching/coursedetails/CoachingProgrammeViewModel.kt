/*
 * Backs a coaching programme detail screen: it takes a programme passed in, or fetches one by id,
 * and turns it into the ordered list of ListItem rows the screen shows, plus the call-to-action
 * text, loading state and one-shot navigation events. Data flows from onInit into
 * coachProgrammeLiveData, which drives ctaTextLiveData, and through onCourseInit into
 * coachingListLiveData. The CTA path runs handleCtaClicked, then the commitments flow via
 * onContinueClicked when needed, then onCtaClicked, which restarts, starts or continues the
 * programme. Bookmark and CTA handlers read coachProgrammeLiveData.value, so they do nothing until
 * onInit has set a programme.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.R
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.Event
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.BenefitModel
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeReviews
import com.ralrovel.appservice.datamodel.CoachingProgrammeBenefits
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoaches
import com.ralrovel.appservice.datamodel.CoachingProgrammeDescription
import com.ralrovel.appservice.datamodel.CoachingProgrammeIntro
import com.ralrovel.appservice.datamodel.CoachingProgrammeQuote
import com.ralrovel.appservice.datamodel.ListItem
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.CompleteCommitmentsUseCase
import com.ralrovel.appservice.usecase.GetCoachProgrammeByIdUseCase
import com.ralrovel.appservice.usecase.StartCoachProgrammeUseCase
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import com.ralrovel.appservice.utils.SubscriptionHelper
import kotlinx.coroutines.launch

/**
 * The context passed here is used only inside ctaTextLiveData's source callback to resolve the CTA
 * strings.
 */
class CoachingProgrammeViewModel(
    context: Context,
    private val bookmarkCoachingProgramme: BookmarkCoachingProgrammeUseCase,
    private val completeCommitments: CompleteCommitmentsUseCase,
    private val startCoachProgramme: StartCoachProgrammeUseCase,
    private val getCoachProgrammeById: GetCoachProgrammeByIdUseCase,
    private val firebaseHandler: FirebaseHandler,
    private val prefManager: SharedPrefManager,
    private val mixPanel: MixPanelHandler,
) : BaseViewModel() {

    private val mutableCoachingListLiveData = MutableLiveData<List<ListItem>>()
    /**
     * Rebuilt from scratch on each onCourseInit; the same mutable instance is what gets posted to
     * observers.
     */
    private var coachingList: MutableList<ListItem> = ArrayList()

    /**
     * Several handlers change fields of the held programme in place (started, agreementPresented,
     * saved); such changes do not notify observers, so ctaTextLiveData recomputes only when a new
     * value is assigned.
     */
    val coachProgrammeLiveData = MutableLiveData<CoachProgramme>()

    private val mutableCourseBookmarkActionLiveData = MutableLiveData<Event<CoachProgramme>>()

    /**
     * isCompleted is checked before started, so a programme that is both completed and started
     * shows the restart text.
     */
    val ctaTextLiveData = MediatorLiveData<String>().apply {
        addSource(coachProgrammeLiveData) { programme ->
            value = if (programme.isCompleted) {
                context.getString(R.string.restart_programme)
            } else if (programme.started) {
                context.getString(R.string.continue_programme)
            } else {
                context.getString(R.string.start_programme)
            }
        }
    }

    val coachingListLiveData: LiveData<List<ListItem>> = mutableCoachingListLiveData

    val courseBookmarkActionLiveData: LiveData<Event<CoachProgramme>> =
        mutableCourseBookmarkActionLiveData

    private val mutableLoadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = mutableLoadingLiveData

    val navToTodayLiveData = SingleLiveEvent<String>()
    val navToRestartCourseLiveData = SingleLiveEvent<String>()
    val navToPaywallLiveData = SingleLiveEvent<Boolean>()
    val openCommitmentsLiveData = SingleLiveEvent<CoachProgramme?>()

    /**
     * A passed-in programme is shown at once with no loading state; otherwise courseId is fetched,
     * and a null id is sent as "".
     */
    fun onInit(
        context: Context,
        coachProgramme: CoachProgramme?,
        courseId: String?,
        isFromPush: Boolean = false
    ) {
        if (coachProgramme != null) {
            coachProgrammeLiveData.value = coachProgramme
            onCourseInit(context, coachProgramme)
        } else {
            // The push tap event is tracked even when the fetch returns null, with that null
            // passed to tapCoachProgramme.
            getCoachProgrammeById(courseId ?: "", isFromPush) { programme ->
                if (isFromPush) {
                    mixPanel.track(
                        event = MixPanelHandler.Event.DID_TAP_COACH_PROGRAMME,
                        properties = mixPanel.tapCoachProgramme(programme, MixPanelHandler.Params.EXTERNAL)
                    )
                }
                // A null result leaves the list and CTA text unset; only the loading flag is
                // cleared by getCoachProgrammeById.
                if (programme != null) {
                    coachProgrammeLiveData.value = programme
                    onCourseInit(context, programme)
                }
            }
        }
    }

    private fun onCourseInit(context: Context, course: CoachProgramme) {
        // sortedBy returns a new list holding the same session objects, so the flags set below are
        // written onto the programme's own sessions; null sessions give no session rows and zero
        // counts.
        val sessions = course.sessions?.sortedBy { it.order }
        val coaches = course.coaches
        val intro = CoachingProgrammeIntro(course.intro, course.coverImage?.url, course.name)

        // joinToString uses its default ", " separator, so coaches "A" and "B" give "A, B";
        // session durations 5, 12 and 8 give minMinutes 5 and maxMinutes 12.
        val description = CoachingProgrammeDescription(
            title = course.name,
            subtitle = coaches?.map { it.name }?.joinToString { it },
            sessionCount = sessions?.size ?: 0,
            minMinutes = sessions?.minOfOrNull { it.estimatedDurationMinutes } ?: 0,
            maxMinutes = sessions?.maxOfOrNull { it.estimatedDurationMinutes } ?: 0,
            tagTitle = course.tag?.title,
            tagIcon = course.tag?.iconUrl
        )

        // Row order is intro, description, then the sorted sessions, then the items appended
        // further down.
        coachingList = mutableListOf<ListItem>(intro, description).apply {
            sessions?.let {
                for (session in sessions) {
                    // Flags are decided by id comparison: with completed flags [true, false,
                    // false], only the second session gets isFirstNotCompleted, and if every
                    // session is completed none does.
                    session.isFirst = sessions.firstOrNull()?.id == session.id
                    session.isFirstNotCompleted =
                        sessions.firstOrNull { !it.completed }?.id == session.id
                    session.isLast = sessions.lastOrNull()?.id == session.id
                    session.isProgrammeStarted = course.started
                }
                addAll(sessions)
            }
        }

        // A null coaches list becomes empty, which selects the reviews-only branch below.
        val coachesList = coaches?.map { coach ->
            CoachingProgrammeCoach(
                coach.id,
                coach.name,
                coach.profilePictureUrlString,
                coach.largeProfilePictureUrlString,
                coach.longDescription,
                coach.tags
            )
        } ?: emptyList()

        val courseBenefits = course.benefits.map { benefit ->
            BenefitModel(benefit.id, benefit.text)
        }

        // These four general benefits are added for every programme, whatever its own benefits
        // are.
        val miscBenefits = listOf(
            BenefitModel(
                text = context.getString(R.string.benefit_tutorial),
                iconId = R.drawable.ic_tutorial
            ),
            BenefitModel(
                text = context.getString(R.string.benefit_tips),
                iconId = R.drawable.ic_tips
            ),
            BenefitModel(
                text = context.getString(R.string.benefit_faqs),
                iconId = R.drawable.ic_faq
            ),
            BenefitModel(
                text = context.getString(R.string.benefit_polls),
                iconId = R.drawable.ic_quizes
            )
        )
        val benefitsItem = CoachingProgrammeBenefits(
            benefits = courseBenefits,
            generalBenefits = miscBenefits
        )

        val quote = CoachingProgrammeQuote(
            quote = course.description,
            coachPhoto = coaches?.firstOrNull()?.profilePictureUrlString
        )

        // Benefits and quote always follow the sessions and come before the coach and review rows.
        coachingList.addAll(listOf(benefitsItem, quote))

        val reviews = CoachProgrammeReviews(course.reviews)

        // A single coach is listed directly; several coaches are grouped into one item
        coachingList.addAll(
            when {
                // With no coaches, the reviews row is the only item added here.
                coachesList.isEmpty() -> {
                    listOf(reviews)
                }
                coachesList.size == 1 -> {
                    coachesList + reviews
                }
                else -> {
                    listOf(
                        CoachingProgrammeCoaches(coachesList),
                        reviews
                    )
                }
            }
        )

        // postValue delivers on the main thread, so the rebuilt list reaches observers whichever
        // thread ran this.
        mutableCoachingListLiveData.postValue(coachingList)
    }

    /**
     * Loading is switched on before the call and off on both success and error; the push-opened
     * event is also sent on both paths, with a null programme on error.
     */
    private fun getCoachProgrammeById(
        id: String,
        isFromPush: Boolean = false,
        onSuccess: (CoachProgramme?) -> Unit
    ) {
        mutableLoadingLiveData.postValue(true)
        viewModelScope.launch {
            getCoachProgrammeById.invoke(
                id,
                false,
                onSuccess = { programme ->
                    sendOpenedFromPushEvent(programme, isFromPush)
                    onSuccess(programme)
                    mutableLoadingLiveData.postValue(false)
                },
                onError = {
                    sendOpenedFromPushEvent(isFromPush = isFromPush)
                    mutableLoadingLiveData.postValue(false)
                }
            )
        }
    }

    /**
     * Loading is raised before the programme check; it is lowered only inside the use case
     * callbacks.
     */
    fun onBookmarkClicked() {
        mutableLoadingLiveData.postValue(true)
        viewModelScope.launch {
            coachProgrammeLiveData.value?.let { programme ->
                mixPanel.trackBookmarkCoachProgramme(
                    programme,
                    MixPanelHandler.Params.COACH_PROGRAMME_DETAIL
                )
                // saved is copied onto the old object, then the LiveData is replaced with the
                // returned programme, or keeps the old one when none is returned.
                bookmarkCoachingProgramme.invoke(
                    coachProgramme = programme,
                    onSuccess = { updatedProgramme ->
                        programme.saved = updatedProgramme?.saved ?: false
                        coachProgrammeLiveData.value = updatedProgramme ?: programme
                        updatedProgramme?.let {
                            // The one-shot bookmark event fires only when the use case returns a
                            // programme, not when it falls back to the old one.
                            mutableCourseBookmarkActionLiveData.value = Event(updatedProgramme)
                        }
                        mutableLoadingLiveData.postValue(false)
                    },
                    onError = {
                        mutableLoadingLiveData.postValue(false)
                    }
                )
            }
        }
    }

    /**
     * After commitments are completed, agreementPresented is set so the next handleCtaClicked
     * skips the commitments screen; the caller's onSuccess runs before the CTA action continues.
     */
    fun onContinueClicked(programmeId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            completeCommitments.invoke(
                courseId = programmeId,
                onSuccess = {
                    coachProgrammeLiveData.value?.agreementPresented = true
                    onSuccess()
                    onCtaClicked()
                },
                onError = {
                    mutableLoadingLiveData.postValue(false)
                    onError()
                }
            )
        }
    }

    /**
     * Marks the held programme as started in place on success; a missing programme sends "" as the
     * course id.
     */
    private fun startProgramme(onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            startCoachProgramme.invoke(
                courseId = coachProgrammeLiveData.value?.id ?: "",
                onSuccess = {
                    coachProgrammeLiveData.value?.started = true
                    onSuccess()
                },
                onError = {
                    mutableLoadingLiveData.postValue(false)
                    onError()
                }
            )
        }
    }

    /**
     * Branch order matters: completed wins over not-started. If no programme is held, completed
     * and started are both null, so the else branch runs and navToToday(null) does nothing.
     */
    private fun onCtaClicked() {
        coachProgrammeLiveData.value?.isCompleted.let { completed ->
            if (completed == true) {
                mixPanel.track(
                    MixPanelHandler.Event.DID_TAP_RESTART_COURSE,
                    mixPanel.tapRestartCoachProgramme(coachProgrammeLiveData.value)
                )
                navToRestartCourseLiveData.postValue(coachProgrammeLiveData.value?.id)
            } else if (coachProgrammeLiveData.value?.started == false) {
                mixPanel.track(
                    MixPanelHandler.Event.DID_START_COACH_PROGRAMME,
                    mixPanel.tapStartCoachProgramme(coachProgrammeLiveData.value)
                )
                // Navigation to today happens only after the start call succeeds, so the started
                // flag is already set when the screen moves on.
                startProgramme(
                    onSuccess = {
                        navToToday(coachProgrammeLiveData.value?.id)
                    },
                    onError = {
                        mutableLoadingLiveData.postValue(false)
                    }
                )
            } else {
                navToToday(coachProgrammeLiveData.value?.id)
            }
        }
    }

    /**
     * Restarts on the Firebase side first, then refetches the programme before navigating; loading
     * stays on across both calls and is lowered by the fetch's own callbacks or by the restart
     * error path.
     */
    fun onRestartCourseClicked(programmeId: String) {
        mutableLoadingLiveData.postValue(true)
        firebaseHandler.restartCourse(
            id = programmeId,
            onSuccess = {
                getCoachProgrammeById(id = programmeId, onSuccess = {
                    navToToday(programmeId)
                    mutableLoadingLiveData.postValue(false)
                })
            },
            onError = {
                mutableLoadingLiveData.postValue(false)
            }
        )
    }

    /**
     * Gates run in order: subscription, then whether the commitments screen has been seen or the
     * programme already started, then the CTA action itself.
     */
    fun handleCtaClicked() {
        coachProgrammeLiveData.value?.let { coachProgrammeModel ->
            if (SubscriptionHelper.isSubscribed) {
                if (coachProgrammeModel.agreementPresented || coachProgrammeModel.started) {
                    onCtaClicked()
                } else {
                    // Set with value rather than postValue, so this must be called on the main
                    // thread.
                    openCommitmentsLiveData.value = coachProgrammeModel
                }
            } else {
                mixPanel.track(
                    event = MixPanelHandler.Event.DID_OPEN_PAYWALL_SCREEN,
                    properties = mixPanel.paywallOpenedFrom(MixPanelHandler.Params.COACH_PROGRAMME_DETAIL)
                )
                navToPaywallLiveData.value = true
            }
        }
    }

    /**
     * The id is saved as the last started programme before the navigation event is posted; a null
     * id skips both.
     */
    private fun navToToday(id: String?) {
        id?.let {
            prefManager.setLastCoachProgrammeStarted(id)
            navToTodayLiveData.postValue(it)
        }
    }

    private fun sendOpenedFromPushEvent(
        coachProgramme: CoachProgramme? = null,
        isFromPush: Boolean
    ) {
        // Nothing is tracked unless the screen was opened from a push notification.
        if (isFromPush) {
            mixPanel.track(
                MixPanelHandler.Event.DID_OPEN_COURSE_PUSH_NOTIFICATION,
                mixPanel.tapCourseNotification(coachProgramme)
            )
        }
    }
}
