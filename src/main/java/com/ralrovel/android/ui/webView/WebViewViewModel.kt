/*
 * Holds the page URL and a load trigger for the web view screen. The fragment's observer ignores
 * the Event content, so any emission leads it to store the url argument in urlLiveData.
 */
package com.ralrovel.android.ui.webView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.Event

class WebViewViewModel: BaseViewModel() {

    private val _urlLiveData: MutableLiveData<String> = MutableLiveData()
    val urlLiveData: LiveData<String> = _urlLiveData

    private val _loadPageLiveData = MutableLiveData<Event<Boolean>>()
    val loadPageLiveData: LiveData<Event<Boolean>> = _loadPageLiveData


    fun init() {
        _loadPageLiveData.value = Event(true)
    }


    fun handleLoadUrl(url: String) {
        _urlLiveData.value = url
    }

}
