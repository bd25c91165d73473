/*
 * Shows Tag objects as pill rows in a RecyclerView and reports a tapped tag through onTagClicked.
 * ListAdapter keeps the list and diffs new lists with DiffCallback, which matches rows by id and
 * compares them by equality.
 */
package com.ralrovel.android.ui.coaching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemTagPillBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.Tag

class TagsAdapter(private val onTagClicked: (Tag) -> Unit) :
  ListAdapter<Tag, RecyclerView.ViewHolder>(DiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemTagPillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder).bind(currentList[position])
  }

  inner class ViewHolder(private val binding: ItemTagPillBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(tag: Tag) {
      // The pill's style follows tag.isSelected, which is changed in place, so callers refresh
      // the rows with notifyDataSetChanged.
      binding.tag = tag
      // Each bind replaces the row's listener, so a recycled row reports the tag it shows now, not
      // an earlier one.
      binding.root.setSafeOnClickListener { onTagClicked(tag) }
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<Tag>() {
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
      // Rows with the same id count as one row; areContentsTheSame then decides whether it is
      // rebound.
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
      return oldItem == newItem
    }
  }
}
