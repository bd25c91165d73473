/*
 * Loads a journey category, orders its content, builds a flat list of rows for the screen, and
 * sets up a looping preview of the first uncompleted practice in a landscape or a portrait player
 * view. onInit starts an async load, and on success sortData must run before
 * getFirstUncompletedPractice and generateContent, because both read the ordered journeys, the
 * flattened practices and journeyBackgroundId it sets. loadPlayer and onMuteClicked share the
 * playback state in currentPlayer and isMute. onDestroy resets all of this and releases both
 * player views, and analytics events go through mixPanel at each user action.
 */
package com.ralrovel.android.ui.journey

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.ralrovel.android.model.journey.JourneyPracticeItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.PlayerUtil
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.android.util.extensions.getDrawableByStringIdentifier
import com.ralrovel.appservice.datamodel.AssetModel
import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.datamodel.JourneyPracticeModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.usecase.BookmarkJourneyCategoryUseCase
import com.ralrovel.appservice.usecase.BookmarkJourneyPracticeUseCase
import com.ralrovel.appservice.usecase.GetJourneyContentUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JourneyViewModel(
        private val playerUtil: PlayerUtil,
        private val getJourneyContent: GetJourneyContentUseCase,
        private val saveJourneyCategory: BookmarkJourneyCategoryUseCase,
        private val saveJourneyPractice: BookmarkJourneyPracticeUseCase,
        private val mixPanel: MixPanelHandler
) : BaseViewModel() {

    /**
     * Player whose volume onMuteClicked toggles: the portrait player when the asset is taller than
     * wide, otherwise the landscape one.
     */
    private var currentPlayer: ExoPlayer? = null
    private var isPortraitPlayerVisible = false
    /**
     * Survives between loadPlayer calls, so a newly loaded practice starts at volume 0 if the user
     * muted an earlier one.
     */
    private var isMute: Boolean = false
    private var journeys: List<JourneyModel?> = emptyList()
    /**
     * sortData only appends to this list, so entries from an earlier load stay until onDestroy
     * replaces it.
     */
    private var practices: MutableList<JourneyPracticeModel> = mutableListOf()
    private var contentList: MutableList<JourneyPracticeItem> = mutableListOf()
    /**
     * Set at the start of loadPlayer even when the practice has no playable asset; read only by
     * the analytics calls.
     */
    var lastPracticePlayed: JourneyPracticeModel? = null
        private set

    val loadingLiveData = SingleLiveEvent<Boolean>()
    val journeysContentLiveData = SingleLiveEvent<List<JourneyPracticeItem>>()
    val journeysErrorLiveData = SingleLiveEvent<Boolean>()
    val playerLandscapeBlurVisibilityLiveData = SingleLiveEvent<Boolean>()
    val playerPortraitVisibilityLiveData = SingleLiveEvent<Boolean>()
    val titleLiveData = SingleLiveEvent<String>()
    val isMuteLiveData = SingleLiveEvent<Boolean>()
    val isAnimWaveLiveData = SingleLiveEvent<Boolean>()

    /**
     * Carries the adapter position after a bookmark call, emitted on both success and error so the
     * row redraws either way.
     */
    val onNotifyItemLiveData = SingleLiveEvent<Int>()

    private val soundBackgroundLiveData = SingleLiveEvent<Drawable>()
    fun getPlayerSoundBackgroundLiveData() = soundBackgroundLiveData

    private val isVisibleSoundBackgroundLiveData = SingleLiveEvent<Boolean>()
    fun isVisiblePlayerSoundBackgroundLiveData(): SingleLiveEvent<Boolean> =
            isVisibleSoundBackgroundLiveData

    /**
     * Defaults to 1 until sortData takes the first sorted journey's backgroundId; combined with
     * the "bg_practice_sound_" prefix to resolve drawables.
     */
    private var journeyBackgroundId = 1

    fun onInit(
            categoryId: String?,
            context: Context,
            pvLandscape: PlayerView,
            pvPortrait: PlayerView,
            isFromPush: Boolean = false
    ) {
        // Loading is shown before the null check, so a null categoryId leaves the spinner on with
        // no content and no error.
        loadingLiveData.value = true
        categoryId?.let {
            getContent(it, context, pvLandscape, pvPortrait, isFromPush)
        }
    }

    private fun getContent(
            categoryId: String,
            context: Context,
            pvLandscape: PlayerView,
            pvPortrait: PlayerView,
            isFromPush: Boolean
    ) = viewModelScope.launch {
        // The response list `it` goes to generateContent rather than the sorted field, so journeys
        // appear in response order, while their sections and practices are still sorted because
        // sortData reassigned them on the same objects. Errors only clear loading and flag the
        // error.
        getJourneyContent(
                categoryId = categoryId,
                localIsNeeded = false,
                onSuccess = {
                    if (isFromPush) {
                        // Uses the first journey of the unsorted response, whereas the
                        // DID_ENTER_CATEGORY event below uses the first journey after sorting.
                        mixPanel.track(
                                MixPanelHandler.Event.DID_OPEN_CATEGORY_PUSH_NOTIFICATION,
                                mixPanel.tapCategoryNotification(it.firstOrNull())
                        )
                    }
                    sortData(it)
                    getFirstUncompletedPractice(context, pvLandscape, pvPortrait)
                    generateContent(context, journeys = it)
                    mixPanel.track(
                            MixPanelHandler.Event.DID_ENTER_CATEGORY,
                            mixPanel.enteredCategory(journeys.firstOrNull())
                    )
                },
                onError = {
                    loadingLiveData.value = false
                    journeysErrorLiveData.value = true
                }
        )
    }

    private fun sortData(journeys: List<JourneyModel?>) {
        // A nullable selector puts null journeys and null orders first, e.g. orders [2, null, 1]
        // become [null, 1, 2].
        this.journeys = journeys.sortedBy {
            it?.order
        }

        // If the first sorted entry is a null journey, journeyBackgroundId keeps its previous
        // value.
        this.journeys.firstOrNull()?.let {
            journeyBackgroundId = it.backgroundId
        }

        // A null section list becomes empty, so the later loops and generateContent can iterate
        // without null checks.
        this.journeys.forEach { journey ->
            journey?.journeySection =
                    if (journey?.journeySection != null) journey.journeySection.sortedBy {
                        it.order
                    } else listOf()
        }

        this.journeys.forEach { journey ->
            journey?.journeySection?.forEach { section ->
                section.orderPractices = section.orderPractices.sortedBy {
                    it.order
                }.toMutableList()
            }
        }

        // Flattens practices in journey, section, practice order, skipping entries with no
        // practice, so their positions differ from the content rows.
        this.journeys.forEach { journey ->
            journey?.journeySection?.forEach { section ->
                section.orderPractices.forEach {
                    it.practice?.let { practice ->
                        practices.add(practice)
                    }
                }
            }
        }
    }

    private fun getFirstUncompletedPractice(
            context: Context,
            pvLandscape: PlayerView,
            pvPortrait: PlayerView
    ) {
        // If the list is empty or every practice is completed, no player is set up and the
        // previous title and visibility values remain.
        val firstPractice = practices.firstOrNull { !it.isCompleted }
        firstPractice?.let {
            loadPlayer(context, it, pvLandscape, pvPortrait)
        }
    }

    private fun loadPlayer(
            context: Context,
            practiceModel: JourneyPracticeModel?,
            pvLandscape: PlayerView,
            pvPortrait: PlayerView
    ) {
        practiceModel?.let { practice ->
            lastPracticePlayed = practice
            // Only the first media step is used, and it must have a stream URL even for audio,
            // where asset.url (empty if null) is played instead.
            practice.mediaSteps.firstOrNull()?.asset?.let { asset ->
                asset.streamUrl?.let {
                    // Computed before the release calls; this also updates the portrait-visibility
                    // LiveData when both dimensions are known.
                    val isPortrait = isPortraitPlayerVisible(asset)

                    titleLiveData.value = practice.title
                    // Both views are detached from their old players before new instances are
                    // created, so switching practice never leaves two previews playing.
                    playerUtil.release(pvLandscape)
                    playerUtil.release(pvPortrait)
                    playerUtil.initPlayersInstance(
                            asset.type,
                            if (asset.type == PracticeType.AUDIO) asset.url ?: "" else it,
                            true
                    )
                    val playerLandscape = playerUtil.landscapePlayer

                    playerLandscape?.let { player ->
                        pvLandscape.player = player
                        pvLandscape.useController = false
                        pvLandscape.controllerAutoShow = false
                        player.repeatMode = ExoPlayer.REPEAT_MODE_ONE
                        pvLandscape.hideController()
                        // The landscape player stays silent whenever the portrait one is shown, so
                        // only one track is heard; portrait asset with sound on gives landscape
                        // 0f, portrait 1f.
                        player.volume = if (isPortrait || isMute) 0f else 1f
                        player.prepare()
                    }
                    currentPlayer = playerLandscape

                    if (isPortrait) {
                        val playerPortrait = playerUtil.portraitPlayer
                        playerPortrait?.let { player ->
                            pvPortrait.player = player
                            pvPortrait.useController = false
                            pvPortrait.controllerAutoShow = false
                            player.repeatMode = ExoPlayer.REPEAT_MODE_ONE
                            pvPortrait.hideController()
                            player.volume = if (isMute) 0f else 1f
                            player.prepare()
                        }
                        currentPlayer = playerPortrait
                    }
                    // True here means sound is on, the same sense onMuteClicked emits.
                    isMuteLiveData.value = !isMute
                    isAnimWaveLiveData.value = !isMute

                    // The sound background is shown only for audio assets, drawn with the current
                    // journey's background id.
                    isVisibleSoundBackgroundLiveData.value = asset.type == PracticeType.AUDIO
                    soundBackgroundLiveData.value = context.getDrawableByStringIdentifier(
                            name = "bg_practice_sound_",
                            id = journeyBackgroundId
                    )
                }
            }
        }
    }

    /**
     * Portrait only when strictly taller than wide: 1080x1920 is portrait, 1080x1080 is not. A
     * missing dimension returns false without touching the visibility LiveData or field.
     */
    private fun isPortraitPlayerVisible(asset: AssetModel): Boolean {
        val assetHeight = asset.height
        val assetWidth = asset.width
        return if (assetHeight != null && assetWidth != null) {
            setPortraitPlayerVisibility(assetHeight > assetWidth)
            assetHeight > assetWidth
        } else {
            false
        }
    }

    private fun setPortraitPlayerVisibility(isPlayerPortraitVisible: Boolean) {
        isPortraitPlayerVisible = isPlayerPortraitVisible
        playerLandscapeBlurVisibilityLiveData.value = isPlayerPortraitVisible
        playerPortraitVisibilityLiveData.value = isPlayerPortraitVisible
    }

    /**
     * A null id does nothing. The analytics call runs right after the use case is invoked, whether
     * onSuccess or onError fires.
     */
    fun onBookmarkClicked(
            id: String?,
            isSaved: Boolean,
            isPractice: Boolean,
            position: Int,
            name: String
    ) = viewModelScope.launch {
        id?.let {
            if (!isPractice) {
                saveJourneyCategory(
                        id = it,
                        isSaved = isSaved,
                        onSuccess = {
                            onNotifyItemLiveData.value = position
                        },
                        onError = {
                            onNotifyItemLiveData.value = position
                        }
                )
                trackSaveUnsaveCategory(isSaved, name)
            } else {
                saveJourneyPractice(
                        id = it,
                        isSaved = isSaved,
                        onSuccess = {
                            onNotifyItemLiveData.value = position
                        },
                        onError = {
                            onNotifyItemLiveData.value = position
                        }
                )
                trackSaveUnsavePractice(isSaved, name)
            }
        }
    }

    fun onResetRoomClicked(name: String) {
        mixPanel.track(
                MixPanelHandler.Event.DID_ENTER_RESET_ROOM,
                mixPanel.enteredResetRoom(name)
        )
    }

    /**
     * Each journey yields a Header, one Practice row per ordered practice (including ones with a
     * null practice), then a ResetRoom row. A journey whose sections hold 2 and 1 practices
     * produces 1 + 3 + 1 = 5 rows.
     */
    private fun generateContent(
            context: Context,
            journeys: List<JourneyModel?>
    ) {
        journeys.forEach { journey ->
            contentList.add(
                    JourneyPracticeItem.Header(
                            journeyId = journey?.id,
                            title = journey?.title ?: "",
                            isSaved = journey?.isSaved ?: false
                    )
            )

            journey?.journeySection?.forEach { section ->
                section.orderPractices.forEach { practice ->
                    val placeholder = context.getDrawableByStringIdentifier(
                            name = "bg_practice_sound_",
                            id = journeyBackgroundId
                    )

                    contentList.add(
                            JourneyPracticeItem.Practice(
                                    journeyPractice = practice.practice,
                                    placeholder = placeholder
                            )
                    )
                }
            }
            contentList.add(JourneyPracticeItem.ResetRoom(journey?.title ?: ""))
        }
        // Emits the backing list itself; onDestroy swaps in a new list instead of clearing this
        // one.
        journeysContentLiveData.value = contentList
        loadingLiveData.value = false
    }

    fun onMuteClicked() {
        // Decides from the player's actual volume, not isMute. Volume 0f gives mute = true, so
        // volume goes to 1f, isMute becomes false and true (sound on) is emitted. With no player,
        // nothing happens.
        currentPlayer?.let { player ->
            val mute = player.volume == 0f
            player.volume = if (mute) 1f else 0f
            isMute = !mute
            isMuteLiveData.value = mute
            isAnimWaveLiveData.value = mute

            // The pre-tap state is passed, so true records an unmute tap.
            trackMuteUnmuteCategory(mute)
        }
    }

    /**
     * lastPracticePlayed and the LiveData values are not reset here, only the internal state and
     * the two player views.
     */
    fun onDestroy(
            pvLandscape: PlayerView,
            pvPortrait: PlayerView
    ) {
        journeyBackgroundId = 1
        currentPlayer = null
        isPortraitPlayerVisible = false
        isMute = false
        journeys = emptyList()
        practices = mutableListOf()
        contentList = mutableListOf()
        playerUtil.release(pvLandscape)
        playerUtil.release(pvPortrait)
        currentPlayer = null
    }

    fun trackSaveUnsavePractice(isSaved: Boolean, name: String) {
        if (isSaved) {
            mixPanel.track(
                    MixPanelHandler.Event.DID_SAVE_PRACTICE,
                    mixPanel.savedPractice(name)
            )
        } else {
            mixPanel.track(
                    MixPanelHandler.Event.DID_UNSAVE_PRACTICE,
                    mixPanel.unsavedPractice(name)
            )
        }
    }

    fun trackSaveUnsaveCategory(isSaved: Boolean, name: String) {
        if (isSaved) {
            mixPanel.track(
                    MixPanelHandler.Event.DID_SAVE_CATEGORY,
                    mixPanel.savedCategory(name)
            )
        } else {
            mixPanel.track(
                    MixPanelHandler.Event.DID_UNSAVE_CATEGORY,
                    mixPanel.unSavedCategory(name)
            )
        }
    }

    /**
     * The parameter is the state before the tap, so true sends the unmute event and false the mute
     * event.
     */
    fun trackMuteUnmuteCategory(isMute: Boolean) {
        if (isMute) {
            mixPanel.track(
                    MixPanelHandler.Event.DID_TAP_PREVIEW_UNMUTE_BTN,
                    mixPanel.tapedUnmuteButton(lastPracticePlayed)
            )
        } else {
            mixPanel.track(
                    MixPanelHandler.Event.DID_TAP_PREVIEW_MUTE_BTN,
                    mixPanel.tapedMuteButton(lastPracticePlayed)
            )
        }
    }

    fun onExpandClicked() {
        // Reports the first journey after sorting together with the practice last loaded into a
        // player.
        mixPanel.track(
                MixPanelHandler.Event.DID_TAP_EXPAND_BTN,
                mixPanel.tapedExpandButton(
                        journeys.firstOrNull(),
                        lastPracticePlayed
                )
        )
    }

    fun onPlayClicked() {
        // Uses the same journey and practice pair as onExpandClicked, so both can be null before
        // content loads.
        mixPanel.track(
                MixPanelHandler.Event.DID_TAP_PRACTICE_PREVIEW_PLAY_BTN,
                mixPanel.tapedPlayButton(
                        journeys.firstOrNull(),
                        lastPracticePlayed
                )
        )
    }
}
