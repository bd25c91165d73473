/*
 * Drives a topic screen that shows one tag's header, a paged list of content items and a list of
 * other tags to browse. onInit starts three loads in parallel: the tag itself, a first content
 * page from the local source and the tag list. Results come back through the check methods. These
 * retry empty results from the remote source and publish to LiveData fields the screen observes.
 * contentList is the shared page buffer: each load appends to it, and a tag change clears it.
 * Clicks on tags, "show more" and poll answers are tracked through the analytics handler before
 * they reload or save.
 */
package com.ralrovel.android.ui.qa.topic

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.R
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.Constants
import com.ralrovel.appservice.utils.MixPanelHandler
import kotlinx.coroutines.launch

class TopicViewModel(
    private val getTags: GetTagsUseCase,
    private val getContent: GetContentUseCase,
    private val saveSelectedQuestionOptions: SaveSelectedQuestionOptionsUseCase,
    private val mixPanel: MixPanelHandler
) :
    BaseViewModel() {

    /**
     * Set by onInit or onTagClicked before any content request, since getContent reads it when
     * building the request.
     */
    private lateinit var tagId: String

    val loadingLiveData = SingleLiveEvent<Boolean>()

    val backgroundColorLiveData = MutableLiveData<String?>()

    val topImageLiveData = SingleLiveEvent<String?>()

    val toolbarTitleLiveData = SingleLiveEvent<String?>()

    val contentItemsLiveData = SingleLiveEvent<List<ContentItem>>()

    val removedShowMoreLiveData = SingleLiveEvent<Boolean>()

    val categoryTitleLiveData = SingleLiveEvent<String>()

    val topicItemsLiveData = SingleLiveEvent<List<Tag>>()

    val onTagChangedLiveData = SingleLiveEvent<Boolean>()

    val onPollAnsweredLiveData = SingleLiveEvent<Int>()

    private var currentTag: Tag? = null

    private var isNewInstance = true

    /**
     * Accumulated items of every loaded page, kept sorted by order, with at most one trailing
     * ShowMore placeholder.
     */
    private var contentList: MutableList<ContentItem> = mutableListOf()

    /**
     * Remaining remote retries for an empty tag list; a non-empty result resets it to 5.
     */
    private var retriesTagsCount = Constants.REQUEST_RETRIES_COUNT

    private var retriesContentCount = Constants.REQUEST_RETRIES_COUNT

    fun onInit(context: Context, id: String) {
        shouldShowLoading(true)
        this.tagId = id
        categoryTitleLiveData.setValue(context.getString(R.string.browse_categories))
        // Passing true asks for the local copy first so something can show quickly; checkContent
        // then replaces it with a remote load.
        getContent(true)
        getTag(tagId)
        getTags()
    }

    private fun getTag(tagId: String) {
        viewModelScope.launch {
            // On error the header is cleared, because checkTag's null default sets every header
            // field to null.
            getTags.getTagById(tagId, ::checkTag, { checkTag() })
        }
    }

    internal fun checkTag(tag: Tag? = null) {
        currentTag = tag
        updateHeader()
    }

    private fun updateHeader() {
        backgroundColorLiveData.setValue(currentTag?.bgColorHex)
        topImageLiveData.setValue(currentTag?.largeImageUrl)
        toolbarTitleLiveData.setValue(currentTag?.title)
    }

    private fun getTags(isGetFromLocal: Boolean = true) {
        viewModelScope.launch {
            // Both callbacks go through checkTags, so a failure is handled like an empty list and
            // can trigger a retry.
            getTags.invoke(isGetFromLocal, { checkTags(it?.toMutableList()) }, { checkTags() })
        }
    }

    internal fun checkTags(list: MutableList<Tag>? = arrayListOf()) {
        if (list == null || list.isEmpty()) {
            // Retry without the local cache while attempts remain
            if (retriesTagsCount > 0) {
                retriesTagsCount--
                getTags(false)
            }
        } else {
            retriesTagsCount = 5
            if (list.size > 0) {
                // Keeps the tag being shown out of the browse list. This only has an effect if
                // currentTag is already set when the list arrives.
                list.remove(currentTag)
            }
            if (list.size > 1) {
                list.sortBy { it.order }
            }
            topicItemsLiveData.setValue(list)
        }
    }

    private fun getContent(isGetFromLocal: Boolean = false) {
        viewModelScope.launch {
            getContent.invoke(
                isGetFromLocal,
                tagId = tagId,
                limit = TOPICS_ITEMS_COUNT,
                offset = contentList.count { it.type != ContentTypeModel.SHOW_MORE },
                onSuccess = ::checkContent,
                onError = { checkContent() }
            )
        }
    }

    internal fun checkContent(list: List<ContentModel>? = emptyList()) {
        if (list == null || list.isEmpty()) {
            // Retries call getContent() with its default of false, so every retry goes to the
            // remote source.
            if (retriesContentCount > 0) {
                retriesContentCount--
                getContent()
            } else {
                removeShowMoreItem()
                removedShowMoreLiveData.setValue(true)
                shouldShowLoading(false)
            }
        } else {
            retriesContentCount = 5
            generateContents(list)
            // The first non-empty result is shown and then discarded. The list is cleared so the
            // remote request that follows starts again at offset 0 instead of appending to the
            // cached page.
            if (isNewInstance) {
                isNewInstance = false
                contentList.clear()
                getContent()
            }
        }
    }

    private fun generateContents(list: List<ContentModel>) {
        // Drops the previous page's placeholder first, so only one ShowMore ever sits at the end.
        removeShowMoreItem()
        if (list.isNotEmpty()) {
            list.forEach {
                contentList.add(
                    when (it.type) {
                        ContentTypeModel.MESSAGE -> ContentItem.Message(it)
                        ContentTypeModel.QA -> ContentItem.Qa(it)
                        else -> ContentItem.Poll(it)
                    }
                )
            }
            if (contentList.size > 1) {
                // Sorting the whole list merges the new page with earlier pages by order, not just
                // the new batch.
                contentList.sortBy { it.order }
            }
            if (list.isNotEmpty()) {
                contentList.add(ContentItem.ShowMore(null))
            }
        }
        contentItemsLiveData.setValue(contentList)
        shouldShowLoading(false)
    }

    private fun removeShowMoreItem() {
        if (contentList.size > 0 && contentList.last().type == ContentTypeModel.SHOW_MORE) {
            // Only the last element is checked, which holds because ShowMore is always appended
            // after sorting.
            contentList.removeLast()
        }
    }

    fun onTagClicked(tag: Tag) {
        mixPanel.track(
            MixPanelHandler.Event.DID_TAP_QA_CATEGORY,
            mixPanel.tapQaCategory(tag, MixPanelHandler.Params.TOPIC_SCREEN)
        )
        shouldShowLoading(true)
        tagId = tag.id
        currentTag = tag
        updateHeader()
        // Refetches tags so the newly chosen tag is removed from the browse list and the previous
        // one returns.
        getTags()
        onTagChangedLiveData.setValue(true)
        // Clearing before the request makes the offset 0, so the new tag's first page is loaded.
        contentList.clear()
        getContent()
    }

    fun onShowMoreClicked() {
        getContent()
    }

    fun onAnswerClicked(parentAdapterPosition: Int, question: Question, questionOption: QuestionOption) {
        mixPanel.track(
            MixPanelHandler.Event.DID_SELECT_QA_POLL_OPTION,
            mixPanel.tapAnswer(question, questionOption, MixPanelHandler.Params.TOPIC_SCREEN)
        )
        viewModelScope.launch {
            saveSelectedQuestionOptions.invoke(
                question.id,
                listOf(questionOption.id),
                questionOption.text,
                onSuccess = { onPollAnsweredLiveData.setValue(parentAdapterPosition) },
                onError = { onPollAnsweredLiveData.setValue(parentAdapterPosition) }
            )
        }
    }

    private fun shouldShowLoading(shouldShow: Boolean) {
        if (shouldShow) {
            loadingLiveData.setValue(true)
        } else {
            // Hiding is delayed 500 ms on the main looper, while showing takes effect at once.
            Handler(Looper.getMainLooper()).postDelayed({
                loadingLiveData.setValue(false)
            }, 500)
        }
    }

    companion object {
        /**
         * Page size for each content request.
         */
        const val TOPICS_ITEMS_COUNT = 5
    }
}
