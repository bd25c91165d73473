/*
 * Runs the main screen's startup and its one-off general question. onInit starts three separate
 * coroutine loads, and increaseStartedAppCount bumps a stored start counter before fetching
 * questions. The first question is checked on the main thread after a delay and, if due, is
 * published as an event. Answering saves the option and later signals the answer event. A
 * dismissal or a failed question load lowers the counter again.
 */
package com.ralrovel.android.ui.main

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.DeepLinkHandler
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.appservice.usecase.GetConfigUseCase
import com.ralrovel.appservice.usecase.GetGeneralQuestionsUseCase
import com.ralrovel.appservice.usecase.GetMyKamaContentUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.launch

class MainViewModel(
    private val sharedPrefManager: SharedPrefManager, private val getGeneralQuestions: GetGeneralQuestionsUseCase,
    private val saveSelectedQuestionOptions: SaveSelectedQuestionOptionsUseCase, private val deepLinkHandler: DeepLinkHandler,
    private val getConfigs: GetConfigUseCase, private val getMyKamaContent: GetMyKamaContentUseCase,
    private val getUser: GetUserUseCase, private val mixPanelHandler: MixPanelHandler
) : BaseViewModel() {

    companion object {
        /**
         * Milliseconds before the start count is compared with the question.
         */
        private const val CHECK_GENERAL_QUESTION_DELAY = 5000L
        /**
         * Milliseconds between the save callback and the answered event.
         */
        private const val HIDE_GENERAL_QUESTION_DELAY = 8000L
    }

    val showGeneralQuestionLiveData = SingleLiveEvent<Question>()
    val generalQuestionAnsweredLiveData = SingleLiveEvent<Boolean>()
    val deepLinkLiveData = SingleLiveEvent<Boolean>()

    fun onInit() {
        getConfig()
        getUserProfile()
        getMyKamaContent()
    }

    /**
     * The count is raised first, so the delayed check sees this start already counted.
     */
    fun increaseStartedAppCount(){
        sharedPrefManager.increaseStartedAppCount()
        getGeneralQuestion()
    }

    private fun getConfig() = viewModelScope.launch {
        getConfigs.invoke(
            { response ->
                if (sharedPrefManager.selectedFilterTagId.isNullOrBlank()) {
                    sharedPrefManager.selectedFilterTagId = response?.find {
                        it.key == "all_bodies_tag_id"
                    }?.value
                }
            },
            {}
        )

    }

    private fun getUserProfile() = viewModelScope.launch {
        getUser.invoke({
            mixPanelHandler.setIdentity(it)
        }, {})
    }

    private fun getMyKamaContent() {
        viewModelScope.launch {
            getMyKamaContent.invoke(
                false,
                {},
                {}
            )
        }
    }

    // An unanswered question after the third start resets the counter; otherwise it is shown
    // on the second start for a new user or the third start for a returning one.
    private fun checkGeneralQuestion(question: Question?): Boolean {
        // The conditions read the counter when the runnable fires, five seconds later. Example: a
        // new user at count 2 sees the question, while a returning user at count 4 with an
        // unanswered question gets the counter reset.
        return Handler(Looper.getMainLooper()).postDelayed({
            if (sharedPrefManager.startedAppCount > 3 && question != null && !question.wasAnswered) {
                sharedPrefManager.restartStartedAppCount()
            } else if (((sharedPrefManager.isNewUser && sharedPrefManager.startedAppCount == 2)
                        || (!sharedPrefManager.isNewUser && sharedPrefManager.startedAppCount == 3))
                && question != null && !question.wasAnswered
            ) {
                showGeneralQuestionLiveData.value = question
            }
        }, CHECK_GENERAL_QUESTION_DELAY)
    }

    private fun getGeneralQuestion() = viewModelScope.launch {
        getGeneralQuestions.invoke(
            QuestionType.GENERAL,
            {
                // Only the first question is used; a null or empty list passes null, so nothing is
                // shown.
                checkGeneralQuestion(it?.firstOrNull())
            },
            {
                // Undoes this start's increment so a failed load doesn't advance the schedule.
                sharedPrefManager.decreaseStartedAppCount()
            }
        )
    }

    fun onGeneralQuestionAnswered(position: Int, question: Question) {
        viewModelScope.launch {
            saveSelectedQuestionOptions.invoke(
                question.id,
                listOf(question.options[position].id),
                question.options[position].text,
                {
                    onGeneralQuestionAnswer()
                },
                {
                    // Both callbacks schedule the same event, so the question closes whatever the
                    // save result.
                    onGeneralQuestionAnswer()
                })
        }
    }

    private fun onGeneralQuestionAnswer(): Boolean {
        return Handler(Looper.getMainLooper()).postDelayed({
            generalQuestionAnsweredLiveData.value = true
        }, HIDE_GENERAL_QUESTION_DELAY)
    }

    fun generalQuestionDismissed() {
        // Lowering the count lets a new user at count 2 reach 2 again on the next start and see
        // the question once more.
        sharedPrefManager.decreaseStartedAppCount()
    }

    fun handleDeepLink(intent: Intent, isFromNewIntent: Boolean = false) {
        deepLinkHandler.handleIntent(
            sharedPrefManager, intent,
            intent.getStringExtra("DEEPLINK_TYPE"),
            intent.getStringExtra("DEEPLINK_ID")
        )
        // Only intents delivered to an existing screen raise the event; the handler runs either
        // way.
        if (isFromNewIntent) deepLinkLiveData.postValue(true)
    }

}
