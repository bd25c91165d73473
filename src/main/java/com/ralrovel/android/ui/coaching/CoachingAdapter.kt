/*
 * Renders the coaching screen as a vertical list of mixed rows, most of which hold their own
 * horizontal RecyclerView and inner adapter. getItemViewType maps each ListItem's class, plus the
 * isFromViewAll flag on course wrappers and headers, to a view type. onCreateViewHolder inflates
 * the matching binding and calls initRV once to wire the inner list. onBindViewHolder casts the
 * item back and submits its inner list. Click callbacks given to the constructor pass through the
 * inner adapters, and the course row consumes the shared scroll event after its inner list
 * commits.
 */
package com.ralrovel.android.ui.coaching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ViewAllCoachingHeaderBinding
import com.ralrovel.android.databinding.ViewAllCoursesBinding
import com.ralrovel.android.databinding.ViewCoachingHeaderBinding
import com.ralrovel.android.databinding.ViewCoursesBinding
import com.ralrovel.android.databinding.ViewFilterTagsBinding
import com.ralrovel.android.databinding.ViewMeditationsBinding
import com.ralrovel.android.databinding.ViewTipsBinding
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.android.util.decorators.HorizontalItemDecoration
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammesWrapper
import com.ralrovel.appservice.datamodel.HeaderModel
import com.ralrovel.appservice.datamodel.ListItem
import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.datamodel.MeditationsWrapper
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagsWrapper
import com.ralrovel.appservice.datamodel.Tips

/**
 * The optional onAllBookmarkClicked serves both the courses "view all" link and bookmarks in
 * view-all rows, so when it is null both do nothing. When scrollToFirstLiveData is null, course
 * rows never reset their scroll.
 */
