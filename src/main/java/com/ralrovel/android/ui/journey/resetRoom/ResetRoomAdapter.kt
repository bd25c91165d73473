/*
 * Shows a Reset Room screen as a RecyclerView list: a header, practice cards and a footer, each
 * with its own layout binding. ListAdapter diffs the submitted list, getItemViewType turns each
 * item's type into a view type, and onCreateViewHolder inflates the matching binding for it.
 * onBindViewHolder then hands the item to that holder, which casts it to its own subclass. Play
 * taps send a practice id to the caller, and footer button taps call back with no argument.
 */
package com.ralrovel.android.ui.journey.resetRoom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ItemResetRoomFooterBinding
import com.ralrovel.android.databinding.ItemResetRoomHeaderBinding
import com.ralrovel.android.databinding.ItemResetRoomPracticeBinding
import com.ralrovel.android.model.resetRoom.ResetRoomItem
import com.ralrovel.android.model.resetRoom.ResetRoomType
import com.ralrovel.android.util.DurationUtils
import com.ralrovel.android.util.extensions.setSafeOnClickListener

/**
 * RecyclerView adapter for Reset Room items (header + practice cards + footer).
 *
 * - Uses DiffUtil via ListAdapter for efficient updates
 * - Provides specialized ViewHolders for different item types
 * - Integrates with safe click listeners
 */
class ResetRoomAdapter(
    private val onPlayClicked: (practiceId: String) -> Unit,
    private val onAskAnExpertClicked: () -> Unit
) : ListAdapter<ResetRoomItem, RecyclerView.ViewHolder>(ProfileItemDiffUtilCallback()) {

    /**
     * The view type is the ordinal of the item's ResetRoomType, and onCreateViewHolder maps
     * it back through entries, so both sides must use the same enum.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type.ordinal

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType only ever comes from getItemViewType, so it is always a valid ordinal of
        // ResetRoomType.
        val type = ResetRoomType.entries[viewType]

        // Only PRACTICE and HEADER are matched, so every other type gets the footer layout.
        return when (type) {
            ResetRoomType.PRACTICE -> {
                val binding = ItemResetRoomPracticeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PracticeViewHolder(binding)
            }

            ResetRoomType.HEADER -> {
                val binding = ItemResetRoomHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemResetRoomFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiItem = getItem(position)
        // Each bind casts the item to its subclass. An item whose type does not match its subclass
        // throws ClassCastException here.
        when (holder) {
            is HeaderViewHolder -> holder.bind(uiItem)
            is PracticeViewHolder -> holder.bind(uiItem)
            is FooterViewHolder -> holder.bind(uiItem)
            else -> {}
        }
    }

    inner class HeaderViewHolder(val binding: ItemResetRoomHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ResetRoomItem) {
            val header = uiItem as ResetRoomItem.Header
            binding.title = header.title
            binding.description = header.description
        }
    }

    inner class PracticeViewHolder(val binding: ItemResetRoomPracticeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ResetRoomItem) {
            val practiceItem = uiItem as ResetRoomItem.Practice
            val item = practiceItem.room

            // A missing practice leaves the title empty instead of failing the bind.
            val title = item.practice?.title ?: ""
            binding.title = title

            binding.description = item.description

            // The label comes from the first media step's asset only. A null anywhere in the chain
            // gives an empty string. An asset type named VIDEO becomes "Video" after lowercasing
            // and titlecasing the first character.
            val durationText = item.practice
                ?.mediaSteps
                ?.firstOrNull()
                ?.asset
                ?.let { asset ->
                    val typeRaw = asset.type.name
                        .lowercase()
                        .replaceFirstChar { it.titlecase() }

                    itemView.context.getString(
                        R.string.journey_practice_type_with_duration,
                        typeRaw,
                        DurationUtils().convertSecondsToMinutes(
                            asset.duration
                        )
                    )
                } ?: ""

            binding.duration = durationText
            // No divider on the last practice item, which sits just before the footer
            val isLastItem = absoluteAdapterPosition == itemCount - 2
            // With a header, three practices and a footer, itemCount is 5, so only the practice at
            // position 3 hides its divider. The check assumes exactly one footer after the
            // practices.
            binding.dividerVisibility = !isLastItem
            // The listener is replaced on each bind and captures the current item, so a recycled
            // holder plays the practice it now shows. If the practice is null, an empty id is
            // passed.
            binding.ivPlay.setSafeOnClickListener {
                onPlayClicked(item.practice?.id ?: "")
            }
        }
    }

    inner class FooterViewHolder(val binding: ItemResetRoomFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiItem: ResetRoomItem) {
            val footer = uiItem as ResetRoomItem.Footer
            binding.title = footer.title
            binding.description = footer.description
            binding.btnText = footer.btnText
            // The button is rebound on every bind and forwards the tap with no item data.
            binding.btnAskExpert.setSafeOnClickListener {
                onAskAnExpertClicked()
            }
        }
    }

    /**
     * Both checks use equals. Any changed item counts as a different item, so it is removed and
     * inserted rather than updated in place.
     */
    class ProfileItemDiffUtilCallback : DiffUtil.ItemCallback<ResetRoomItem>() {
        override fun areItemsTheSame(
            oldItem: ResetRoomItem,
            newItem: ResetRoomItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ResetRoomItem,
            newItem: ResetRoomItem
        ): Boolean = oldItem == newItem

        /**
         * The callback instance itself is returned as the payload object.
         */
        override fun getChangePayload(oldItem: ResetRoomItem, newItem: ResetRoomItem) = this
    }
}
