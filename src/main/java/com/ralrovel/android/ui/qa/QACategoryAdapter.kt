/*
 * Shows a list of Tag topics, each row built from a data-binding layout that gets the tag's title
 * and medium image URL. A tap on a row's root layout reports the tag through the onTopicClicked
 * callback. ListAdapter diffs old and new lists with DiffCallback, matching rows by id and
 * rebinding them when the tags differ by equality.
 */
package com.ralrovel.android.ui.qa

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralrovel.android.databinding.ItemQaCategoryTopicBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.Tag

class QACategoryAdapter(private val onTopicClicked: (Tag) -> Unit) :
    ListAdapter<Tag, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemQaCategoryTopicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(currentList[position])
    }


    inner class ViewHolder(val binding: ItemQaCategoryTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Tag) {
            binding.title = item.title
            binding.imageUrl = item.mediumImageUrl
            // The listener is replaced on every bind, so a recycled holder reports its current
            // tag.
            binding.rootLayout.setSafeOnClickListener {
                onTopicClicked.invoke(item)
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<Tag>() {
        override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
            return oldItem == newItem
        }

        /**
         * A non-null payload lets the default item animator rebind the existing holder instead of
         * cross-fading a new one. The payload itself is never read, and a full bind still runs.
         */
        override fun getChangePayload(oldItem: Tag, newItem: Tag): DiffCallback {
            return this
        }
    }

}
