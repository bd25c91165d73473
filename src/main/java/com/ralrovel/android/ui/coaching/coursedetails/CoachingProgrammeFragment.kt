/*
 * Shows a coaching programme's intro and sessions in a list and turns view-model signals into
 * navigation, snackbars and bottom sheets. init binds the view model, sets up the list, registers
 * the observers and attaches the click listeners, all before calling onInit, so the observers are
 * in place before the view model starts emitting. The back arrow goes to the nav controller, while
 * the bookmark and CTA clicks go to the view model. The view model answers through LiveData that
 * this fragment observes to open the Today, paywall or media player screens or the restart and
 * commitments sheets. wasFirstTimeOpened is the only mutable field and limits the auto-scroll to
 * sessions to one time.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentCoachingProgrammeBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.coaching.commitment.CommitmentsDialogFragment
import com.ralrovel.android.util.SnackBarHelper
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.getNavigationBarHeight
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.CoachingProgrammeIntro
import com.ralrovel.appservice.datamodel.MediaPlayerModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoachingProgrammeFragment :
    BaseFragment<FragmentCoachingProgrammeBinding, CoachingProgrammeViewModel>() {

    /**
     * Set after the first scroll to the sessions, so later list emissions don't jump the list
     * again. It is a plain field, so a new fragment instance starts at false again.
     */
    private var wasFirstTimeOpened = false
    override fun getLayoutResId(): Int = R.layout.fragment_coaching_programme
    override val viewModel: CoachingProgrammeViewModel by viewModel()
    private val navArgs by navArgs<CoachingProgrammeFragmentArgs>()

    override fun init() {
        binding.viewModel = viewModel
        initRV()
        observeLiveData()
        setClickListeners()

        // A programme passed in the navigation args goes to onInit with no course id. Without one,
        // the view model gets courseId and isFromPush instead.
        navArgs.coachProgramme?.let {
            viewModel.onInit(requireContext(), it, null)
        } ?: viewModel.onInit(requireContext(), null, navArgs.courseId, navArgs.isFromPush)
    }

    private fun setClickListeners() {
        binding.ivBackArrow.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        binding.ivBookmark.setSafeOnClickListener {
            viewModel.onBookmarkClicked()
        }

        binding.btnContinue.setSafeOnClickListener {
            viewModel.handleCtaClicked()
        }
    }

    private fun observeLiveData() {
        observeCoachingListLiveData()
        observeCourseBookmarkActionLiveData()
        observeNavToTodayLiveData()
        observeNavToRestartCourseLiveData()
        observeNavToPaywallLiveData()
        observeOpenCommitmentsLiveData()
    }

    private fun initRV() {

        // Builds the player model from the intro asset. Audio plays from url and any other type
        // from streamUrl. A missing asset gives an empty id and stream, falls back to the VIDEO
        // type, and playback starts at position 0.
        val onIntroClicked: (CoachingProgrammeIntro) -> Unit = {
            findNavController().navigateSafe(
                lifecycleScope,
                CoachingProgrammeFragmentDirections.actionCoachingProgrammeFragmentToMediaPlayerFragment(
                    mediaPlayerModel = MediaPlayerModel(
                        contentId = it.introAsset?.id ?: "",
                        streamUrl = if (it.introAsset?.type == PracticeType.AUDIO) {
                            it.introAsset?.url ?: ""
                        } else {
                            it.introAsset?.streamUrl ?: ""
                        },
                        contentType = it.introAsset?.type ?: PracticeType.VIDEO,
                        notificationTitle = it.courseTitle ?: "",
                        startingPosition = 0L
                    ),
                    isFrom = MixPanelHandler.Params.COACH_PROGRAM_INTRO.value
                )
            )
        }

        // Reads the programme currently held in the LiveData. A completed programme opens the
        // session-completed screen, and a started, uncompleted one opens Today for the tapped
        // session. A programme that is not started, or a null value, makes the tap do nothing.
        val onSessionClicked: (CoachProgrammeSession) -> Unit = { session ->
            viewModel.coachProgrammeLiveData.value?.let {
                if (it.isCompleted) {
                    findNavController().navigateSafe(
                        lifecycleScope,
                        CoachingProgrammeFragmentDirections.actionCoachingProgrammeFragmentToSessionCompletedFragment(
                            it.id,
                            session.id
                        )
                    )
                }
                else if (it.started)
                    findNavController().navigateSafe(
                        lifecycleScope,
                        CoachingProgrammeFragmentDirections.actionCoachingProgrammeFragmentToTodayFragment(
                            it.id,
                            session.id
                        )
                    )
            }
        }

        val adapter = CoachProgrammeAdapter(
            requireActivity(),
            onIntroClicked, onSessionClicked
        )
        // The adapter is created here and later retrieved from the RecyclerView by the list
        // observer, so this setup must run before observeLiveData.
        binding.rvCoaching.setup(requireContext(), adapter)
        setBottomMarginForCta()
    }

    /**
     * Rebuilds the CTA button's constraints in code. Cloning the container first keeps every other
     * constraint. Left and right each get margin_20, and bottom gets the navigation bar height
     * plus margin_8, e.g. a 48px bar and an 8px margin give a 56px gap, so the button clears the
     * system bar.
     */
    private fun setBottomMarginForCta() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintContainer)
        constraintSet.connect(
            R.id.btnContinue,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            resources.getDimension(R.dimen.margin_20).toInt()
        )
        constraintSet.connect(
            R.id.btnContinue,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            resources.getDimension(R.dimen.margin_20).toInt()
        )
        constraintSet.connect(
            R.id.btnContinue,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            requireContext().getNavigationBarHeight() + resources.getDimension(R.dimen.margin_8).toInt()
        )
        constraintSet.applyTo(binding.constraintContainer)
    }

    private fun observeCoachingListLiveData() {
        viewModel.coachingListLiveData.observe(viewLifecycleOwner) {
            // The safe cast means list updates are dropped if the RecyclerView holds some other
            // adapter.
            val adapter = binding.rvCoaching.adapter as? CoachProgrammeAdapter
            adapter?.let { adapter ->
                adapter.submitList(it)
                // The scroll happens only when the navigation args ask for sessions, and only on
                // the first list emission that reaches this point.
                if (navArgs.navigateToSessions && !wasFirstTimeOpened) {
                    // Scroll to the first session item once on first open
                    binding.rvCoaching.scrollToPosition(
                        it.indexOf(it.firstOrNull { item -> item is CoachProgrammeSession } ?: 0))
                    wasFirstTimeOpened = true
                }
            }
        }
    }

    private fun observeCourseBookmarkActionLiveData() {
        // Only content not yet handled is used, so an event that has already been consumed yields
        // null and no snackbar. saved picks both the message and the filled or outlined bookmark
        // icon.
        viewModel.courseBookmarkActionLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandledOrReturnNull?.let { result ->
                SnackBarHelper.createSnackBar(
                    binding.root,
                    if (result.saved)
                        R.string.snack_bar_text_course_has_been_saved_my_kama
                    else
                        R.string.snack_bar_text_course_has_been_removed_from_my_kama,
                    if (result.saved)
                        R.drawable.ic_bookmark_filled
                    else
                        R.drawable.ic_bookmark_outlined,
                    Gravity.TOP,
                    R.color.white
                )
            }
        }
    }

    private fun observeNavToTodayLiveData() {
        // Null or blank ids are ignored. Unlike a session tap, this opens Today with only the
        // programme id.
        viewModel.navToTodayLiveData.observe(viewLifecycleOwner) { courseProgrammeId ->
            if (!courseProgrammeId.isNullOrBlank()) {
                findNavController().navigateSafe(
                    lifecycleScope,
                    CoachingProgrammeFragmentDirections.actionCoachingProgrammeFragmentToTodayFragment(
                        courseProgrammeId
                    )
                )
            }
        }
    }

    private fun observeNavToRestartCourseLiveData() {
        viewModel.navToRestartCourseLiveData.observe(viewLifecycleOwner) { courseProgrammeId ->
            if (!courseProgrammeId.isNullOrBlank()) {
                // The restart sheet's continue callback forwards only the programme id to
                // onRestartCourseClicked.
                RestartCourseDialogFragment.newInstance(courseProgrammeId).apply {
                    setOnBottomSheetListener(object :
                        RestartCourseDialogFragment.OnBottomSheetListener {
                        override fun onContinueClicked(
                            programmeId: String,
                            onSuccess: () -> Unit,
                            onError: () -> Unit
                        ) {
                            viewModel.onRestartCourseClicked(programmeId)
                        }
                    })
                }.showInstance(childFragmentManager)
            }
        }
    }

    private fun observeNavToPaywallLiveData() {
        viewModel.navToPaywallLiveData.observe(viewLifecycleOwner) { navToPaywall ->
            if (navToPaywall) {
                findNavController().navigateSafe(
                    lifecycleScope,
                    CoachingProgrammeFragmentDirections.actionCoachingProgrammeFragmentToPaywallFragment()
                )
            }
        }
    }

    private fun observeOpenCommitmentsLiveData() {
        viewModel.openCommitmentsLiveData.observe(viewLifecycleOwner) { programme: CoachProgramme? ->
            programme?.let {
                // The commitments sheet shares the listener field declared below. A null programme
                // opens nothing.
                CommitmentsDialogFragment.newInstance(it).apply {
                    setOnBottomSheetListener(onBottomSheetListener)
                }.showInstance(childFragmentManager)
            }
        }
    }

    /**
     * Passes the programme id and the sheet's onSuccess and onError callbacks on to the view
     * model's onContinueClicked. The restart listener, by contrast, forwards only the id.
     */
    private val onBottomSheetListener = object :
        CommitmentsDialogFragment.OnBottomSheetListener {
        override fun onContinueClicked(
            programmeId: String,
            onSuccess: () -> Unit,
            onError: () -> Unit
        ) {
            viewModel.onContinueClicked(programmeId, onSuccess, onError)
        }
    }
}
