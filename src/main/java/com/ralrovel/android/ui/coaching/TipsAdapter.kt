/*
 * Lists OrderedPractice items as coaching tip cards with a title, thumbnail and duration, and
 * passes the wrapped Practice to onTipClicked on a tap. Rows are matched by the OrderedPractice id
 * and compared by equality. A missing practice binds a null title and thumbnail, a 00:00 duration
 * and a tap that does nothing.
 */
package com.ralrovel.android.ui.coaching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemCoachingTipBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.datamodel.Practice

class TipsAdapter(private val onTipClicked: (Practice) -> Unit) :
  ListAdapter<OrderedPractice, RecyclerView.ViewHolder>(DiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemCoachingTipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder).bind(currentList[position])
  }

  inner class ViewHolder(private val binding: ItemCoachingTipBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(orderedPractice: OrderedPractice) {
      val practice = orderedPractice.practice
      // The duration of the first media step, in seconds, shown as "mm:ss".
      val seconds = practice?.mediaSteps?.firstOrNull()?.duration?.toInt() ?: 0
      binding.title = practice?.title
      binding.thumbnailUrl = practice?.thumbnailUrl
      // Integer division and remainder split the total, so 125 seconds gives "02" minutes and "05"
      // seconds.
      binding.totalMinutes = "%02d".format(seconds / 60)
      binding.remainingSeconds = "%02d".format(seconds % 60)
      // let runs only on a non-null practice, so the tap is ignored when there is none.
      binding.root.setSafeOnClickListener { practice?.let(onTipClicked) }
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<OrderedPractice>() {
    override fun areItemsTheSame(oldItem: OrderedPractice, newItem: OrderedPractice): Boolean {
      // Rows are matched by the wrapper's id, not by the practice inside it.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OrderedPractice, newItem: OrderedPractice): Boolean {
      return oldItem == newItem
    }
  }
}
