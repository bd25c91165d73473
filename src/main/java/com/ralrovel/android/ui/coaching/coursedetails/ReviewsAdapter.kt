/*
 * Shows coaching programme reviews in a RecyclerView, with each row inflated from a data-binding
 * layout and filled by passing the whole review to the binding. The list is fed through
 * ListAdapter.submitList. The nested diff callback then decides which rows moved or changed,
 * matching rows by id and comparing their contents by equality.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemCoachingProgrammeReviewBinding
import com.ralrovel.appservice.datamodel.CoachProgrammeReview

class ReviewsAdapter :
    ListAdapter<CoachProgrammeReview, RecyclerView.ViewHolder>(CoachProgrammeReviewDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCoachingProgrammeReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder is the only source of holders, and it returns a
     * ReviewViewHolder for every viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewViewHolder).bind(getItem(position))
    }

    inner class ReviewViewHolder(private val binding: ItemCoachingProgrammeReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(review: CoachProgrammeReview) {
            binding.review = review
        }
    }

    class CoachProgrammeReviewDiffUtilCallback : DiffUtil.ItemCallback<CoachProgrammeReview>() {

        override fun areItemsTheSame(
            oldItem: CoachProgrammeReview,
            newItem: CoachProgrammeReview
        ): Boolean {
            // Two reviews with the same id count as one row, so a changed review is updated in
            // place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CoachProgrammeReview,
            newItem: CoachProgrammeReview
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: CoachProgrammeReview,
            newItem: CoachProgrammeReview
        ): CoachProgrammeReviewDiffUtilCallback? {
            return this
        }
    }

}
