/*
 * Builds the coaching screen's item list and publishes it, with a loading flag, through LiveData.
 * onInit republishes any list it already has, then starts a chain of calls. getBodyTags reads the
 * body tag category id, falling back to getRemoteConfig; getTags loads the tags for that id;
 * getCoachingContent builds the list from local content and then from remote content;
 * getFilteredCoachProgrammes replaces the programmes. Each stage retries itself with its own
 * counter, which is reset on success or once it is used up. Bookmark and tag taps change the
 * wrappers inside itemList in place and republish the same list.
 */
package com.ralrovel.android.ui.coaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.extensions.orderCoachProgrammes
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammesWrapper
import com.ralrovel.appservice.datamodel.HeaderModel
import com.ralrovel.appservice.datamodel.ListItem
import com.ralrovel.appservice.datamodel.MeditationsWrapper
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagsWrapper
import com.ralrovel.appservice.usecase.BookmarkCoachingProgrammeUseCase
import com.ralrovel.appservice.usecase.GetCoachingContentByIdsUseCase
import com.ralrovel.appservice.usecase.GetConfigByKeyUseCase
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetTagByCategoryIdUseCase
import com.ralrovel.appservice.usecase.SaveCoachProgrammesUseCase
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.launch

class CoachingViewModel(
    internal val sharedPrefManager: SharedPrefManager,
    private val getCoachingContentByIdsUseCase: GetCoachingContentByIdsUseCase,
    private val bookmarkCoachingProgramme: BookmarkCoachingProgrammeUseCase,
    private val getTagByCategoryId: GetTagByCategoryIdUseCase,
    private val getConfigByKey: GetConfigByKeyUseCase,
    private val getConfigs: GetConfigUseCase,
    private val firebaseHandler: FirebaseHandler,
    private val mixPanel: MixPanelHandler,
    private val saveCoachProgramme: SaveCoachProgrammesUseCase
) : BaseViewModel() {

    private val mutableLoadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = mutableLoadingLiveData

    private val mutableOfflineLiveData = MutableLiveData<Boolean>()
    val offlineLiveData: LiveData<Boolean> get() = mutableOfflineLiveData

    private val mutableItemListLiveData = MutableLiveData<List<ListItem>>()
    val itemListLiveData: LiveData<List<ListItem>> get() = mutableItemListLiveData

    /**
     * The list from the last build in getCoachingContent. It stays empty until then, which is why
     * onInit and onBookmarkClicked show loading only when it is empty.
     */
    private var itemList: List<ListItem> = mutableListOf()

    /**
     * Programmes ordered by orderCoachProgrammes and kept only when isAvailableOnAndroid, or empty
     * when the content or its programmes are null.
     */
    private var allCourses: List<CoachProgramme> = emptyList()

    /**
     * Each retry counter holds the retries left for one stage. With RETRIES_COUNT at 15, one stage
     * makes up to 16 attempts. Fifteen failures bring the counter to 0, and the sixteenth takes
     * the give-up branch, which also restores 15.
     */
    private var retriesGetBodyTagCategoryIdCount: Int = RETRIES_COUNT

    private var retriesGetTagByCategoryIdCount: Int = RETRIES_COUNT

    private var retriesGetCoachingContentByIdsCount: Int = RETRIES_COUNT

    private var retriesGetRemoteConfigCount: Int = RETRIES_COUNT

    fun onInit() {
        // Loading is shown only when no list has been built yet. On a later init the old list
        // stays visible while the chain refreshes it.
        mutableLoadingLiveData.postValue(itemList.isEmpty())
        checkTags()
        getBodyTags()
    }

    private fun checkTags() {
        if (itemList.isNotEmpty()) {
            (itemList.filterIsInstance<TagsWrapper>().firstOrNull())?.tags?.let { tagList ->
                val orderedList = tagList.sortedBy { it.order }
                orderedList.forEach { tag ->
                    tag.isSelected = tag.id == sharedPrefManager.selectedFilterTagId
                }
            }
            // This uses setValue, so onInit must be called on the main thread.
            mutableItemListLiveData.value = itemList
        }
    }

    internal fun getBodyTags() {
        viewModelScope.launch {
            getConfigByKey.invoke(
                KEY_BODY_TAGS_CATEGORY_ID,
                { config ->
                    retriesGetBodyTagCategoryIdCount = RETRIES_COUNT
                    // A null config or an empty value does not count as a failure: it goes
                    // straight to the remote config path without using retries.
                    if (config != null && config.value.isNotEmpty()) {
                        getTags(config.value)
                    } else {
                        getRemoteConfig()
                    }
                },
                {
                    if (retriesGetBodyTagCategoryIdCount > 0) {
                        retriesGetBodyTagCategoryIdCount--
                        getBodyTags()
                    } else {
                        retriesGetBodyTagCategoryIdCount = RETRIES_COUNT
                        // Once the retries are used up, the remote config is tried instead of
                        // stopping.
                        getRemoteConfig()
                    }
                }
            )
        }
    }

    internal fun getRemoteConfig() {
        viewModelScope.launch {
            getConfigs.invoke(
                { list ->
                    retriesGetRemoteConfigCount = RETRIES_COUNT
                    // If the list is null or has no entry for the key, getTags is still called,
                    // with an empty string as the id.
                    getTags(
                        list?.firstOrNull {
                            it.key == KEY_BODY_TAGS_CATEGORY_ID
                        }?.value ?: ""
                    )
                },
                {
                    if (retriesGetRemoteConfigCount > 0) {
                        retriesGetRemoteConfigCount--
                        getRemoteConfig()
                    } else {
                        // The budget is restored and the chain stops here, with loading cleared.
                        retriesGetRemoteConfigCount = RETRIES_COUNT
                        mutableLoadingLiveData.postValue(false)
                    }
                }
            )
        }
    }

    internal fun getTags(bodyCategoryId: String) {
        viewModelScope.launch {
            getTagByCategoryId.invoke(
                false,
                bodyCategoryId,
                { tags ->
                    retriesGetTagByCategoryIdCount = RETRIES_COUNT
                    // A null tag list passes null on, and null entries are dropped, so content is
                    // loaded even without tags.
                    getCoachingContent(tags?.filterNotNull())
                },
                {
                    if (retriesGetTagByCategoryIdCount > 0) {
                        retriesGetTagByCategoryIdCount--
                        getTags(bodyCategoryId)
                    } else {
                        retriesGetTagByCategoryIdCount = RETRIES_COUNT
                        // Once the retries are used up, the chain stops with no content request,
                        // and only the loading flag is cleared.
                        mutableLoadingLiveData.postValue(false)
                    }
                }
            )
        }
    }

    internal fun getFilteredCoachProgrammes() {
        firebaseHandler.getFilteredProgramme(
            viewModelScope,
            saveCoachProgramme,
            { filteredProgrammes ->
                (itemList.filterIsInstance<CoachProgrammesWrapper>().firstOrNull())?.courses = filteredProgrammes
                mutableItemListLiveData.value = itemList
                // These callbacks use setValue, so they must be delivered on the main thread.
                mutableLoadingLiveData.value = false
            },
            {
                mutableLoadingLiveData.value = false
            }
        )
    }

    /**
     * isLocalFetchNeeded marks the first, local pass. A successful local pass builds the list and
     * then calls this again with false. The remote pass builds the list again and hands it to
     * getFilteredCoachProgrammes, so the header and the list are built twice per refresh.
     */
    internal fun getCoachingContent(tags: List<Tag>?, isLocalFetchNeeded: Boolean = true) {
        viewModelScope.launch {
            getCoachingContentByIdsUseCase.invoke(
                localIsNeeded = isLocalFetchNeeded,
                { coachingContent ->
                    retriesGetCoachingContentByIdsCount = RETRIES_COUNT
                    // allCourses is replaced on every pass, so the remote pass overwrites the
                    // local programmes.
                    allCourses = coachingContent?.coachProgrammes?.let { programmes ->
                        programmes.orderCoachProgrammes(sharedPrefManager).filter { coachProgramme ->
                            coachProgramme.isAvailableOnAndroid
                        }
                    } ?: emptyList()
                    // When neither meditations nor tip practices came back from the local fetch,
                    // the content is requested again from the remote source. A null result skips
                    // this and still builds the list.
                    if (isLocalFetchNeeded && coachingContent?.meditations?.isEmpty() == true && coachingContent.tips?.orderedPractices.isNullOrEmpty()) {
                        getCoachingContent(tags, false)
                    } else {
                        // The list is built only after the header lookup completes. An empty
                        // header still leads to a build.
                        getMeditationHeader { header: String ->
                            itemList = mutableListOf<ListItem>().apply {
                                // The header model is always the first item.
                                add(HeaderModel())
                                if (!tags.isNullOrEmpty()) {
                                    val orderedList = tags.sortedBy { it.order }
                                    orderedList.forEach { tag ->
                                        tag.isSelected = tag.id == sharedPrefManager.selectedFilterTagId
                                    }
                                    // The tags wrapper is added only when there are tags, so
                                    // checkTags and onTagClicked find nothing to update otherwise.
                                    add(TagsWrapper(orderedList))
                                }
                                if (!coachingContent?.meditations.isNullOrEmpty()) {
                                    // The meditations wrapper is added only when meditations
                                    // exist, sorted by order.
                                    add(MeditationsWrapper(header, coachingContent?.meditations?.sortedBy { it.order } ?: emptyList()))
                                }
                                // The programmes wrapper is always added, even when it is empty,
                                // so the filtered result and bookmark updates have a wrapper to
                                // change.
                                add(CoachProgrammesWrapper(allCourses))
                                // The tips object from the result is sorted in place and added as
                                // it is.
                                coachingContent?.tips?.let { tipPracticeWrapper ->
                                    tipPracticeWrapper.orderedPractices = tipPracticeWrapper.orderedPractices.sortedBy { entry ->
                                        entry.order
                                    }
                                    add(tipPracticeWrapper)
                                }
                            }
                            // Show locally cached content first, then fetch it again from the remote source
                            if (isLocalFetchNeeded) {
                                // On the local pass, the list is published only when local
                                // programmes exist. Otherwise loading stays on until the remote
                                // pass finishes.
                                if (!coachingContent?.coachProgrammes.isNullOrEmpty()) {
                                    mutableItemListLiveData.postValue(itemList)
                                    mutableLoadingLiveData.postValue(false)
                                }
                                getCoachingContent(tags, false)
                            } else {
                                // On the remote pass, the list is not posted here. It is published
                                // from the success callback of getFilteredCoachProgrammes after
                                // the programmes are replaced.
                                getFilteredCoachProgrammes()
                            }
                        }
                    }
                },
                {
                    // A retry repeats the same pass, local or remote, and shares one counter
                    // across both passes.
                    if (retriesGetCoachingContentByIdsCount > 0) {
                        retriesGetCoachingContentByIdsCount--
                        getCoachingContent(tags, isLocalFetchNeeded)
                    } else {
                        retriesGetCoachingContentByIdsCount = RETRIES_COUNT
                        mutableLoadingLiveData.postValue(false)
                    }
                }
            )
        }
    }

    /**
     * Setting the minimum fetch interval to 0 makes each call fetch instead of reusing values
     * already fetched. If the fetch fails, onComplete gets an empty string. The callback comes
     * from the Task listener, which the Play services Task API runs on the main thread when no
     * executor is given.
     */
    internal fun getMeditationHeader(onComplete: (String) -> Unit) {
        var meditationHeader = ""
        val firebaseRemoteConfig = Firebase.remoteConfig
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        })
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                meditationHeader = firebaseRemoteConfig.getString(MEDITATION_HEADER_KEY)
            }
            onComplete.invoke(meditationHeader)
        }
    }

    fun onBookmarkClicked(coachProgramme: CoachProgramme) {
        // As in onInit, a spinner appears only when there is no list to show yet.
        mutableLoadingLiveData.postValue(itemList.isEmpty())
        mixPanel.trackBookmarkCoachProgramme(
            coachProgramme,
            MixPanelHandler.Params.COACHING
        )
        viewModelScope.launch {
            bookmarkCoachingProgramme.invoke(
                coachProgramme,
                { coachProgramme ->
                    (itemList.filterIsInstance<CoachProgrammesWrapper>().firstOrNull())?.courses?.firstOrNull {
                        it.id == coachProgramme?.id
                    }?.saved = coachProgramme?.saved ?: false
                    // The same list instance is posted again, so observers get notified even
                    // though no new list is created.
                    mutableItemListLiveData.postValue(itemList)
                    mutableLoadingLiveData.postValue(false)
                },
                {
                    mutableLoadingLiveData.postValue(false)
                }
            )
        }
    }

    fun onTagClicked(tag: Tag) {
        val params = mixPanel.tapBodyFilter(
            tag,
            MixPanelHandler.Params.COACHING
        )
        mixPanel.track(MixPanelHandler.Event.DID_TAP_BODY_FILTER, params)
        // Tapping any filter marks the tabs pop-up as shown.
        sharedPrefManager.isCoachingTabsPopUpShown = true
        mutableLoadingLiveData.value = true
        // The new id must be stored before the loop below, because the loop compares each tag
        // against the stored id, as do later builds and checkTags.
        sharedPrefManager.selectedFilterTagId = tag.id
        (itemList.filterIsInstance<TagsWrapper>().firstOrNull())?.tags?.let { tagList ->
            val orderedList = tagList.sortedBy { it.order }
            orderedList.forEach { tg ->
                tg.isSelected = tg.id == sharedPrefManager.selectedFilterTagId
            }
        }
        // The filtered fetch publishes itemList on success, which also pushes the updated
        // isSelected flags. On failure, only loading is cleared.
        getFilteredCoachProgrammes()
    }

    companion object {
        private const val MEDITATION_HEADER_KEY = "meditations_section_title"
        private const val KEY_BODY_TAGS_CATEGORY_ID = "body_tags_category_id"
        /**
         * The number of retries per stage after the first attempt, and the value each counter is
         * restored to.
         */
        private const val RETRIES_COUNT = 15
    }
}
