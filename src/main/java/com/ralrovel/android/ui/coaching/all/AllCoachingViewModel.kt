/*
 * Builds the "view all" coaching list, filtered by a body tag that is saved in sharedPrefManager.
 * Loading runs as a chain: onInit reads a config entry for the tag category id, getTags loads that
 * category's tags, and getCoachProgrammePreviewsUseCase fetches the matching programmes. It then
 * turns them into one list of items: a tag row, followed by a header and a programme wrapper for
 * each category tag title. The tags and itemsList fields hold state shared by later calls:
 * onTagClicked reloads programmes from the cached tags, and onBookmarkClicked edits the items
 * already built.
 */
package com.ralrovel.android.ui.coaching.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.android.util.extensions.orderAllViewCoachProgrammes
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammesWrapper
import com.ralrovel.appservice.datamodel.HeaderModel
import com.ralrovel.appservice.datamodel.ListItem
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagsWrapper
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.GetConfigByKeyUseCase
import com.ralrovel.appservice.usecase.GetFilteredCoachProgrammePreviewsUseCase
import com.ralrovel.appservice.usecase.GetTagByCategoryIdUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.launch

class AllCoachingViewModel (
    private val getFilteredCoachingProgrammePreviews: GetFilteredCoachProgrammePreviewsUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val bookmarkCoachingProgramme: BookmarkCoachingProgrammeUseCase,
    private val getTagByCategoryId: GetTagByCategoryIdUseCase,
    private val getConfigByKey: GetConfigByKeyUseCase,
    private val mixPanel: MixPanelHandler
) : BaseViewModel() {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val offlineLiveData = MutableLiveData<Boolean>()
    private val itemsLiveData = SingleLiveEvent<List<ListItem>>()

    /**
     * Cache of the last successfully loaded tags. Programme reloads read it instead of fetching
     * tags again, so it is empty until getTags succeeds.
     */
    private val tags: MutableList<Tag> = mutableListOf()
    /**
     * Rebuilt on every programme load. onBookmarkClicked edits the CoachProgramme objects inside
     * it in place.
     */
    private val itemsList: MutableList<ListItem> = mutableListOf()

    fun onInit() {
        getBodyTags()
    }

    private fun getBodyTags() {
        // The loading flag is set before the chain starts. Only error callbacks or a finished
        // programme load clear it again.
        loadingLiveData.value = true
        viewModelScope.launch {
            // A missing config entry or value becomes an empty string, so the chain still goes on
            // to getTags instead of stopping here.
            getConfigByKey(
                "body_tags_category_id",
                { tagsConfig -> getTags(tagsConfig?.value.orEmpty()) },
                { loadingLiveData.postValue(false) })
        }
    }

    /**
     * Loads the tags of the given category
     */
    internal fun getTags(categoryId: String) {
        viewModelScope.launch {
            // Replaces the whole cache, dropping null tags, and only then loads programmes, which
            // depend on it. On error the previous tags stay as they were.
            getTagByCategoryId(categoryId = categoryId, onSuccess = {
                tags.clear()
                tags.addAll(it.orEmpty().filterNotNull())
                getCoachProgrammePreviewsUseCase()
            }, onError = {
                loadingLiveData.postValue(false)
            })
        }
    }

    /**
     * Get Coaching card
     */
    internal fun getCoachProgrammePreviewsUseCase() {
        // Traced example with tags A(order 0), B(order 1), C(order 2). With A selected, A adds
        // every id and B and C are then skipped, giving [A, B, C]. With B selected, A falls
        // through and is added, B is added, and C is skipped, giving [A, B]. The return@forEach
        // acts as continue, not break.
        val tagIdList: MutableList<String> = mutableListOf()
        tags.forEach {
            if (it.order == 0 && it.id == sharedPrefManager.selectedFilterTagId) {
                tagIdList.addAll(tags.map { it.id })
                return@forEach
            } else if (it.order != 0 && it.id != sharedPrefManager.selectedFilterTagId) {
                return@forEach
            }
            tagIdList.add(it.id)
        }

        viewModelScope.launch {
            getFilteredCoachingProgrammePreviews(
                tagIdList,
                {
                    // Programmes of the selected tag come first
                    val coachProgrammeList: MutableList<CoachProgramme> = it?.sortedBy { programme -> programme.tag?.id != sharedPrefManager.selectedFilterTagId }
                        ?.onEach { it.isFromViewAll = true }
                        ?.filter { it.isAvailableOnAndroid }.orEmpty()
                        .toMutableList()

                    val expandedList = mutableListOf<CoachProgramme>()

                    // A programme with categoryTag [X, Y] becomes two entries, each holding only X
                    // or only Y. A programme with no category tags produces no entry and
                    // disappears from the screen.
                    coachProgrammeList.forEach { coachProgramme ->
                        coachProgramme.categoryTag.forEach { tag ->
                            val newCoachProgramme = coachProgramme.copy()
                            newCoachProgramme.categoryTag = listOf(tag)
                            expandedList.add(newCoachProgramme)
                        }
                    }

                    expandedList.orderAllViewCoachProgrammes()

                    // groupBy keeps the order in which keys first appear, so after sorting by
                    // tagOrder the groups follow tagOrder. Tags that share a title merge into one
                    // group.
                    val groupedProgrammes = expandedList.flatMap { programme -> programme.categoryTag.map { tag -> tag to programme } }
                        .sortedBy { (tag, _) -> tag.tagOrder }
                        .groupBy { (tag, _) -> tag.tagTitle }
                        .mapValues { entry ->
                            entry.value.map { it.second }
                                .toMutableList()
                        }

                    itemsList.clear()

                    if (tags.isNotEmpty()) {
                        // sortedWith returns a new list holding the same Tag objects, so the
                        // isSelected flags set below also change the entries in tags.
                        val sortedList = tags.sortedWith { item1, item2 ->
                            item1.order.compareTo(item2.order)
                        }

                        sortedList.forEach { it.isSelected = it.id == sharedPrefManager.selectedFilterTagId }

                        itemsList.add(TagsWrapper(sortedList))
                    }

                    // Each group adds exactly two items, a header and then its wrapper, so headers
                    // and wrappers alternate after the tag row.
                    groupedProgrammes.forEach { tagTitle, programmes ->
                        itemsList.add(
                            HeaderModel(
                                tagTitle,
                                true
                            )
                        )
                        itemsList.add(CoachProgrammesWrapper(programmes, true))
                    }

                    // false sorts before true here too, so within each group the selected tag's
                    // programmes come first.
                    itemsList.filterIsInstance<CoachProgrammesWrapper>().forEach {
                        it.courses = it.courses.sortedWith { item1, item2 ->
                            (item1.tag?.id != sharedPrefManager.selectedFilterTagId).compareTo(
                                item2.tag?.id != sharedPrefManager.selectedFilterTagId
                            )
                        }
                    }

                    submitItemsList()

                    loadingLiveData.value = (false)
                },
                {
                    loadingLiveData.value = (false)
                }
            )
        }
    }

    /**
     * Reuses the cached tags and rebuilds the list for the new selection. The tag id is saved
     * before the reload because the reload reads it from sharedPrefManager.
     */
    fun onTagClicked(tag: Tag) {
        mixPanel.track(MixPanelHandler.Event.DID_TAP_BODY_FILTER, mixPanel.tapBodyFilter(tag, MixPanelHandler.Params.COACHING_VIEW_ALL))
        loadingLiveData.value = true
        sharedPrefManager.selectedFilterTagId = tag.id
        getCoachProgrammePreviewsUseCase()
    }

    fun onBookmarkClicked(coachProgramme: CoachProgramme) {
        viewModelScope.launch {
            bookmarkCoachingProgramme(coachProgramme,
                { bookmarked ->
                    val programmes = itemsList.filterIsInstance<CoachProgrammesWrapper>()
                        .flatMap { it.courses }
                        .filter { it.id == bookmarked?.id }
                    // Because of the per-tag expansion, one programme can appear in several
                    // groups. Every copy with the same id gets the new saved state, which falls
                    // back to false when the result or its saved value is null.
                    programmes.forEach { it.saved = bookmarked?.saved ?: false }

                    submitItemsList()
                    loadingLiveData.postValue(false)
                },
                {
                    loadingLiveData.postValue(false)
                })
        }
    }

    /**
     * Only records analytics, and the programme may be null.
     */
    fun onCourseClicked(coachProgramme: CoachProgramme?) {
        mixPanel.track(MixPanelHandler.Event.DID_TAP_COACH_PROGRAMME, mixPanel.tapCoachProgramme(coachProgramme, MixPanelHandler.Params.COACHING_VIEW_ALL))
    }

    internal fun submitItemsList() {
        // Posts a snapshot of itemsList, so the next load can clear and refill it safely.
        itemsLiveData.postValue(itemsList.toList())
    }

    /**
     * The getters expose read-only LiveData, so only this class can change the values.
     */
    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    fun getOfflineLiveData(): LiveData<Boolean> = offlineLiveData

    fun getItemsLiveData(): LiveData<List<ListItem>> = itemsLiveData
}
