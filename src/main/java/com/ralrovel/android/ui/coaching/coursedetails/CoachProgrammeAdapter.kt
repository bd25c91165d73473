/*
 * Shows a coaching programme's details page as one scrolling list with eight row layouts: intro,
 * description, benefits, quote, session, single coach, a swipeable pager of coaches, and a
 * horizontal strip of reviews. Each ListItem's runtime class picks a view type in getItemViewType,
 * and onCreateViewHolder inflates the matching binding from that type. onBindViewHolder then casts
 * the item back to its class and hands it to the holder's bind. Nested pagers and lists are set up
 * once when a holder is created, and bind only fills them with data. The diff callback matches
 * rows by id or by class, so submitList animates only the rows that changed.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ItemCoachingBenefitsBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeBenefitsBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeCoachBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeCoachesBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeDescriptionBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeIntroBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeQuoteBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeReviewsBinding
import com.ralrovel.android.databinding.ItemCoachingProgrammeSessionBinding
import com.ralrovel.android.util.decorators.HorizontalItemDecoration
import com.ralrovel.android.util.extensions.setPreviewBothSide
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.CoachProgrammeReviews
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.CoachingProgrammeBenefits
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoach
import com.ralrovel.appservice.datamodel.CoachingProgrammeCoaches
import com.ralrovel.appservice.datamodel.CoachingProgrammeDescription
import com.ralrovel.appservice.datamodel.CoachingProgrammeIntro
import com.ralrovel.appservice.datamodel.CoachingProgrammeQuote
import com.ralrovel.appservice.datamodel.ListItem

/**
 * fragmentActivity is passed only to CoachesAdapter for the coach pager, while the two callbacks
 * are invoked from the intro play button and from session rows once the programme has started.
 */
