/*
 * Wires the coaching home list to its view model: init binds the view model, installs one
 * CoachingAdapter, subscribes to the item list and then calls onInit. The adapter's callbacks
 * navigate, log analytics events or forward taps to the view model. Each emitted list is submitted
 * and fully redrawn, and its tag row feeds a pop-up that is shown until the user closes it or taps
 * a tag.
 */
package com.ralrovel.android.ui.coaching

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentCoachingBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.appservice.datamodel.ListItem
import com.ralrovel.appservice.datamodel.TagsWrapper
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Coaching home: body-tag filter, meditations, programmes with "view all", and tips.
 */
class CoachingFragment : BaseFragment<FragmentCoachingBinding, CoachingViewModel>() {

    private val mixPanel: MixPanelHandler by inject()
    override val viewModel: CoachingViewModel by viewModel()

    override fun getLayoutResId() = R.layout.fragment_coaching

    // Set on a tag tap, so the programmes row scrolls back to its start once the filtered list lands.
    private val scrollToFirstLiveData = SingleLiveEvent<Boolean>()

    /**
     * setupRV comes before observeLiveData because the observer only submits items through a
     * CoachingAdapter; with any other adapter the list would be dropped while the pop-up check
     * still ran.
     */
    override fun init() {
        binding.viewModel = viewModel
        setupRV()
        initListeners()
        observeLiveData()
        viewModel.onInit()
    }

    private fun setupRV() {
        // Course, meditation, view-all and tip taps navigate through navigateSafe with the
        // fragment's lifecycleScope; notify-me only logs an event, while bookmark and tag taps
        // reach the view model.
        binding.rvCoachingContent.setup(
            requireContext(),
            CoachingAdapter(
                onCourseClicked = { programme ->
                    mixPanel.track(
                        MixPanelHandler.Event.DID_TAP_COACH_PROGRAMME,
                        mixPanel.tapCoachProgramme(programme, MixPanelHandler.Params.COACHING)
                    )
                    findNavController().navigateSafe(
                        lifecycleScope,
                        CoachingFragmentDirections.actionCoachingFragmentToCoachingProgrammeFragment(
                            courseId = programme.id
                        )
                    )
                },
                onMeditationClicked = {
                    findNavController().navigateSafe(
                        lifecycleScope,
                        CoachingFragmentDirections.actionCoachingFragmentToMeditationFragment(it)
                    )
                },
                onNotifyMeCourseClicked = {
                    mixPanel.track(
                        MixPanelHandler.Event.DID_TAP_NOTIFY_ME,
                        mixPanel.tapNotifyMe(it.name, MixPanelHandler.Params.COACHING)
                    )
                },
                onBookmarkClicked = { viewModel.onBookmarkClicked(it) },
                // The home row calls this from its "view all" link, with a blank programme.
                onAllBookmarkClicked = { _, _ ->
                    findNavController().navigateSafe(
                        lifecycleScope,
                        CoachingFragmentDirections.actionCoachingFragmentToAllCoachingFragment()
                    )
                },
                onTipClicked = {
                    findNavController().navigateSafe(
                        lifecycleScope,
                        CoachingFragmentDirections.actionCoachingFragmentToMediaPlayerFragment(
                            practiceId = it.id,
                            isFrom = MixPanelHandler.Params.COACHING.value
                        )
                    )
                },
                onTagClicked = {
                    hideTabsPopUp()
                    scrollToFirstLiveData.value = true
                    viewModel.onTagClicked(it)
                },
                scrollToFirstLiveData = scrollToFirstLiveData
            )
        )
    }

    private fun initListeners() {
        // Closing goes through hideTabsPopUp, which saves the shown flag, so later lists do not
        // bring the pop-up back.
        binding.incTabsPopUp.ivClose.setSafeOnClickListener { hideTabsPopUp() }
    }

    private fun observeLiveData() {
        viewModel.itemListLiveData.observe(viewLifecycleOwner) { items ->
            (binding.rvCoachingContent.adapter as? CoachingAdapter)?.let {
                it.submitList(items)
                // The view model changes the rows in place (filtered programmes, selected tag),
                // so the rows and the tag pills are redrawn as well.
                it.notifyDataSetChanged()
                // tagsAdapter is nullable; when it is null only the outer list is redrawn.
                it.tagsAdapter?.notifyDataSetChanged()
            }
            showTabsPopUp(items)
        }
    }

    /**
     * Until it is dismissed once, the pop-up shows the first three body tags.
     */
    private fun showTabsPopUp(items: List<ListItem>) {
        // Only the first TagsWrapper row counts; without one the tags are null, which the check
        // below treats like an empty list.
        val tags = items.filterIsInstance<TagsWrapper>().firstOrNull()?.tags
        // The flag is only read here and only set in hideTabsPopUp, so the pop-up is shown again
        // on every emission until it is dismissed.
        if (viewModel.sharedPrefManager.isCoachingTabsPopUpShown || tags.isNullOrEmpty()) return
        // getOrNull fills missing slots with null, e.g. two tags give firstTag, secondTag and a
        // null thirdTag.
        binding.incTabsPopUp.firstTag = tags.getOrNull(0)
        binding.incTabsPopUp.secondTag = tags.getOrNull(1)
        binding.incTabsPopUp.thirdTag = tags.getOrNull(2)
        binding.isVisible = true
    }

    private fun hideTabsPopUp() {
        // Saving the flag before hiding makes showTabsPopUp return early for every later list.
        viewModel.sharedPrefManager.isCoachingTabsPopUpShown = true
        binding.isVisible = false
    }
}
