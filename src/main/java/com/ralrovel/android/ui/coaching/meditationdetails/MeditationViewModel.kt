/*
 * Holds the meditation details screen state: the meditation, its content items and a loading flag,
 * each exposed as read-only LiveData backed by a private mutable one. onInit publishes the
 * meditation, then converts its contents into display items in one synchronous pass. The values
 * are assigned directly, so onInit must run on the main thread.
 */
package com.ralrovel.android.ui.coaching.meditationdetails

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrovel.android.R
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.appservice.datamodel.ContentModel
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Meditation

class MeditationViewModel : BaseViewModel() {

  private val _meditationLiveData = MutableLiveData<Meditation>()
  val meditationLiveData: LiveData<Meditation> get() = _meditationLiveData

  private val _contentItemsLiveData = MutableLiveData<List<ContentItem>>()
  val contentItemsLiveData: LiveData<List<ContentItem>> get() = _contentItemsLiveData

  private val _loadingLiveData = MutableLiveData<Boolean>()
  val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

  fun onInit(context: Context, meditation: Meditation) {
    _meditationLiveData.value = meditation
    generateContents(context, meditation, meditation.contents)
  }

  private fun generateContents(
      context: Context,
      meditation: Meditation,
      contents: List<ContentModel>,
  ) {
    // Loading is raised before the list is built and cleared only after the finished list is
    // published.
    _loadingLiveData.value = true
    val contentItems = contents.map {
      // Any type other than MESSAGE or QA, including future ones, becomes a Poll item.
      when (it.type) {
        ContentTypeModel.MESSAGE -> ContentItem.Message(it)
        ContentTypeModel.QA -> ContentItem.Qa(it)
        else -> ContentItem.Poll(it)
      }
    }.toMutableList()
    // sortBy orders items ascending by order and keeps ties in their original order; with orders
    // 2, 1, 3 the list becomes 1, 2, 3.
    if (contentItems.size > 1) {
      contentItems.sortBy { it.order }
    }
    // A completed meditation gets a banner at index 0, before the sorted items. Otherwise a
    // complete-session item is appended last, at index 3 in the example above. Both items take the
    // first element of the unsorted contents, or null when contents is empty.
    if (meditation.isCompleted) {
      contentItems.add(0, ContentItem.CompletedSessionMessage(contents.firstOrNull(),
          context.getString(R.string.completed_meditation_text)))
    } else {
      contentItems.add(ContentItem.CompleteSession(contents.firstOrNull(),
          context.getString(R.string.completed_meditation)))
    }
    _contentItemsLiveData.value = contentItems
    _loadingLiveData.value = false
  }
}
