/*
 * Shows a scrolling list of coaching content, filled from the view model's items LiveData, and
 * sends taps on it to the view model, navigation and analytics. init runs the adapter setup before
 * the observer, which finds that adapter by casting, and calls viewModel.onInit last, once the
 * observer is registered. A bookmark tap stores the nested courses adapter that raised it, so the
 * next list update refreshes only that row. A tag tap, or any update with nothing stored,
 * refreshes the outer, courses and tags adapters and calls scrollToFirstCourse.
 */
package com.ralrovel.android.ui.coaching.all

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentAllCoachingBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.coaching.CoachingAdapter
import com.ralrovel.android.ui.coaching.CoursesAdapter
import com.ralrovel.android.util.extensions.addSystemTopBottomPadding
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllCoachingFragment : BaseFragment<FragmentAllCoachingBinding, AllCoachingViewModel>() {

    /**
     * In the shown code this is used only to track notify-me taps, with the course name and the
     * coaching view-all parameter.
     */
    private val mixPanel: MixPanelHandler by inject()
    override val viewModel: AllCoachingViewModel by viewModel()

    override fun getLayoutResId() = R.layout.fragment_all_coaching

    // Nested courses adapter whose bookmark was tapped; refreshed alone on the next list update
    private var bookmarkedRowAdapter: CoursesAdapter? = null

    /**
     * setupRV must run before observeLiveData, because the observer reaches the adapter through a
     * cast and skips the update if no CoachingAdapter is set.
     */
    override fun init() {
        binding.viewModel = viewModel
        binding.root.addSystemTopBottomPadding()
        setupRV()
        initListeners()
        observeLiveData()

        viewModel.onInit()

    }

    private fun setupRV() {
        binding.rvCoachingContent.apply {
            // The view-all course type gets a recycled-pool limit of zero, so views of that type
            // are never reused from the pool and are created fresh each time.
            recycledViewPool.setMaxRecycledViews(CoachingAdapter.VIEW_ALL_COURSE_ITEM_TYPE, 0)
            // Of the callbacks, only the bookmark one sets bookmarkedRowAdapter and only the tag
            // one clears it; the meditation, plain bookmark and tip callbacks do nothing here.
            setup(requireContext(),
                CoachingAdapter(
                    onCourseClicked = { item ->
                        viewModel.onCourseClicked(item)

                        item?.let {
                            // The view model gets every course tap, even one with a null item, but
                            // navigation happens only for a non-null item and passes just its id
                            // as courseId.
                            binding.rvCoachingContent.findNavController().navigateSafe(
                                lifecycleScope,
                                AllCoachingFragmentDirections.actionAllCoachingFragmentToCoachingProgrammeFragment(
                                    courseId = it.id
                                )
                            )
                        }
                    },
                    onMeditationClicked = {},
                    onNotifyMeCourseClicked = {
                        mixPanel.track(
                            MixPanelHandler.Event.DID_TAP_NOTIFY_ME,
                            mixPanel.tapNotifyMe(it.name, MixPanelHandler.Params.COACHING_VIEW_ALL)
                        )
                    },
                    onBookmarkClicked = {},
                    onAllBookmarkClicked = { course, adapter ->
                        bookmarkedRowAdapter = adapter
                        viewModel.onBookmarkClicked(course)
                    },
                    onTipClicked = {},
                    onTagClicked = {
                        bookmarkedRowAdapter = null
                        viewModel.onTagClicked(it)
                    }
                ))
        }
    }

    private fun initListeners() {
        binding.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed, even
        // if the fragment lives on.
        viewModel.getItemsLiveData().observe(viewLifecycleOwner) { items ->
            (binding.rvCoachingContent.adapter as? CoachingAdapter)?.let {
                it.submitList(items)

                // For example, after a bookmark tap the stored adapter is not null, so only that
                // nested row is redrawn and the list keeps its scroll position; after a tag tap it
                // is null, so everything is redrawn and the list scrolls.
                if (bookmarkedRowAdapter != null) {
                    bookmarkedRowAdapter?.notifyDataSetChanged()
                    // Cleared straight away so that only the one update following the bookmark tap
                    // takes the narrow path.
                    bookmarkedRowAdapter = null
                } else {
                    it.notifyDataSetChanged()
                    it.coursesAdapter?.notifyDataSetChanged()
                    it.tagsAdapter?.notifyDataSetChanged()
                    it.scrollToFirstCourse()
                }

            }

        }
    }
}
