/*
 * Drives a screen that shows today's date, a list of category tags and one featured content item,
 * which is shown as either a Q&A or a poll, and saves the user's answer. onInit starts the content
 * load and the tag load as separate coroutines. Each load's callbacks feed a check method that
 * either publishes the result to a SingleLiveEvent or, on an empty or failed result, loads again
 * from remote while that load's own retry counter lasts. Taps on answers and categories are
 * tracked through MixPanelHandler.
 */
package com.ralrovel.android.ui.qa

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.ralrovel.android.R
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.DateHelper
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.usecase.GetContentUseCase
import com.ralrovel.appservice.usecase.GetTagsUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QaViewModel(
    private val getTags: GetTagsUseCase,
    private val getContent: GetContentUseCase,
    private val saveSelectedQuestionOptions: SaveSelectedQuestionOptionsUseCase,
    private val mixPanel: MixPanelHandler
) : BaseViewModel() {
    val loadingLiveData = SingleLiveEvent<Boolean>()
    val dateLiveData = SingleLiveEvent<String>()
    val qaLiveData = SingleLiveEvent<ContentItem>()
    val categoryTitleLiveData = SingleLiveEvent<String>()
    val topicItemsLiveData = SingleLiveEvent<List<Tag>>()
    val onPollAnsweredLiveData = SingleLiveEvent<Boolean>()

    /**
     * Both counters start at 15 but are set to 5 after any success, so a failing run after a
     * success gets at most 5 more remote tries.
     */
    private var retriesTagsCount = 3 * 5
    private var retriesContentCount = 3 * 5

    fun onInit(context: Context) {
        dateLiveData.value = DateHelper().getQaTodayDate(context)
        categoryTitleLiveData.value = context.getString(R.string.browse_categories)
        // Both loads first ask for local data through the default argument, and neither waits for
        // the other.
        refreshContent()
        getTags()
    }

    private fun refreshContent(isGetFromLocal: Boolean = true) {
        shouldShowLoading(true)
        getContent(isGetFromLocal)
    }

    private fun getTags(isGetFromLocal: Boolean = true) {
        viewModelScope.launch {
            getTags.invoke(
                localIsNeeded = isGetFromLocal,
                onSuccess = {
                    checkTags(it)
                },
                onError = {
                    checkTags()
                }
            )
        }
    }

    // An empty or missing result is retried from remote while retries remain
    internal fun checkTags(list: List<Tag>? = listOf()) {
        if (list.isNullOrEmpty()) {
            if (retriesTagsCount > 0) {
                retriesTagsCount--
                getTags(false)
            }
        } else {
            // Reset on success so a later refresh gets retries again.
            retriesTagsCount = 5
            // Copied into a new ArrayList before it is published to observers.
            topicItemsLiveData.value = ArrayList(list)
        }
    }

    private fun getContent(isLocalNeeded: Boolean = true): Job {
        return viewModelScope.launch {
            getContent.invoke(
                localIsNeeded = isLocalNeeded,
                isToday = true,
                onSuccess = {
                    checkContent(it)
                },
                onError = {
                    checkContent()
                }
            )
        }
    }

    /**
     * onError passes nothing, so the empty default sends a failure down the same retry path as an
     * empty success. Example: an error with 15 retries left drops the counter to 14 and calls
     * getContent(false).
     */
    internal fun checkContent(list: List<ContentModel>? = listOf()) {
        if (list.isNullOrEmpty()) {
            if (retriesContentCount > 0) {
                retriesContentCount--
                getContent(false)
            } else {
                // Once retries run out, the spinner is hidden and qaLiveData keeps its last value.
                shouldShowLoading(false)
            }
        } else {
            retriesContentCount = 5
            // Only the first item is shown, and every type other than QA is treated as a poll.
            list.firstOrNull()?.let {
                if (it.type == ContentTypeModel.QA) {
                    qaLiveData.value = ContentItem.Qa(it)
                } else {
                    qaLiveData.value = ContentItem.Poll(it)
                }
                shouldShowLoading(false)
            }
        }
    }

    fun onAnswerClicked(question: Question, questionOption: QuestionOption) {
        // Tracking runs before the save starts, so the event is recorded whether or not the save
        // succeeds.
        mixPanel.track(
            MixPanelHandler.Event.DID_SELECT_QA_POLL_OPTION,
            mixPanel.tapAnswer(question, questionOption, MixPanelHandler.Params.QA)
        )

        viewModelScope.launch {
            // Exactly one option id is sent, with the option's text as the text answer.
            saveSelectedQuestionOptions(
                questionId = question.id,
                selectedOptionIds = listOf(questionOption.id),
                textAnswer = questionOption.text,
                onSuccess = {
                    onPollAnsweredLiveData.value = true
                },
                onError = {
                    onPollAnsweredLiveData.value = false
                }
            )
        }
    }

    fun onSwipeRefresh() {
        // A swipe skips the local source and reloads content only, not tags, and it does not reset
        // the retry counter.
        refreshContent(false)
    }

    fun onTopicItemClick(tag: Tag) {
        mixPanel.track(
            MixPanelHandler.Event.DID_TAP_QA_CATEGORY,
            mixPanel.tapQaCategory(tag, MixPanelHandler.Params.QA)
        )
    }

    private fun shouldShowLoading(shouldShow: Boolean) {
        loadingLiveData.value = shouldShow
    }
}
