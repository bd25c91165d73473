/*
 * Shows a category's practices in a RecyclerView beside an inline player, passing user actions to
 * JourneyViewModel or to navigation. init binds the view model, registers the LiveData observers,
 * builds the adapter and listeners, and then hands the category id, the context and both player
 * views (landscape and portrait) to the view model. The view model sends back whole lists and
 * single-row updates through LiveData. The same two player views go to viewModel.onDestroy when
 * the view is destroyed or the close button is tapped.
 */
package com.ralrovel.android.ui.journey

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentJourneyBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.util.ShareLinks
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.addSystemTopBottomPadding
import com.ralrovel.android.util.extensions.share
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class JourneyFragment : BaseFragment<FragmentJourneyBinding, JourneyViewModel>() {
    private lateinit var contentAdapter: JourneyAdapter

    override fun getLayoutResId() = R.layout.fragment_journey
    override val viewModel: JourneyViewModel by viewModel()
    private val navArgs by navArgs<JourneyFragmentArgs>()


    override fun init() {
        binding.viewModel = viewModel
        binding.root.addSystemTopBottomPadding()

        observeLiveData()
        initRV()
        initListeners()
        // onInit is called last, after the observers and the adapter are in place, so content it
        // produces has somewhere to land.
        viewModel.onInit(
            navArgs.categoryId,
            requireContext(),
            binding.incPlayer.pvLandscape,
            binding.incPlayer.pvPortrait,
            navArgs.isFromPush
        )
    }

    override fun onDestroyView() {
        // Hands both player views to the view model before super.onDestroyView runs.
        viewModel.onDestroy(binding.incPlayer.pvLandscape, binding.incPlayer.pvPortrait)
        super.onDestroyView()
    }

    private fun observeLiveData() {
        viewModel.journeysErrorLiveData.observe(viewLifecycleOwner) { getJourneyContentError() }
        // Each new list replaces the adapter's list, forces a full redraw and scrolls to the top,
        // so a fresh list always opens at its first item.
        viewModel.journeysContentLiveData.observe(viewLifecycleOwner) {
            (binding.rvContent.adapter as JourneyAdapter).apply {
                submitList(it)
                notifyDataSetChanged()
            }
            binding.rvContent.scrollToPosition(0)
        }
        // The emitted Int is used as the adapter position of the single row to redraw.
        viewModel.onNotifyItemLiveData.observe(viewLifecycleOwner) {
            (binding.rvContent.adapter as JourneyAdapter).notifyItemChanged(it)
        }
    }

    private fun initRV() {
        // Tapping an item opens the media player with only that item's id, which may be null, and
        // no categoryId, unlike the player buttons below.
        contentAdapter = JourneyAdapter(
            onItemClicked = {
                findNavController().navigateSafe(
                    lifecycleScope,
                    JourneyFragmentDirections.actionJourneyFragmentToMediaPlayerFragment(
                        practiceId = it?.id,
                        isFrom = MixPanelHandler.Params.CATEGORY_PRACTICE.value
                    )
                )
            },
            onBookmarkClicked = { id: String?, isSaved: Boolean, isPractice: Boolean, position: Int, name: String ->
                viewModel.onBookmarkClicked(id, isSaved, isPractice, position, name)
            },
            onShareClicked = {
                if (it != null) {
                    // A null share value is ignored, so nothing is shared.
                    requireContext().share(ShareLinks.CATEGORY, it)
                }
            },
            onResetRoomClicked = {
                viewModel.onResetRoomClicked(it.orEmpty())
                findNavController().navigateSafe(
                    lifecycleScope,
                    JourneyFragmentDirections.actionJourneyFragmentToResetRoomFragment()
                )
            }
        )

        binding.rvContent.setup(requireContext(), contentAdapter)
        // getDimension returns pixels as a Float, and toInt truncates it for the decoration.
        binding.rvContent.addItemDecoration(
            VerticalItemDecoration(
                requireContext().resources.getDimension(
                    R.dimen.margin_16
                ).toInt(), true
            )
        )
    }

    private fun getJourneyContentError() {

    }

    private fun initListeners() {
        binding.incPlayer.ivClose.setSafeOnClickListener {
            // The players are released here and again in onDestroyView once navigateUp tears the
            // view down.
            viewModel.onDestroy(binding.incPlayer.pvLandscape, binding.incPlayer.pvPortrait)
            findNavController().navigateUp()
        }
        binding.incPlayer.ivMute.setSafeOnClickListener { viewModel.onMuteClicked() }
        binding.incPlayer.ivFullScreen.setSafeOnClickListener {
            // The expand and play buttons both notify the view model and then open the full player
            // for lastPracticePlayed within this category. If nothing has been played, practiceId
            // is null.
            viewModel.onExpandClicked()
            findNavController().navigateSafe(
                lifecycleScope,
                JourneyFragmentDirections.actionJourneyFragmentToMediaPlayerFragment(
                    practiceId = viewModel.lastPracticePlayed?.id,
                    categoryId = navArgs.categoryId,
                    isFrom = MixPanelHandler.Params.CATEGORY_PRACTICE.value
                )
            )
        }
        binding.incPlayer.ivPlay.setSafeOnClickListener {
            viewModel.onPlayClicked()

            findNavController().navigateSafe(
                lifecycleScope,
                JourneyFragmentDirections.actionJourneyFragmentToMediaPlayerFragment(
                    practiceId = viewModel.lastPracticePlayed?.id,
                    categoryId = navArgs.categoryId,
                    isFrom = MixPanelHandler.Params.CATEGORY_PRACTICE.value
                )
            )
        }
    }
}
