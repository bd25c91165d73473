/*
 * Runs the Today screen, which shows a list of content items for one course session, header
 * controls to step between sessions, and bottom sheets for choosing among active programmes or
 * marking a finished course. init sets things up in a fixed order: it handles any pending deep
 * link, attaches the LiveData observers and click listeners, and builds the list adapter. Only
 * then does it ask the view model to load, using the course and session ids from the navigation
 * arguments. The view model reports back through LiveData, and the fragment turns those values
 * into list updates, header icon state, dialogs or navigation. Every navigation call goes through
 * navigateSafe with lifecycleScope, and deep link data comes from SharedPrefManager and is cleared
 * after use.
 */
package com.ralrovel.android.ui.today

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentTodayBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.main.MainViewModel
import com.ralrovel.android.ui.qa.topic.ContentAdapter
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.android.util.ui.bottomSheetDialog.BottomSheetDialogsHandler
import com.ralrovel.appservice.datamodel.DeepLinkType
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.SharedPrefManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodayFragment : BaseFragment<FragmentTodayBinding, TodayViewModel>() {

    /**
     * Assigned only in initRV. The observers below reach the adapter through the RecyclerView's
     * adapter cast to ContentAdapter rather than through this field.
     */
    private lateinit var contentAdapter: ContentAdapter
    private val bottomSheetDialogsHandler: BottomSheetDialogsHandler by inject()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()
    private val sharedPrefManager: SharedPrefManager by inject()
    internal val mixPanel: MixPanelHandler by inject()
    private val navArgs: TodayFragmentArgs by navArgs()

    override val viewModel: TodayViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()


    override fun getLayoutResId() = R.layout.fragment_today

    /**
     * initRV runs before onInit, so the RecyclerView already holds a ContentAdapter when the
     * content observer casts it. The deep link is checked first, so a pending link navigates away
     * before loading starts.
     */
    override fun init() {
        binding.viewModel = viewModel
        checkDeepLink()
        observeLiveData()
        initListeners()
        initRV()
        viewModel.onInit(
            context = requireContext(),
            courseId = navArgs.courseId,
            sessionId = navArgs.sessionId
        )
        // The bundle is emptied after onInit reads courseId and sessionId. navArgs has already
        // cached its value through its lazy delegate, so this instance is unaffected.
        arguments?.clear()
    }

    override fun onDestroyView() {
        // Called before super while the fragment still has a context, so the view model can
        // release what onInit set up.
        viewModel.onDestroy(requireContext())
        super.onDestroyView()
    }

    private fun observeLiveData() {
        // The pair carries the course title first and the course image URL second.
        viewModel.showWellDoneLiveData.observe(viewLifecycleOwner) { it ->
            showWellDoneScreen(
                it.first,
                it.second
            )
        }
        viewModel.onActiveCoachProgrammesIdsLiveData.observe(viewLifecycleOwner) {
            // The picker appears only for two or more programmes. For example, a list of three
            // opens the sheet, while null, an empty list or a single entry sets the icon state to
            // null.
            if (!it.isNullOrEmpty() && it.size > 1) {
                // The icon state has three values: true while the picker is open, false (the
                // default) after it is dismissed or an item is picked, and null when there is
                // nothing to choose.
                updateTodayStateIcon(true)
                bottomSheetDialogsHandler.showBottomSheetDialogSelectProgrammePopUp(
                    context = requireContext(),
                    onDismiss = { updateTodayStateIcon() },
                    onItemClicked = { position ->
                        updateTodayStateIcon()
                        mixPanel.track(
                            MixPanelHandler.Event.DID_TAP_CANCEL,
                            mixPanel.tapCancel(MixPanelHandler.Params.SWITCH_COURSE)
                        )
                        viewModel.onActiveCoachProgrammeClicked(
                            context = requireContext(),
                            position = position
                        )
                    },
                    items = it
                )
            } else {
                updateTodayStateIcon(null)
            }
        }
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            // submitList is followed by notifyDataSetChanged, so every row rebinds even when items
            // compare equal. A non-empty list is then scrolled back to the top.
            lifecycleScope.launch {
                (binding.incContent.rvContent.adapter as ContentAdapter).apply {
                    submitList(it)
                    notifyDataSetChanged()
                    if (it.isNotEmpty()) binding.incContent.rvContent.scrollToPosition(0)
                }
            }
        }
        viewModel.chooseNextCourseLiveData.observe(viewLifecycleOwner) {
            chooseNextCourse()
        }
        viewModel.activeCoachProgrammesCountLiveData.observe(viewLifecycleOwner) {
            // For example, a count of 0 or 1 gives null and a count of 2 or more gives false,
            // matching the states set by the picker observer.
            if (it < 2) updateTodayStateIcon(null)
            else updateTodayStateIcon(false)
        }
        // The emitted value is the adapter position of the answered poll, so only that row is
        // rebound.
        viewModel.onPollAnsweredLiveData.observe(viewLifecycleOwner) {
            (binding.incContent.rvContent.adapter as ContentAdapter).notifyItemChanged(it)
        }
        // The emitted value is ignored. checkDeepLink reads the pending link from
        // SharedPrefManager instead.
        mainViewModel.deepLinkLiveData.observe(viewLifecycleOwner) {
            checkDeepLink()
        }
    }

    private fun initListeners() {
        binding.incEmptyState.btnChooseCourse.setSafeOnClickListener {
            chooseNextCourse()
        }
        binding.tvHeaderToday.setSafeOnClickListener {
            viewModel.onTodayClicked(requireContext())
        }

        binding.ivBack.setSafeOnClickListener { viewModel.onBackSessionClicked(requireContext())}
        binding.ivNext.setSafeOnClickListener { viewModel.onNextSessionClicked(requireContext()) }
        binding.tvCourseInfo.setSafeOnClickListener {
            mixPanel.track(
                MixPanelHandler.Event.DID_TAP_COACH_PROGRAMME,
                mixPanel.tapCoachProgramme(
                    viewModel.currentCoachProgramme,
                    MixPanelHandler.Params.TODAY_COURSE_INFO
                )
            )
            // Opens the programme screen for the view model's current course with
            // navigateToSessions set to true. The analytics event is recorded before navigating.
            findNavController().navigateSafe(lifecycleScope, TodayFragmentDirections.actionTodayFragmentToCoachingProgrammeFragment(courseId = viewModel.currentCourseId, navigateToSessions = true))
        }
        binding.incCourseInfoPopUp.rootLayout.setSafeOnClickListener { viewModel.onCourseInfoPopUpClicked() }
        binding.incTodayBtnPopUp.rootLayout.setSafeOnClickListener { viewModel.onTodayBtnPopUpClicked() }
    }

    private fun initRV() {
        // Each callback passes control either to the view model or to a navigation action.
        // onAnswerClicked drops its second argument and forwards the position, question and
        // option.
        contentAdapter = ContentAdapter(
            onItemClicked = { contentItem ->
                viewModel.onContentItemClicked(
                    context = requireContext(),
                    item = contentItem
                )
            },
            onAnswerClicked = { itemPosition, _, question, option ->
                viewModel.onAnswerClicked(itemPosition, question, option)
            },
            onCategoryClicked = {
                viewModel.onCategoryClicked(it)
                findNavController().navigateSafe(lifecycleScope, TodayFragmentDirections.actionTodayFragmentToTopicFragment(
                    tagId = it.id
                ))
            },
            onContentClicked = {
                findNavController().navigateSafe(
                    lifecycleScope,
                    TodayFragmentDirections.actionTodayFragmentToMediaPlayerFragment(practiceId = it,
                        isFrom = MixPanelHandler.Params.SESSION_PRACTICE.value)
                )
            },
            qaPollViewUIHelper = qaPollViewUIHelper
        )
        // The decoration spaces items by the margin_16 dimension, with extra space before the
        // first item and after the last one.
        binding.incContent.rvContent.apply {
            setup(requireContext(), contentAdapter)
            addItemDecoration(
                VerticalItemDecoration(
                    space = requireContext().resources.getDimension(R.dimen.margin_16).toInt(),
                    addSpaceStart = true,
                    addSpaceBottom = true
                )
            )
        }
    }

    private fun chooseNextCourse() {
        findNavController().navigateSafe(
            lifecycleScope, TodayFragmentDirections.actionTodayFragmentToCoachingFragment()
        )
    }

    /**
     * Calling this with no argument resets the icon to false, the state used after the programme
     * picker closes.
     */
    private fun updateTodayStateIcon(isUpState: Boolean? = false) {
        binding.isTodayIconUpState = isUpState
    }

    private fun showWellDoneScreen(
        courseTitle: String,
        courseImageUrl: String
    ) {
        // The course name is wrapped in literal double quotes before it is shown. Dismissing the
        // sheet and choosing the next course are both handled by the view model, while the other
        // button navigates straight to the MyKama screen.
        bottomSheetDialogsHandler.showBottomSheetDialogWellDone(
            context = requireContext(),
            courseName = "\"$courseTitle\"",
            imageUrl = courseImageUrl,
            onDismiss = { viewModel.onDismissWellDoneScreen(requireContext()) },
            onMyKamaClicked = {
                findNavController().navigateSafe(
                    lifecycleScope, TodayFragmentDirections.actionTodayFragmentToMyKamaFragment()
                )
            }, onChooseNextCourseClicked = { viewModel.onChooseNextCourseClicked(requireContext()) }
        )
    }

    private fun checkDeepLink() {
        if (sharedPrefManager.isFromDeepLink()){
            // Both fields come from separate getDeepLinkModel calls.
            val deepLinkId = sharedPrefManager.getDeepLinkModel().id
            val deepLinkType = sharedPrefManager.getDeepLinkModel().type
            // Practice, Category and Course each open their own screen with isFromPush set to
            // true. Any other type only records an app-push-open analytics event and does not
            // navigate.
            when (deepLinkType) {
                DeepLinkType.Practice ->
                    findNavController().navigateSafe(
                        lifecycleScope,
                        TodayFragmentDirections.actionTodayFragmentToMediaPlayerFragment(
                            practiceId = deepLinkId, isFromPush = true, isFrom = MixPanelHandler.Params.SESSION_PRACTICE.value
                        )
                    )
                DeepLinkType.Category ->
                    findNavController().navigateSafe(
                        lifecycleScope,
                        TodayFragmentDirections.actionTodayFragmentToJourneyFragment(
                            categoryId = deepLinkId, isFromPush = true
                        )
                    )
                DeepLinkType.Course -> {
                    findNavController().navigateSafe(
                        lifecycleScope,
                        TodayFragmentDirections.actionTodayFragmentToCoachingProgrammeFragment(
                            courseId = deepLinkId, isFromPush = true
                        )
                    )
                }
                else -> mixPanel.track(MixPanelHandler.Event.DID_OPEN_APP_PUSH_NOTIFICATION, mixPanel.tapAppNotification())
            }
            // The link is cleared after every branch, including the analytics-only one. Later
            // calls from init or the deep link observer then find nothing and do not navigate
            // again.
            sharedPrefManager.clearDeepLink()
        }
    }
}
