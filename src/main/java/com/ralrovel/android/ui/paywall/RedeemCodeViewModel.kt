/*
 * Drives a redeem-code dialog as a three-state machine (INPUT, SUCCESS, ERROR) held in LiveData.
 * In INPUT the CTA starts a redeem call, and that call's callbacks move the state to SUCCESS or
 * ERROR. The CTA and dismiss handlers then read the current state to pick which navigation event
 * to emit.
 */
package com.ralrovel.android.ui.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.Event
import com.ralrovel.appservice.utils.FirebaseHandler

class RedeemCodeViewModel(private val firebaseHandler: FirebaseHandler) : BaseViewModel() {

    /**
     * Starts in INPUT. Only this class writes it, and no method here sets it back to INPUT, so
     * after ERROR the CTA keeps opening the email composer.
     */
    private val _redeemCodeStateLiveData =
        MutableLiveData<RedeemCodeState>(RedeemCodeState.INPUT)
    val redeemCodeStateLiveData: LiveData<RedeemCodeState> = _redeemCodeStateLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _onExploreKamaClickedLiveData = MutableLiveData<Event<Boolean>>()
    val onExploreKamaClickedLiveData: LiveData<Event<Boolean>> = _onExploreKamaClickedLiveData

    private val _onDismissLiveData = MutableLiveData<Event<Boolean>>()
    val onDismissLiveData: LiveData<Event<Boolean>> = _onDismissLiveData

    private val _composeEmailLiveData = MutableLiveData<Event<Boolean>>()
    val composeEmailLiveData: LiveData<Event<Boolean>> = _composeEmailLiveData

    /**
     * Loading is raised before the call and cleared in both callbacks. The state is posted while
     * loading is set directly, so observers can see loading false before the new state arrives.
     */
    fun onRedeemClicked(code: String) {
        _loadingLiveData.value = true
        firebaseHandler.redeemCode(
            code,
            {
                _redeemCodeStateLiveData.postValue(RedeemCodeState.SUCCESS)
                _loadingLiveData.value = false
            },
            {
                _redeemCodeStateLiveData.postValue(RedeemCodeState.ERROR)
                _loadingLiveData.value = false
            })
    }

    fun onDismissClicked(){
        // A dismiss after a successful redeem leads into exploring. From INPUT or ERROR it just
        // closes.
        if (_redeemCodeStateLiveData.value == RedeemCodeState.SUCCESS) {
            _onExploreKamaClickedLiveData.value = Event(true)
        } else {
            _onDismissLiveData.value = Event(true)
        }
    }

    fun onCtaClicked(code: String) {
        // A null state, which the initial value makes unlikely, falls to the else branch together
        // with ERROR and also opens the email composer.
        when(_redeemCodeStateLiveData.value){
            RedeemCodeState.SUCCESS -> _onDismissLiveData.value = Event(true)
            RedeemCodeState.INPUT -> onRedeemClicked(code)
            else -> _composeEmailLiveData.value = Event(true)
        }
    }

    enum class RedeemCodeState {
        INPUT,
        SUCCESS,
        ERROR
    }
}
