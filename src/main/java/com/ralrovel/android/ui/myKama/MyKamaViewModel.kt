/*
 * Builds the state for a screen that lists coaching programmes the user has started, completed or
 * saved, split between a programmes tab and a saved tab. onInit loads content through a use case,
 * and sortItems filters it. checkTabs and selectCurrentTab then decide which tabs are visible and
 * which one is selected, and the list for that tab is published. When neither tab has entries, a
 * random programme is offered as a suggestion. Bookmarking reloads everything through onInit, and
 * onDestroy swaps in a fresh MyKamaTabs and clears the list and tab flags.
 */
package com.ralrovel.android.ui.myKama

import androidx.lifecycle.viewModelScope
import com.ralrovel.android.model.myKama.MyKamaTabs
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.MyKamaTabType
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.android.util.extensions.orderCoachProgrammes
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachingContent
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.GetCoachingContentByIdsUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.launch
import kotlin.random.Random

class MyKamaViewModel(
    private val getMyKamaContent: GetMyKamaContentUseCase,
    private val getAllCoachingContent: GetCoachingContentByIdsUseCase,
    private val bookmarkCoachingProgramme: BookmarkCoachingProgrammeUseCase,
    private val mixPanel: MixPanelHandler
) : BaseViewModel() {
    val loadingLiveData = SingleLiveEvent<Boolean>()
    val shouldShowEmptyStateLiveData = SingleLiveEvent<Boolean>()
    val shouldShowProgrammeLiveData = SingleLiveEvent<Boolean>()
    val shouldShowProgrammeTabLiveData = SingleLiveEvent<Boolean>()
    val shouldShowSavedTabLiveData = SingleLiveEvent<Boolean>()
    val onTabSelectedLiveData = SingleLiveEvent<MyKamaTabType>()
    val courseLiveData = SingleLiveEvent<CoachProgramme>()
    @get:JvmName("getIsUpcomingLiveData")
    val isUpcomingLiveData = SingleLiveEvent<Boolean>()
    val sessionsCompletedLiveData = SingleLiveEvent<Int>()
    val itemListLiveData = SingleLiveEvent<List<CoachProgramme>>()
    val scrollToFirstLiveData = SingleLiveEvent<Boolean>()

    /**
     * Holds only programmes that are available on Android and are started, completed or saved;
     * both tab lists are derived from it by getItems.
     */
    private var itemList : List<CoachProgramme> = ArrayList()
    /**
     * The suggested programme shown in the empty state and bookmarked by
     * onBookmarkClickedFromEmptyState; it stays null if nothing could be picked.
     */
    private var coachProgramme: CoachProgramme? = null
    /**
     * Selected tab and per-tab flags; it persists across reloads until onDestroy replaces it.
     */
    private var currentTab = MyKamaTabs()

    /**
     * Only the loading flag is set here; it is cleared later by sortItems or by the error branch
     * of getContent.
     */
    fun onInit() {
        loadingLiveData.value = true
        getContent()
    }

    private fun getContent() {
        viewModelScope.launch {
            getMyKamaContent.invoke(
                localIsNeeded = false,
                onSuccess = {
                    sortItems(it?.orderCoachProgrammes() ?: ArrayList())
                },
                onError = {
                    shouldShowEmptyStateLiveData.value = true
                    loadingLiveData.value = false
                }
            )
        }
    }

    /**
     * Filters rather than sorts. For example, with three items none started, completed or saved,
     * itemList is empty, so hasNoProgrammes is true and one of the three unfiltered items is
     * suggested.
     */
    internal fun sortItems(items: List<CoachProgramme>) {
        itemList = items.filter { (it.started || it.isCompleted || it.saved) && it.isAvailableOnAndroid }
        val hasNoProgrammes = checkTabs()
        // When the tabs have content, the else branch still fetches and stores a programme, but
        // handleRandomCourse then hides the suggestion and empty state because hasNoProgrammes is
        // false.
        if (hasNoProgrammes && items.isNotEmpty()) {
            coachProgramme = items[Random.nextInt(items.size)]
            handleRandomCourse(hasNoProgrammes)
        } else {
            // The fetch runs in a coroutine, so the list and loading flag below can be published
            // before this callback sets coachProgramme.
            getCoachingContent {
                coachProgramme = it
                handleRandomCourse(hasNoProgrammes)
            }
        }
        itemListLiveData.value = getItems()
        loadingLiveData.value = false
    }

    private fun handleRandomCourse(hasNoProgrammes: Boolean) {
        coachProgramme?.let {
            courseLiveData.value = it
            // A programme without a start date counts as not upcoming.
            isUpcomingLiveData.value = (it.startDate?.after(Date())) ?: false
            sessionsCompletedLiveData.value = it.sessions?.count { s -> s.completed } ?: 0
        }
        // The suggestion is shown only when both tabs are empty and a programme exists; with a
        // null programme, the empty state still shows without one.
        shouldShowProgrammeLiveData.value = hasNoProgrammes && coachProgramme != null
        shouldShowEmptyStateLiveData.value = hasNoProgrammes
    }

    /**
     * If the content or its programme list is null or empty, or the fetch fails, onSuccess is
     * called with null.
     */
    private fun getCoachingContent(onSuccess: (CoachProgramme?) -> Unit) {
        viewModelScope.launch {
            getAllCoachingContent.invoke(
                localIsNeeded = true,
                onSuccess = { content: CoachingContent? ->
                    content?.coachProgrammes?.let { programmes ->
                        onSuccess(if (programmes.isNotEmpty()) programmes[Random.nextInt(programmes.size)] else null)
                    } ?: onSuccess(null)
                },
                onError = { onSuccess(null) }
            )
        }
    }

    private fun getItems(): List<CoachProgramme> {
        // Any tab type other than PROGRAMMES, including EMPTY, shows the saved items.
        return (if (currentTab.currentTabType == MyKamaTabType.PROGRAMMES) {
            itemList.filter { it.started || it.isCompleted }
        } else {
            itemList.filter { it.saved }
        }).toList()
    }

    fun onBookmarkClickedFromEmptyState() {
        // Does nothing when no suggestion has been picked.
        coachProgramme?.let { onBookmarkClicked(it, true) }
    }

    fun onBookmarkClicked(item: CoachProgramme, isFromEmptyState: Boolean = false) {
        loadingLiveData.value = true
        mixPanel.trackBookmarkCoachProgramme(item, MixPanelHandler.Params.MY_KAMA)
        viewModelScope.launch {
            // On success the whole screen reloads through onInit; on failure only the loading flag
            // is cleared.
            bookmarkCoachingProgramme.invoke(item,
                onSuccess = { onInit() },
                onError = { loadingLiveData.value = false }
            )
        }
    }

    fun onTabClicked(tabType: MyKamaTabType) {
        currentTab.currentTabType = tabType
        scrollToFirstLiveData.value = true
        // Rerun so that a chosen tab with no items is switched to the other tab before the list is
        // rebuilt.
        checkTabs()
        itemListLiveData.value = getItems()
    }

    // Returns true when neither the programmes tab nor the saved tab has anything to show
    private fun checkTabs(): Boolean {
        val hasProgrammes = itemList.any { it.started || it.isCompleted }
        val hasSaved = itemList.any { it.saved }
        shouldShowSavedTabLiveData.value = hasSaved
        shouldShowProgrammeTabLiveData.value = hasProgrammes
        currentTab.hasProgrammes = hasProgrammes
        currentTab.hasSaved = hasSaved
        selectCurrentTab()
        return !hasProgrammes && !hasSaved
    }

    /**
     * From EMPTY, programmes take priority over saved. A tab with no items is then moved to the
     * other tab if that one has items. For example, SAVED with hasSaved false and hasProgrammes
     * true becomes PROGRAMMES. When both flags are false, the tab is left unchanged.
     */
    private fun selectCurrentTab() {
        if (currentTab.currentTabType == MyKamaTabType.EMPTY) {
            currentTab.currentTabType = when {
                currentTab.hasProgrammes -> MyKamaTabType.PROGRAMMES
                currentTab.hasSaved -> MyKamaTabType.SAVED
                else -> MyKamaTabType.EMPTY
            }
        }
        if (currentTab.hasProgrammes && currentTab.currentTabType == MyKamaTabType.SAVED && !currentTab.hasSaved) {
            currentTab.currentTabType = MyKamaTabType.PROGRAMMES
        }
        if (currentTab.hasSaved && currentTab.currentTabType == MyKamaTabType.PROGRAMMES && !currentTab.hasProgrammes) {
            currentTab.currentTabType = MyKamaTabType.SAVED
        }
        onTabSelectedLiveData.value = currentTab.currentTabType
    }

    fun onDestroy() {
        // Republishes the reset tab state so observers see no stale tabs; coachProgramme and the
        // other LiveData keep their last values.
        itemList = ArrayList()
        shouldShowEmptyStateLiveData.value = false
        currentTab = MyKamaTabs()
        onTabSelectedLiveData.value = currentTab.currentTabType
        shouldShowProgrammeTabLiveData.value = false
        shouldShowSavedTabLiveData.value = false
    }

}
