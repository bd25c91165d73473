/*
 * Shows a horizontal, snapping list of coaching programmes that switches between a programmes tab
 * and a saved tab. The view model drives the screen through two LiveData streams, one for the
 * selected tab and one for the list, both observed in init. Taps on tabs and bookmarks go back to
 * the view model, while taps on profile, share and courses record a tracking event and then
 * navigate or share. A one-shot flag in the view model decides whether the list jumps back to its
 * start after an update.
 */
package com.ralrovel.android.ui.myKama

import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentMyKamaBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.coaching.CoursesAdapter
import com.ralrovel.android.util.MyKamaTabType
import com.ralrovel.android.util.ShareLinks
import com.ralrovel.android.util.decorators.HorizontalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.onTabSelected
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.share
import com.ralrovel.android.util.ui.MyKamaToolbarTextAnimation
import com.ralrovel.android.util.ui.bottomSheetDialog.BottomSheetDialogsHandler
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyKamaFragment : BaseFragment<FragmentMyKamaBinding, MyKamaViewModel>() {

    private val bottomSheetDialogsHandler: BottomSheetDialogsHandler by inject()
    override val viewModel: MyKamaViewModel by viewModel()

    override fun getLayoutResId() = R.layout.fragment_my_kama
    private lateinit var coursesAdapter: CoursesAdapter
    private val mixPanel: MixPanelHandler by inject()

    /**
     * The view model's onInit runs last, after the observers, listeners and adapter are in place.
     */
    override fun init() {
        binding.viewModel = viewModel
        observeLiveData()
        initListeners()
        setupRV()
        showBottomSheetDialogMyKamaInfoPopUp()
        showToolbarTextAnimation()
        viewModel.onInit()
    }


    /**
     * The view model is told first, before the base class tears the view down.
     */
    override fun onDestroyView() {
        viewModel.onDestroy()
        super.onDestroyView()
    }

    private fun observeLiveData() {
        viewModel.onTabSelectedLiveData.observe(viewLifecycleOwner) { onTabSelected(it) }
        viewModel.itemListLiveData.observe(viewLifecycleOwner) { submitList(it) }
    }

    private fun initListeners() {

        // Profile uses plain navigate, while course taps go through navigateSafe with the
        // lifecycle scope.
        binding.ivProfile.setSafeOnClickListener {
            mixPanel.track(MixPanelHandler.Event.DID_TAP_PROFILE)
            findNavController().navigate(R.id.profileFragment)
        }

        binding.ivShare.setSafeOnClickListener {
            mixPanel.track(MixPanelHandler.Event.DID_TAP_SHARE)
            requireContext().share(ShareLinks.APP, "com.ralrovel.android")
        }

        binding.tvProgrammes.setSafeOnClickListener {
            viewModel.onTabClicked(MyKamaTabType.PROGRAMMES)
        }

        binding.tvSaved.setSafeOnClickListener {
            viewModel.onTabClicked(MyKamaTabType.SAVED)
        }

        binding.emptyState.incProgramme.ivBookmark.setSafeOnClickListener {
            viewModel.onBookmarkClickedFromEmptyState()
        }
    }

    private fun setupRV() {

        // A course tap passes the tapped programme as the navigation argument, a notify-me tap
        // does nothing here, and a bookmark tap is left to the view model.
        coursesAdapter = CoursesAdapter(onCourseClicked = { programme ->
            mixPanel.track(
                MixPanelHandler.Event.DID_TAP_COACH_PROGRAMME,
                mixPanel.tapCoachProgramme(
                    programme,
                    MixPanelHandler.Params.MY_KAMA
                )
            )
            findNavController().navigateSafe(
                lifecycleScope,
                MyKamaFragmentDirections.actionMyKamaFragmentToCoachingProgrammeFragment(programme)
            )
        }, onNotifyMeCourseClicked = { _ ->
        }, onBookmarkClicked = { programme ->
            viewModel.onBookmarkClicked(programme)
        })


        // The snap helper settles the nearest item into place after a scroll or fling.
        LinearSnapHelper()
            .attachToRecyclerView(binding.rvMyKamaContent)

        // Each item takes 80% of the screen width
        binding.rvMyKamaContent.layoutManager =
            object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                // Runs for each child's layout params, sets their width and then always returns
                // true so the params are accepted. The width comes from the whole display, not the
                // RecyclerView, so on a 1080-pixel-wide screen each item is 864 pixels.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams) = apply {
                    lp.width = (Resources.getSystem().displayMetrics.widthPixels * (0.80)).toInt()
                }.run { true }
            }
        binding.rvMyKamaContent.adapter = coursesAdapter
        // The gap is the margin_10 dimension in pixels, with any fraction dropped by toInt.
        binding.rvMyKamaContent.addItemDecoration(
            HorizontalItemDecoration(
                binding.rvMyKamaContent.context.resources.getDimension(R.dimen.margin_10).toInt()
            )
        )
    }


    /**
     * Both tabs are updated on every change: the one matching the type is shown selected and the
     * other unselected.
     */
    private fun onTabSelected(tabType: MyKamaTabType) {
        binding.tvProgrammes.onTabSelected(tabType == MyKamaTabType.PROGRAMMES)
        binding.tvSaved.onTabSelected(tabType == MyKamaTabType.SAVED)
    }

    /**
     * The adapter is read back from the RecyclerView, so nothing happens if setupRV has not
     * attached a CoursesAdapter yet.
     */
    private fun submitList(list: List<CoachProgramme>) {
        (binding.rvMyKamaContent.adapter as? CoursesAdapter)?.submitList(list) {
            // This runs only once the new list has been applied, so position 0 is the new first
            // item; resetting the flag stops later updates from scrolling.
            if (viewModel.scrollToFirstLiveData.value == true) {
                binding.rvMyKamaContent.scrollToPosition(0)
                viewModel.scrollToFirstLiveData.value = false
            }
        }
        (binding.rvMyKamaContent.adapter as? CoursesAdapter)?.notifyDataSetChanged()
    }

    private fun showBottomSheetDialogMyKamaInfoPopUp() {
        // Asked for every time the view is set up.
        bottomSheetDialogsHandler.showBottomSheetDialogMyKamaInfoPopUp(requireContext())
    }

    private fun showToolbarTextAnimation() {
        MyKamaToolbarTextAnimation.startMyKamaToolbarTextAnimation(
            binding.tvToolbar,
            binding.ivProfile,
            binding.ivShare,
            lifecycleScope
        )
    }
}
