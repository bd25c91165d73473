/*
 * Shows the answer options of one poll question as rows and passes a tap on a not-yet-answered
 * question to the optional callback. The owner must set question, and usually
 * parentAdapterPosition, before rows bind, since bind reads question for every row.
 * QAPollViewUIHelper styles each row from its option and the question. A tap marks the option
 * selected and the question answered, then swaps the answer text for a loading bar unless the
 * question is GENERAL or DELETE_ACCOUNT.
 */
package com.ralrovel.android.ui.qa.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.databinding.ItemQaPollAnswerBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.QuestionType

class QAPollAdapter(
    private val onAnswerClicked: ((
        itemPosition: Int,
        answerPosition: Int,
        question: Question,
        option: QuestionOption,
    ) -> Unit)? = null,
    private val qaPollViewUIHelper: QAPollViewUIHelper
) : ListAdapter<QuestionOption, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Sent back as itemPosition in the callback; stays 0 if the owner never sets it.
     */
    var parentAdapterPosition = 0
    /**
     * Reading this before it is assigned throws, so it must be set before the first bind.
     */
    lateinit var question: Question

    inner class ViewHolder(val binding: ItemQaPollAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionOption) {

            // Recycled rows may still show the loading bar from an earlier tap, so it is reset
            // before the helper restyles the row.
            shouldShowPBLoading(false)
            qaPollViewUIHelper.adjustUI(binding.root.context, item, question, binding)

            binding.rootLayout.setSafeOnClickListener {
                // All rows share one question, so after the first tap sets wasAnswered, taps on
                // any row do nothing.
                if (!question.wasAnswered) {
                    item.isSelected = true
                    question.wasAnswered = true
                    shouldShowPBLoading(true)
                    onAnswerClicked?.invoke(
                        parentAdapterPosition,
                        absoluteAdapterPosition,
                        question,
                        item
                    )
                }
            }
        }

        private fun shouldShowPBLoading(isVisible: Boolean) {
            // For these two types isVisible is ignored, so the answer text stays visible and the
            // bar stays hidden.
            if (question.type == QuestionType.GENERAL || question.type == QuestionType.DELETE_ACCOUNT) {
                binding.tvAnswersVisibility = true
                binding.pbLoadingVisibility = false
            } else {
                binding.tvAnswersVisibility = !isVisible
                binding.pbLoadingVisibility = isVisible
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<QuestionOption>() {
        override fun areItemsTheSame(oldItem: QuestionOption, newItem: QuestionOption) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: QuestionOption, newItem: QuestionOption) = oldItem == newItem
        /**
         * A non-null payload lets the item animator reuse the same holder instead of cross-fading
         * two; onBindViewHolder ignores payloads and does a full bind.
         */
        override fun getChangePayload(oldItem: QuestionOption, newItem: QuestionOption) = this
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemQaPollAnswerBinding.inflate(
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
        val item = getItem(position)
        (holder as ViewHolder).bind(item)
    }

}