class CoachProgrammeAdapter(
    private val fragmentActivity: FragmentActivity,
    private val onIntroClicked: (CoachingProgrammeIntro) -> Unit,
    private val onSessionClicked: (CoachProgrammeSession) -> Unit,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(CoachProgrammeDiffUtilCallback()) {
    /**
     * Each item's class maps to one constant from the companion object, and anything unmatched
     * gets INTRO_ITEM_TYPE. The list may therefore hold only the listed classes or
     * CoachingProgrammeIntro, because onBindViewHolder casts a fallback item to
     * CoachingProgrammeIntro.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CoachingProgrammeDescription -> DESCRIPTION_ITEM_TYPE
            is CoachingProgrammeBenefits -> BENEFITS_CONTENT_ITEM_TYPE
            is CoachingProgrammeQuote -> QUOTE_CONTENT_ITEM_TYPE
            is CoachProgrammeSession -> SESSIONS_CONTENT_ITEM_TYPE
            is CoachingProgrammeCoach -> COACH_CONTENT_ITEM_TYPE
            is CoachingProgrammeCoaches -> MULTIPLE_COACHES_CONTENT_ITEM_TYPE
            is CoachProgrammeReviews -> REVIEWS_CONTENT_ITEM_TYPE
            else -> INTRO_ITEM_TYPE // Intro and any other item
        }
    }

    /**
     * Creation does one-time setup for two types, the pager preview for multiple coaches and the
     * layout manager, adapter and spacing for reviews. That setup must happen here and not in
     * bind, or it would repeat each time a recycled holder is rebound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DESCRIPTION_ITEM_TYPE -> {
                DescriptionViewHolder(
                    ItemCoachingProgrammeDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            BENEFITS_CONTENT_ITEM_TYPE -> {
                BenefitsViewHolder(
                    ItemCoachingProgrammeBenefitsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            QUOTE_CONTENT_ITEM_TYPE -> {
                QuoteViewHolder(
                    ItemCoachingProgrammeQuoteBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            SESSIONS_CONTENT_ITEM_TYPE -> {
                SessionViewHolder(
                    ItemCoachingProgrammeSessionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            MULTIPLE_COACHES_CONTENT_ITEM_TYPE -> {
                MultipleCoachesViewHolder(
                    ItemCoachingProgrammeCoachesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ).apply {
                    // Runs once per holder, so the preview padding and margins are not applied
                    // again on every bind.
                    initViewPager()
                }
            }

            COACH_CONTENT_ITEM_TYPE -> {
                CoachViewHolder(
                    ItemCoachingProgrammeCoachBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            REVIEWS_CONTENT_ITEM_TYPE -> {
                ReviewViewHolder(
                    ItemCoachingProgrammeReviewsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ).apply {
                    binding.rvReviews.apply {
                        layoutManager = object : LinearLayoutManager(
                            itemView.context, LinearLayoutManager.HORIZONTAL, false
                        ) {
                            // LinearLayoutManager checks the params of each child as it is added,
                            // so overriding the check forces every review card to 85% of the full
                            // screen width before it is laid out. For a 1080 px wide screen that
                            // is (1080 * 0.85).toInt() = 918 px, which leaves the edge of the next
                            // card visible. Returning true keeps the changed params. The width
                            // comes from the system display metrics, not from the RecyclerView's
                            // own width.
                            override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
                                layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels * 0.85).toInt()
                                return true
                            }
                        }
                        // bind in ReviewViewHolder casts the adapter back to ReviewsAdapter, so
                        // this must stay the only adapter set on rvReviews.
                        adapter = ReviewsAdapter()
                        val spacingInPixels =
                            itemView.context.resources.getDimension(R.dimen.margin_10).toInt()
                        // Added once at creation, because each addItemDecoration call stacks
                        // another spacing decoration.
                        addItemDecoration(HorizontalItemDecoration(spacingInPixels))
                    }
                }
            }

            else -> {
                IntroViewHolder(
                    ItemCoachingProgrammeIntroBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Dispatch is by holder class, so the item at this position must be of the class that
        // produced this holder's view type. Otherwise the cast fails.
        when (holder) {
            is DescriptionViewHolder -> holder.bind(getItem(position) as CoachingProgrammeDescription)
            is BenefitsViewHolder -> holder.bind(getItem(position) as CoachingProgrammeBenefits)
            is QuoteViewHolder -> holder.bind(getItem(position) as CoachingProgrammeQuote)
            is SessionViewHolder -> holder.bind(getItem(position) as CoachProgrammeSession)
            is CoachViewHolder -> holder.bind(getItem(position) as CoachingProgrammeCoach)
            is MultipleCoachesViewHolder -> holder.bind(getItem(position) as CoachingProgrammeCoaches)
            is ReviewViewHolder -> holder.bind(getItem(position) as CoachProgrammeReviews)
            else -> (holder as IntroViewHolder).bind(getItem(position) as CoachingProgrammeIntro)
        }
    }

    internal inner class DescriptionViewHolder(private val binding: ItemCoachingProgrammeDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(description: CoachingProgrammeDescription) {
            binding.description = description
        }
    }

    internal inner class BenefitsViewHolder(private val binding: ItemCoachingProgrammeBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The two flags depend only on whether each list has entries, so an empty list hides its
         * section while the other section can still show.
         */
        fun bind(benefitModel: CoachingProgrammeBenefits) {
            binding.apply {
                benefitsVisible = benefitModel.benefits.isNotEmpty()
                generalBenefitsVisible = benefitModel.generalBenefits.isNotEmpty()

                // Holders are recycled, so without clearing, a rebind would add a second copy of
                // every row under the old ones.
                benefitsContainer.removeAllViews() // Clear the parent layout before adding items

                benefitModel.benefits.forEach { model ->
                    val checkItemBinding =
                        ItemCoachingBenefitsBinding.inflate(LayoutInflater.from(itemView.context))
                    checkItemBinding.title = model.text
                    benefitsContainer.addView(checkItemBinding.root)
                }

                generalBenefitsContainer.removeAllViews() // Clear the parent layout before adding items

                benefitModel.generalBenefits.forEach { model ->
                    val checkItemBinding =
                        ItemCoachingBenefitsBinding.inflate(LayoutInflater.from(itemView.context))
                    checkItemBinding.title = model.text
                    // A null iconId keeps whatever checkmark image the row layout declares. Plain
                    // benefits never set an icon.
                    model.iconId?.let {
                        checkItemBinding.ivCheckmark.setImageResource(it)
                    }

                    generalBenefitsContainer.addView(checkItemBinding.root)
                }
            }
        }
    }


    internal inner class QuoteViewHolder(private val binding: ItemCoachingProgrammeQuoteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(quoteModel: CoachingProgrammeQuote) {
            binding.quote = quoteModel
        }
    }

    internal inner class SessionViewHolder(private val binding: ItemCoachingProgrammeSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(session: CoachProgrammeSession) {
            binding.session = session
            // A completed session shows the completed icon even if the programme has not started.
            // Otherwise, whether the programme has started decides between the not-completed icon
            // and the locked icon.
            binding.ivIcon.setImageResource(
                when {
                    session.completed -> R.drawable.ic_session_completed
                    session.isProgrammeStarted -> R.drawable.ic_session_not_completed
                    !session.isProgrammeStarted -> R.drawable.ic_session_locked
                    else -> 0
                }
            )

            // Only sessions of a started programme are tappable.
            if (session.isProgrammeStarted) {
                binding.root.setSafeOnClickListener {
                    onSessionClicked(session)
                }
            } else {
                // Clears any listener left from an earlier bind of this recycled holder, so a
                // locked session cannot fire onSessionClicked.
                binding.root.setOnClickListener(null)
            }
        }
    }

    internal inner class CoachViewHolder(private val binding: ItemCoachingProgrammeCoachBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coach: CoachingProgrammeCoach) {
            binding.coach = coach
        }
    }

    internal inner class MultipleCoachesViewHolder(private val binding: ItemCoachingProgrammeCoachesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept between binds so the mediator linking tabLayout to viewPager can be detached before
         * a new one is attached.
         */
        private var tabMediator: TabLayoutMediator? = null
        fun bind(wrapper: CoachingProgrammeCoaches) {
            // When coaches is null nothing is reset, so a recycled holder keeps the pager adapter
            // from its previous bind.
            wrapper.coaches?.let { setupViewPager(binding, it) }
        }

        private fun setupViewPager(
            binding: ItemCoachingProgrammeCoachesBinding,
            coaches: List<CoachingProgrammeCoach>,
        ) {
            binding.apply {
                // Set up ViewPager2
                val adapter = CoachesAdapter(coaches, fragmentActivity)
                viewPager.adapter = adapter

                // The tab configuration does nothing, so the tabs only mirror the page count and
                // position. The previous mediator is detached and a new one attached on every bind.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
                    .also { it.attach() }
            }
        }

        fun initViewPager() {
            binding.apply {
                viewPager.setPreviewBothSide(
                    R.dimen.margin_32,
                    R.dimen.margin_16,
                )
            }
        }
    }

    internal inner class ReviewViewHolder(val binding: ItemCoachingProgrammeReviewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Relies on rvReviews already having a ReviewsAdapter from onCreateViewHolder. submitList
         * lets that adapter diff the new reviews against the ones shown before.
         */
        fun bind(reviewWrapper: CoachProgrammeReviews) {
            (binding.rvReviews.adapter as ReviewsAdapter).apply {
                submitList(reviewWrapper.reviews)
            }
        }
    }

    internal inner class IntroViewHolder(private val binding: ItemCoachingProgrammeIntroBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(intro: CoachingProgrammeIntro) {
            binding.apply {
                this.intro = intro
                // The listener is replaced on each bind, so the click reports the intro bound most
                // recently.
                ivPlay.setSafeOnClickListener {
                    onIntroClicked(intro)
                }
            }
        }
    }

    class CoachProgrammeDiffUtilCallback :
        DiffUtil.ItemCallback<ListItem>() {
        /**
         * Descriptions, benefits, quotes, sessions and single coaches count as the same row only
         * when their ids match, so a session with a new id is removed and inserted rather than
         * changed. Reviews, coach pagers and intros fall to the class check, so any two of the
         * same class count as the same row, which fits at most one of each being in the list.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                oldItem is CoachingProgrammeDescription && newItem is CoachingProgrammeDescription -> {
                    oldItem.id == newItem.id
                }

                oldItem is CoachingProgrammeBenefits && newItem is CoachingProgrammeBenefits -> {
                    oldItem.id == newItem.id
                }

                oldItem is CoachingProgrammeQuote && newItem is CoachingProgrammeQuote -> {
                    oldItem.id == newItem.id
                }

                oldItem is CoachProgrammeSession && newItem is CoachProgrammeSession -> {
                    oldItem.id == newItem.id
                }

                oldItem is CoachingProgrammeCoach && newItem is CoachingProgrammeCoach -> {
                    oldItem.id == newItem.id
                }

                // Any other combination is the same item only when both are of the same type
                else -> oldItem::class == newItem::class
            }
        }

        /**
         * All branches compare with equals, so a row is redrawn whenever any property covered by
         * its class's equals differs. For example, a session whose completed flag flips gets
         * rebound with its new icon.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                oldItem is CoachingProgrammeDescription && newItem is CoachingProgrammeDescription -> {
                    oldItem == newItem
                }

                oldItem is CoachingProgrammeBenefits && newItem is CoachingProgrammeBenefits -> {
                    oldItem == newItem
                }

                oldItem is CoachingProgrammeQuote && newItem is CoachingProgrammeQuote -> {
                    oldItem == newItem
                }

                oldItem is CoachProgrammeSession && newItem is CoachProgrammeSession -> {
                    oldItem == newItem
                }

                oldItem is CoachingProgrammeCoach && newItem is CoachingProgrammeCoach -> {
                    oldItem == newItem
                }

                oldItem is CoachProgrammeReviews && newItem is CoachProgrammeReviews -> {
                    oldItem == newItem
                }

                // Any other combination is compared by equals
                else -> oldItem == newItem
            }
        }

        /**
         * Returning any non-null payload lets the item animator rebind the existing holder in
         * place instead of cross-fading to a new one. The payload value itself is never read,
         * because only the two-argument onBindViewHolder is overridden.
         */
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): CoachProgrammeDiffUtilCallback = this
    }

    /**
     * View type ids must stay distinct. INTRO_ITEM_TYPE also serves as the fallback both in
     * getItemViewType and in the else branch of onCreateViewHolder.
     */
    companion object {
        private const val INTRO_ITEM_TYPE = 0
        private const val DESCRIPTION_ITEM_TYPE = 1
        private const val BENEFITS_CONTENT_ITEM_TYPE = 2
        private const val QUOTE_CONTENT_ITEM_TYPE = 3
        private const val SESSIONS_CONTENT_ITEM_TYPE = 4
        private const val COACH_CONTENT_ITEM_TYPE = 5
        private const val REVIEWS_CONTENT_ITEM_TYPE = 6
        private const val MULTIPLE_COACHES_CONTENT_ITEM_TYPE = 7
    }


}
