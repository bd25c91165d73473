/*
 * Shows meditations in a RecyclerView with a single row layout and calls onMeditationClicked with
 * the tapped item. Lists handed to ListAdapter are diffed with DiffCallback, first by id and then
 * by equality, and onBindViewHolder binds each position's Meditation into an ItemMeditationBinding
 * through ViewHolder.
 */
package com.ralrovel.android.ui.coaching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemMeditationBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.Meditation

class MeditationsAdapter(private val onMeditationClicked: (Meditation) -> Unit) :
  ListAdapter<Meditation, RecyclerView.ViewHolder>(DiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemMeditationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  /**
   * Only one view type exists, so every holder created here is a ViewHolder and the cast holds.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder).bind(currentList[position])
  }

  inner class ViewHolder(private val binding: ItemMeditationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(meditation: Meditation) {
      binding.meditation = meditation
      // The click lambda captures the meditation passed to this bind call, so the callback
      // receives the item currently shown in the row.
      binding.root.setSafeOnClickListener { onMeditationClicked(meditation) }
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<Meditation>() {
    /**
     * Items with the same id count as the same row; areContentsTheSame then uses Meditation's
     * equals to decide whether that row must be rebound.
     */
    override fun areItemsTheSame(oldItem: Meditation, newItem: Meditation): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Meditation, newItem: Meditation): Boolean {
      return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Meditation, newItem: Meditation): Any? {
      return this
    }
  }
}