class CoachingAdapter(
    private val onCourseClicked: (CoachProgramme) -> Unit,
    private val onMeditationClicked: (Meditation) -> Unit,
    private val onNotifyMeCourseClicked: (CoachProgramme) -> Unit,
    private val onBookmarkClicked: (CoachProgramme) -> Unit,
    private val onAllBookmarkClicked: ((CoachProgramme, CoursesAdapter) -> Unit)? = null,
    private val onTipClicked: (Practice) -> Unit,
    private val onTagClicked: (Tag) -> Unit,
    private val scrollToFirstLiveData: SingleLiveEvent<Boolean>? = null,
) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(CoachingDiffUtilCallback()) {


    /**
     * One inner adapter per row type, assigned in that holder's initRV and replaced whenever
     * another holder of that type is created. The bind methods submit through their own holder's
     * list, not through these fields.
     */
    var tagsAdapter: TagsAdapter? = null
    /**
     * Set only by CourseViewHolder.initRV. The view-all holder declares its own private field of
     * this name, so it never writes here.
     */
    var coursesRV: RecyclerView? = null
    var coursesAdapter: CoursesAdapter? = null
    var meditationsAdapter: MeditationsAdapter? = null
    var tipsAdapter: TipsAdapter? = null


    /**
     * The returned type decides which holder onBindViewHolder later receives, so its casts depend
     * on this mapping.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is not one of the listed wrappers or a HeaderModel falls through to the
        // tips type, and binding then casts it to Tips. For example, a HeaderModel with
        // isFromViewAll true gives 6, and with false gives 4.
        return when (item) {
            is CoachProgrammesWrapper -> if (item.isFromViewAll) VIEW_ALL_COURSE_ITEM_TYPE else COURSE_ITEM_TYPE
            is MeditationsWrapper -> MEDITATIONS_ITEM_TYPE
            is TagsWrapper -> TAGS_ITEM_TYPE
            is HeaderModel -> if (item.isFromViewAll) VIEW_ALL_HEADER_ITEM_TYPE else HEADER_ITEM_TYPE
            else -> TIPS_ITEM_TYPE
        }
    }

    /**
     * initRV runs here rather than in bind because holders are recycled. The adapter, layout
     * manager and item decoration are set up once per holder, and decorations are not stacked on
     * every rebind. The two header holders have no inner list and skip it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            COURSE_ITEM_TYPE -> CourseViewHolder(
                ViewCoursesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply { initRV() }
            TAGS_ITEM_TYPE -> TagsViewHolder(
                ViewFilterTagsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply { initRV() }
            MEDITATIONS_ITEM_TYPE -> MeditationsViewHolder(
                ViewMeditationsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply { initRV() }
            VIEW_ALL_COURSE_ITEM_TYPE -> ViewAllCourseViewHolder(
                ViewAllCoursesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply { initRV() }
            HEADER_ITEM_TYPE -> HeaderViewHolder(
                ViewCoachingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_ALL_HEADER_ITEM_TYPE -> ViewAllHeaderViewHolder(
                ViewAllCoachingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> TipsViewHolder(
                ViewTipsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ).apply { initRV() }
        }
    }

    /**
     * Each cast matches the item class that getItemViewType used to choose this holder's view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CourseViewHolder -> holder.bind(getItem(position) as CoachProgrammesWrapper)
            is ViewAllCourseViewHolder -> holder.bind(getItem(position) as CoachProgrammesWrapper)
            is MeditationsViewHolder -> holder.bind(getItem(position) as MeditationsWrapper)
            is TagsViewHolder -> holder.bind(getItem(position) as TagsWrapper)
            is HeaderViewHolder -> holder.bind()
            is ViewAllHeaderViewHolder -> holder.bind(getItem(position) as HeaderModel)
            else -> (holder as TipsViewHolder).bind(getItem(position) as Tips)
        }
    }

    /**
     * Scrolls whichever course RecyclerView was created last. It does nothing if no course row has
     * been created yet.
     */
    fun scrollToFirstCourse() = coursesRV?.scrollToPosition(0)


    inner class CourseViewHolder(val binding: ViewCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The scroll waits for submitList's commit callback, so it runs after the diff is applied.
        // Resetting the event to false makes it fire once, not on every later rebind.
        fun bind(coachProgrammesWrapper: CoachProgrammesWrapper) {
            (binding.rvCourses.adapter as? CoursesAdapter)?.submitList(coachProgrammesWrapper.courses) {
                if (scrollToFirstLiveData?.value == true) {
                    binding.rvCourses.scrollToPosition(0)
                    scrollToFirstLiveData.value = false
                }
            }
        }

        // Writes the outer coursesAdapter field, not a local one. The "view all" click below reads
        // that field at tap time, so it passes whichever CoursesAdapter was created most recently.
        fun initRV() {
            coursesAdapter = CoursesAdapter(
                // The trailing "view all" tile reports null and acts as the "view all" link below.
                onCourseClicked = { it?.let(onCourseClicked) ?: binding.tvCoursesViewAll.performClick() },
                onNotifyMeCourseClicked = {
                    onNotifyMeCourseClicked.invoke(it)
                },
                onBookmarkClicked = { onBookmarkClicked.invoke(it) },
                isFromCoachingFragment = true
            )

            binding.tvCoursesViewAll.setSafeOnClickListener {
                // Passes a newly constructed CoachProgramme together with the adapter.
                coursesAdapter?.let { adapter -> onAllBookmarkClicked?.invoke(CoachProgramme(), adapter) }
            }



            binding.rvCourses.apply {

                // Snaps the nearest course card to the centre when a fling or drag ends.
                LinearSnapHelper().attachToRecyclerView(this)

                val context = itemView.context
                layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}

                adapter = coursesAdapter
                addItemDecoration(
                    HorizontalItemDecoration(
                        itemView.context.resources.getDimension(R.dimen.margin_10).toInt()
                    )
                )
                // Recorded so scrollToFirstCourse can reach this list from outside the holder.
                coursesRV = this
            }


        }
    }


    /**
     * Unlike the main course row, this row has no snap helper and no "view all" link. Its
     * bookmarks go to onAllBookmarkClicked with this holder's own adapter.
     */
    inner class ViewAllCourseViewHolder(val binding: ViewAllCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These private fields shadow the outer ones of the same name, so this holder never
         * changes what scrollToFirstCourse targets.
         */
        private var coursesAdapter: CoursesAdapter? = null
        private var coursesRV: RecyclerView? = null

        fun bind(coachProgrammesWrapper: CoachProgrammesWrapper) {
            // There is no commit callback here, so the scroll-to-first event is left unconsumed by
            // view-all rows.
            coursesAdapter?.submitList(coachProgrammesWrapper.courses)
        }

        fun initRV() {
            // A null course is ignored here, whereas the main row treats it as a tap on "view
            // all". The bookmark lambda reads coursesAdapter when it is invoked, which is after
            // the assignment has completed.
            coursesAdapter = CoursesAdapter(
                onCourseClicked = { it?.let(onCourseClicked) },
                onNotifyMeCourseClicked = {
                    onNotifyMeCourseClicked.invoke(it)
                },
                onBookmarkClicked = { course ->
                    coursesAdapter?.let { onAllBookmarkClicked?.invoke(course, it) }
                },
                isFromCoachingFragment = false
            )

            binding.rvCourses.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

                adapter = coursesAdapter
                addItemDecoration(
                    HorizontalItemDecoration(
                        itemView.context.resources.getDimension(R.dimen.margin_10).toInt()
                    )
                )
                coursesRV = this
            }


        }
    }

    /**
     * The header layout is static, so binding sets nothing.
     */
    inner class HeaderViewHolder(val binding: ViewCoachingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

        }
    }

    inner class ViewAllHeaderViewHolder(val binding: ViewAllCoachingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(headerModel: HeaderModel) {
            binding.tvHeaderTitle.setText(headerModel.id)
        }
    }

    inner class TagsViewHolder(val binding: ViewFilterTagsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tagsWrapper: TagsWrapper) {
            (binding.rvTags.adapter as? TagsAdapter)?.submitList(tagsWrapper.tags)
        }

        fun initRV() {
            // Tag taps are forwarded unchanged. The list itself arrives later, in bind.
            tagsAdapter = TagsAdapter(
                onTagClicked = { onTagClicked.invoke(it) }
            )
            binding.rvTags.apply {
                layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                adapter = tagsAdapter
                addItemDecoration(
                    HorizontalItemDecoration(
                        itemView.context.resources.getDimension(R.dimen.margin_10).toInt()
                    )
                )
            }
        }
    }

    inner class MeditationsViewHolder(val binding: ViewMeditationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(meditationsWrapper: MeditationsWrapper) {
            binding.tvMeditationsTitle.setText(meditationsWrapper.title)
            (binding.rvMeditations.adapter as? MeditationsAdapter)?.submitList(meditationsWrapper.meditations)
        }

        fun initRV() {
            // Meditation rows also set a title in bind, before their list is submitted.
            meditationsAdapter = MeditationsAdapter(
                onMeditationClicked = { onMeditationClicked.invoke(it) }
            )
            binding.rvMeditations.apply {
                val context = itemView.context
                layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}

                adapter = meditationsAdapter
                addItemDecoration(
                    HorizontalItemDecoration(
                        itemView.context.resources.getDimension(R.dimen.margin_10).toInt()
                    )
                )

            }
        }
    }

    inner class TipsViewHolder(val binding: ViewTipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tipsWrapper: Tips) {
            (binding.rvItems.adapter as? TipsAdapter)?.submitList(tipsWrapper.orderedPractices)
        }

        fun initRV() {
            // The tips list comes from the wrapper's orderedPractices, so the order shown is
            // whatever that list holds.
            tipsAdapter = TipsAdapter(
                onTipClicked = { onTipClicked.invoke(it) }
            )
            binding.rvItems.apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

                adapter = tipsAdapter
                addItemDecoration(
                    HorizontalItemDecoration(
                        itemView.context.resources.getDimension(R.dimen.margin_10).toInt()
                    )
                )
            }
        }
    }

    /**
     * The seven view types are distinct values from 0 to 6. Only VIEW_ALL_COURSE_ITEM_TYPE is
     * public.
     */
    companion object {
        private const val COURSE_ITEM_TYPE = 0
        private const val TIPS_ITEM_TYPE = 1
        private const val MEDITATIONS_ITEM_TYPE = 2
        private const val TAGS_ITEM_TYPE = 3
        private const val HEADER_ITEM_TYPE = 4
        const val VIEW_ALL_COURSE_ITEM_TYPE = 5
        private const val VIEW_ALL_HEADER_ITEM_TYPE = 6
    }

    class CoachingDiffUtilCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Wrappers count as the same row only while their inner list size is unchanged. A size
         * change makes DiffUtil treat the row as removed and reinserted. Pairs of any other kind
         * count as the same row only when both items are of the same class.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is TagsWrapper && newItem is TagsWrapper) {
                // For example, if the tags go from 3 to 4, the row is no longer the same item.
                // DiffUtil then removes it and inserts a new one instead of rebinding the existing
                // holder.
                oldItem.tags.size == newItem.tags.size
            } else if (oldItem is CoachProgrammesWrapper && newItem is CoachProgrammesWrapper) {
                oldItem.courses.size == newItem.courses.size
            } else if (oldItem is Tips && newItem is Tips) {
                oldItem.orderedPractices.size == newItem.orderedPractices.size
            } else {
                // Two HeaderModel items match here whatever their id or isFromViewAll flag. A
                // CoachProgrammesWrapper paired with a Tips, or any other mixed pair, gives false.
                oldItem.javaClass == newItem.javaClass
            }
        }

        /**
         * Tags, courses and tips wrappers, and every other item type, are compared with equals,
         * so diffing rebinds any changed item.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is TagsWrapper && newItem is TagsWrapper) {
                oldItem == newItem
            } else if (oldItem is CoachProgrammesWrapper && newItem is CoachProgrammesWrapper) {
                oldItem == newItem
            } else if (oldItem is Tips && newItem is Tips) {
                oldItem == newItem
            } else {
                oldItem == newItem
            }
        }

        /**
         * Returning a non-null payload for every change lets the default item animator reuse the
         * existing holder. The row is then rebound in place and its inner RecyclerView keeps its
         * state. The default payload overload of onBindViewHolder still performs a full bind.
         */
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): CoachingDiffUtilCallback = this
    }

}
