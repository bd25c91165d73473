/*
 * Shows a list of coach programmes as selectable cards and reports taps by list position. New
 * lists are handed in as whole lists. DiffCallback matches items by id and compares their contents
 * by equality to decide which rows to rebind. Each bind builds a fresh
 * CoachProgrammesSelectorModel for the data-binding layout, deriving session progress and the
 * selected state from the item.
 */
package com.ralrovel.android.util.ui.bottomSheetDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ItemProgrammeSelectableBinding
import com.ralrovel.android.model.coachProgramme.CoachProgrammesSelectorModel
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.CoachProgramme

class CoachProgrammesSelectorAdapter(
    private var onItemClicked: (Int) -> Unit
) : ListAdapter<CoachProgramme, RecyclerView.ViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemProgrammeSelectableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemProgrammeSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CoachProgramme) {
            // Progress counts sessions marked completed against all sessions. For example, 5
            // sessions with 2 completed give progress 2 and max 5, and the string is formatted
            // with 2 and 5. A null session list gives 0 of 0.
            binding.model = CoachProgrammesSelectorModel(
                programmeName = item.name,
                url = item.coverImage?.url,
                placeholder = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_selectable_programme
                ),
                progressText = ("${
                    itemView.context.getString(
                        R.string.highlighted_coach_programme_progress,
                        item.sessions?.filter { it.completed }?.size ?: 0,
                        item.sessions?.size ?: 0
                    )
                }").parseAsHtml(),
                progressMax = (item.sessions?.size ?: 0),
                progress = (item.sessions?.filter { it.completed }?.size ?: 0),
                isSelected = item.isSelected,
                isImageCheckVisibility = item.isSelected
            )

            binding.rootProgramme.setSafeOnClickListener {
                // The position is read when the card is tapped, not when it is bound, so the
                // callback gets the row's current index even if rows have moved since.
                onItemClicked(absoluteAdapterPosition)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CoachProgramme>() {
        override fun areItemsTheSame(oldItem: CoachProgramme, newItem: CoachProgramme): Boolean {
            // Rows are matched by id, so a programme whose selection flips is treated as the same
            // row with changed contents.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CoachProgramme, newItem: CoachProgramme): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: CoachProgramme,
            newItem: CoachProgramme
        ): DiffCallback {
            return this
        }
    }
}
