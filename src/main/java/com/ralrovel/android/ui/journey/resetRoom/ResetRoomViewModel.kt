/*
 * Builds the item list for the reset-room screen. onInit raises the loading flag and launches a
 * coroutine that asks the room use case for rooms. On success the list is rebuilt as a header, one
 * practice item per room and a footer, then published through roomsContentLiveData before loading
 * is cleared. On error only the loading flag is cleared and no content is emitted.
 */
package com.ralrovel.android.ui.journey.resetRoom

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrovel.android.R
import com.ralrovel.android.model.resetRoom.ResetRoomItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.appservice.datamodel.RoomModel
import com.ralrovel.appservice.usecase.GetKamaRoomUseCase

import kotlinx.coroutines.launch

class ResetRoomViewModel(
        private val getKamaRoom: GetKamaRoomUseCase
) : BaseViewModel() {

    private val loadingLiveDataMutable = MutableLiveData<Boolean>()
    val loadingLiveData : LiveData<Boolean> get() = loadingLiveDataMutable
    val roomsContentLiveData = SingleLiveEvent<List<ResetRoomItem>>()

    /**
     * Kept across loads and cleared at the start of each rebuild, so repeated onInit calls replace
     * the items rather than append to them.
     */
    private var contentList : MutableList<ResetRoomItem> = mutableListOf()

    fun onInit(context: Context){
        // Set before the request starts so observers see loading before any result or error
        // callback can clear it.
        loadingLiveDataMutable.value = true
        getContent(context)
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared.
     */
    private fun getContent(context: Context) = viewModelScope.launch {
        getKamaRoom.invoke(onSuccess = { rooms: List<RoomModel> ->
            generateContent(context, rooms)
        }, onError = {
            loadingLiveDataMutable.value = false
        })
    }

    private fun generateContent(context: Context, rooms: List<RoomModel>) {
        // Without this clear, a second successful load would keep the first header, practices and
        // footer.
        contentList.clear()

        contentList.add(
                ResetRoomItem.Header(
                        context.getString(R.string.reset_room_header_title),
                        context.getString(R.string.reset_room_header_description)
                )
        )

        rooms.forEach {
            if (it != null){
                contentList.add(
                    ResetRoomItem.Practice(
                        it
                    )
                )}
        }

        contentList.add(
                ResetRoomItem.Footer(
                        context.getString(R.string.reset_room_footer_title),
                        context.getString(R.string.reset_room_footer_description),
                        context.getString(R.string.reset_room_footer_btn)
                )
        )

        // Content is assigned before loading goes false, so an observer that hides the spinner
        // already has the items.
        roomsContentLiveData.value = contentList
        loadingLiveDataMutable.value = false
    }
}
