/*
 * Shows a journey screen as a RecyclerView list with three kinds of rows: a header, practice
 * entries and a reset-room entry. Each item's type enum ordinal serves as the view type, and
 * onCreateViewHolder maps that number back to pick a layout and holder. onBindViewHolder
 * dispatches on the holder class, and each holder casts the item to the subtype that matches it.
 * Clicks go to the four constructor callbacks. A bookmark click reports the current saved state
 * and then flips the flag on the item object itself. The nested diff callback decides which rows
 * DiffUtil keeps, moves or rebinds when a new list is submitted.
 */
package com.ralrovel.android.ui.journey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ItemJourneyHeaderBinding
import com.ralrovel.android.databinding.ItemJourneyPracticeBinding
import com.ralrovel.android.databinding.ItemResetRoomBinding
import com.ralrovel.android.model.journey.JourneyPracticeItem
import com.ralrovel.android.model.journey.JourneyPracticeType
import com.ralrovel.android.util.DurationUtils
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.JourneyPracticeModel

/**
 * onBookmarkClicked receives the id, the saved state before the toggle, a flag that is false from
 * the header and true from a practice row, the adapter position and the title.
 */
class JourneyAdapter(
    private val onItemClicked: (JourneyPracticeModel?) -> Unit,
    private val onBookmarkClicked: (String?, Boolean, Boolean, Int, String) -> Unit,
    private val onShareClicked: (String) -> Unit,
    private val onResetRoomClicked: (String?) -> Unit,
) : ListAdapter<JourneyPracticeItem, RecyclerView.ViewHolder>(ProfileItemDiffUtilCallback()) {

    /**
     * The ordinal round-trips through entries in onCreateViewHolder, so a PRACTICE item yields its
     * ordinal and entries[thatOrdinal] gives PRACTICE again.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (JourneyPracticeType.entries.toTypedArray()[viewType]) {
            JourneyPracticeType.HEADER ->
                HeaderViewHolder(ItemJourneyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            JourneyPracticeType.PRACTICE ->
                PracticeViewHolder(
                    ItemJourneyPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else ->
                ResetRoomViewHolder(
                    ItemResetRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder class follows from the item's type, so each bind's cast expects that type to
        // match the item's subclass; a mismatch throws ClassCastException.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is PracticeViewHolder -> holder.bind(item)
            is ResetRoomViewHolder -> holder.bind(item)
        }
    }

    inner class HeaderViewHolder(val binding: ItemJourneyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiItem: JourneyPracticeItem) {
            val header = uiItem as JourneyPracticeItem.Header
            binding.title = header.title
            binding.isSaved = header.isSaved
            binding.ivBookmark.setSafeOnClickListener {
                // The flag is flipped on the shared item object after the callback sees the old
                // value, so a later bind of this row shows the new state.
                onBookmarkClicked.invoke(header.journeyId, header.isSaved, false, absoluteAdapterPosition, header.title)
                header.isSaved = !header.isSaved
            }
            binding.ivShare.setSafeOnClickListener {
                // Share does nothing when the header has no journeyId.
                header.journeyId?.let(onShareClicked)
            }
        }
    }

    inner class PracticeViewHolder(val binding: ItemJourneyPracticeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiItem: JourneyPracticeItem) {
            val practice = uiItem as JourneyPracticeItem.Practice
            // A null journeyPractice binds as unsaved with an empty title and thumbnail URL.
            binding.isSaved = practice.journeyPractice?.isSaved ?: false
            binding.title = practice.journeyPractice?.title ?: ""
            // Info is filled only when the first media step has an asset, and cleared otherwise.
            // The type name keeps only its first letter capital, so FOO_BAR becomes "Foo_bar".
            binding.info = ""
            practice.journeyPractice?.mediaSteps?.firstOrNull()?.asset?.let {
                binding.info = itemView.context.getString(
                    R.string.journey_practice_type_with_duration,
                    it.type.name.lowercase().replaceFirstChar { char -> char.titlecase() },
                    DurationUtils().convertSecondsToMinutes(it.duration)
                )
            }
            binding.thumbnailUrl = practice.journeyPractice?.thumbnailUrl ?: ""
            binding.placeholder = practice.placeholder
            binding.rootView.setSafeOnClickListener {
                onItemClicked.invoke(practice.journeyPractice)
            }
            binding.ivBookmark.setSafeOnClickListener {
                onBookmarkClicked.invoke(
                    practice.journeyPractice?.id,
                    practice.journeyPractice?.isSaved ?: false,
                    true,
                    absoluteAdapterPosition,
                    practice.journeyPractice?.title ?: ""
                )
                // The in-place toggle mirrors the header's, and it is skipped when there is no
                // practice model.
                practice.journeyPractice?.let { practiceModel ->
                    practiceModel.isSaved = !practiceModel.isSaved
                }
            }
        }
    }

    inner class ResetRoomViewHolder(val binding: ItemResetRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uiItem: JourneyPracticeItem) {
            binding.btnEnterResetRoom.setSafeOnClickListener {
                // The cast and the name lookup happen at click time, not when the row is bound.
                onResetRoomClicked.invoke((uiItem as JourneyPracticeItem.ResetRoom).name)
            }
        }
    }

    class ProfileItemDiffUtilCallback : DiffUtil.ItemCallback<JourneyPracticeItem>() {
        override fun areItemsTheSame(oldItem: JourneyPracticeItem, newItem: JourneyPracticeItem): Boolean {
            // Items of different types are never the same. Other pairs of one type count as the
            // same item, and practice items are compared by their id.
            if (oldItem.type != newItem.type) return false
            // Header and reset-room pairs of the same type always match, so those rows are updated
            // in place rather than removed and re-added.
            if (oldItem !is JourneyPracticeItem.Practice || newItem !is JourneyPracticeItem.Practice) return true
            return oldItem.journeyPractice?.id == newItem.journeyPractice?.id
        }

        override fun areContentsTheSame(oldItem: JourneyPracticeItem, newItem: JourneyPracticeItem): Boolean {
            // Only the saved flag decides whether a practice row is rebound, and every
            // non-practice pair counts as unchanged.
            if (oldItem !is JourneyPracticeItem.Practice || newItem !is JourneyPracticeItem.Practice) return true
            return oldItem.journeyPractice?.isSaved == newItem.journeyPractice?.isSaved
        }

        override fun getChangePayload(
            oldItem: JourneyPracticeItem,
            newItem: JourneyPracticeItem
        ): ProfileItemDiffUtilCallback {
            // Any non-null payload marks the change as partial. RecyclerView's default payload
            // bind still calls the two-argument onBindViewHolder, and the default item animator
            // can reuse the existing holder rather than cross-fade.
            return this
        }
    }
}
