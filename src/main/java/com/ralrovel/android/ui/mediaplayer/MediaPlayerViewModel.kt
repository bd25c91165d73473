/*
 * ViewModel for a media player screen. It loads a practice by id or takes a ready model, then
 * reports playback start, progress, completion and end to the practice use cases, and sends user
 * actions to MixPanelHandler. onInit must run first, because the playback and tracking methods
 * read mpModel, which stays null until then. The model, the loading state and the control
 * visibility are exposed as LiveData, while load failures arrive as a single event.
 */
package com.ralrovel.android.ui.mediaplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.usecase.CompletePracticeUseCase
import com.ralrovel.appservice.usecase.GetPracticeByIdUseCase
import com.ralrovel.appservice.usecase.SavePracticeProgressUseCase
import com.ralrovel.appservice.usecase.StartPracticeUseCase
import com.ralrovel.appservice.utils.MixPanelHandler
import kotlinx.coroutines.launch

class MediaPlayerViewModel(
    private val getPracticeById: GetPracticeByIdUseCase,
    private val startPractice: StartPracticeUseCase,
    private val savePracticeProgress: SavePracticeProgressUseCase,
    private val completePractice: CompletePracticeUseCase,
    private val mixPanel: MixPanelHandler
) : BaseViewModel() {

    companion object {
        /**
         * Progress percentage at or above which onProgressChanged asks for the practice to be
         * completed.
         */
        private const val PERCENTAGE_COMPLETED: Int = 80
    }

    private val _mpModelLiveData: MutableLiveData<MediaPlayerModel> = MutableLiveData()
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _controlIsVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    val practiceErrorLiveData = SingleLiveEvent<Boolean>()

     /**
      * Set directly by onInit when a model is passed in. Otherwise it is set by setMPContent only
      * after a successful load whose practice has a first media step.
      */
     var mpModel: MediaPlayerModel? = null
        private set

    private var completionRequested = false

    /**
     * A non-null practiceId wins: the practice is loaded asynchronously and the return skips
     * mediaPlayerModel entirely. When both ids are null, mpModel becomes null.
     */
    fun onInit(practiceId: String?, mediaPlayerModel: MediaPlayerModel?, categoryId: String?, isFromPush: Boolean = false) {
        //Get practice and set content
        practiceId?.let {
            getPractice(practiceId) {practice ->
                if (isFromPush) {
                    mixPanel.track(MixPanelHandler.Event.DID_OPEN_PRACTICE_PUSH_NOTIFICATION, mixPanel.tapPracticeNotification(practice))
                }
                setMPContent(practice, categoryId)
            }
            return
        }

        //Use model if practiceId not available
        mediaPlayerModel?.let {
            // A null categoryId is stored as an empty string.
            it.categoryId = categoryId.orEmpty()
            _mpModelLiveData.value = it
        }

        mpModel = mediaPlayerModel
    }

    /**
     * Loading is shown around the call. A null result only hides loading, with neither onComplete
     * nor the error event fired.
     */
    private fun getPractice(id: String, onComplete: (Practice) -> Unit) = viewModelScope.launch {
        onLoadingChanged(true)
        getPracticeById.invoke(id, onSuccess = {result ->
            result?.let(onComplete)
            onLoadingChanged(false)
        }, onError = {
            onLoadingChanged(false)
            practiceErrorLiveData.value = true
        })
    }

    fun onMediaPlayerStarted() = viewModelScope.launch {
        // startPractice is requested only while contentStarted is false. Success marks it true so
        // later calls skip the request, and a failure changes nothing, so the next start tries
        // again.
        if (mpModel != null && !mpModel?.contentStarted!!) {
            val id = mpModel?.practiceId.orEmpty()
            val categoryId = mpModel?.categoryId
            startPractice.invoke(id, categoryId.orEmpty(), {
                mpModel?.contentStarted = true
            }, {

            })
        }
    }

    /**
     * Without a practiceId no progress is saved and onComplete gets null. Otherwise both the
     * success and the error callbacks forward their string and hide loading.
     */
    fun onMediaPlayerEnded(progress: Int, onComplete: (String?) -> Unit) = viewModelScope.launch {
        onLoadingChanged(true)
        if (mpModel == null || mpModel?.practiceId == null) {
            onComplete.invoke(null)
            onLoadingChanged(false)
        } else {
            savePracticeProgress.invoke(mpModel?.practiceId.orEmpty(), mpModel?.contentId.orEmpty(), progress, {
                onComplete.invoke(it)
                onLoadingChanged(false)
            }, {
                onComplete.invoke(it)
                onLoadingChanged(false)
            })
        }

    }

    fun onProgressChanged(progressPercentage: Int, onCompleted: (String?) -> Unit) {
        mpModel?.practice?.let {
            it.progress = progressPercentage

            // Only these exact values send the threshold event, so a jump from 49 to 51 sends none
            // for 50. Each call that carries one of these values sends an event.
            if (progressPercentage == 10 || progressPercentage == 50 || progressPercentage == 80) {
                mixPanel.track(MixPanelHandler.Event.DID_REACHED_PRACTICE_THRESHOLD, mixPanel.reachedPracticeThreshold(mpModel))
            }
        }

        // Once content is completed, every later call answers onCompleted with null at once and
        // requests nothing.
        if (mpModel != null && mpModel?.contentCompleted == true) {
            onCompleted.invoke(null)
            return
        } else if (progressPercentage >= PERCENTAGE_COMPLETED && !completionRequested) {
            // contentCompleted is set only in the success callback; while a completion request is
            // pending, further calls at or above the threshold launch no other request.
            completionRequested = true
            viewModelScope.launch {
                val id = mpModel?.practiceId.orEmpty()
                // On error only the flag is cleared, so the next call at or above 80 sends a new
                // request.
                completePractice.invoke(id, {
                    mpModel?.contentCompleted = true
                    completionRequested = false
                    onCompleted.invoke(it)
                }, {
                    completionRequested = false
                })
            }
        }
    }

    /**
     * Only the first media step is used. A null practice, or null or empty mediaSteps, leaves
     * mpModel and the LiveData unchanged. Audio steps take url, and other types take streamUrl.
     */
    private fun setMPContent(practice: Practice?, categoryId: String?) {
        practice?.let {
            it.mediaSteps?.firstOrNull()?.let {
                val mpModel = MediaPlayerModel(
                    practice,
                    it.id,
                    practiceId = practice.id,
                    categoryId = categoryId,
                    streamUrl = if (it.type == PracticeType.AUDIO) it.url else it.streamUrl,
                    contentType = it.type,
                    notificationTitle = practice.title,
                    contentStarted = practice.started,
                    contentCompleted = practice.completed,
                    startingPosition = (((practice.startedPercentage?.toDouble() ?: 0.0) * (it.duration ?: 0.0)) * 10).toLong())
                // this. points at the property, because the local val shadows it.
                this.mpModel = mpModel
                _mpModelLiveData.value = mpModel
            }
        }
    }

    fun onBtnCloseClicked() {
        // mpModel is passed as it is, even when null.
        mixPanel.track(MixPanelHandler.Event.DID_CLOSE_PRACTICE, mixPanel.closePractice(mpModel))
    }

    fun onBtnForwardClicked() {
        mpModel?.practice?.let {
            mixPanel.track(MixPanelHandler.Event.DID_TAP_FORWARD_BUTTON, mixPanel.forwardPractice(it.title))
        }
    }

    fun onBtnRewindClicked() {
        mpModel?.practice?.let {
            mixPanel.track(MixPanelHandler.Event.DID_TAP_BACKWARD_BUTTON, mixPanel.rewindPractice(it.title))
        }
    }

    fun onScrubStart() {
        mpModel?.practice?.let {
            mixPanel.track(MixPanelHandler.Event.SCRUBBER_TOUCHED, mixPanel.scrubberTouched(it.title))
        }
    }

    fun onLoadingChanged(isVisible: Boolean) {
        _loadingLiveData.value = isVisible
    }

    fun onControllerVisibilityChanged(isVisible: Boolean) {
        _controlIsVisibleLiveData.value = isVisible
    }

    /**
     * Read-only views of the mutable fields for observers.
     */
    val mpModelLiveData: LiveData<MediaPlayerModel>
        get() = _mpModelLiveData

    val controlIsVisibleLiveData: LiveData<Boolean>
        get() = _controlIsVisibleLiveData

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
}
