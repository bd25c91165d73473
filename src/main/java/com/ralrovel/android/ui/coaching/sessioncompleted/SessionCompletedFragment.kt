/*
 * Shows the content list of a completed coaching session, where the user can answer polls, open
 * practice media and move to the previous or next session. init binds the view model, builds the
 * list, registers observers and click handlers, and only then calls onInit with the course and
 * session ids from the navigation arguments. New content from the view model replaces the whole
 * list, while an answered poll refreshes only its own row.
 */
package com.ralrovel.android.ui.coaching.sessioncompleted

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentSessionCompletedBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.qa.topic.ContentAdapter
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.appservice.utils.MixPanelHandler
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SessionCompletedFragment :
    BaseFragment<FragmentSessionCompletedBinding, SessionCompletedViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_session_completed
    override val viewModel by viewModel<SessionCompletedViewModel>()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()
    private val navArgs by navArgs<SessionCompletedFragmentArgs>()

    /**
     * Observers are attached before onInit, so values the view model posts while loading reach the
     * list.
     */
    override fun init() {
        binding.viewModel = viewModel
        initRV()
        observeLiveData()
        setClickListeners()
        viewModel.onInit(navArgs.courseId, navArgs.sessionId)
    }

    private fun setClickListeners() {
        binding.ivBackArrow.setSafeOnClickListener { findNavController().navigateUp() }
        binding.ivBack.setSafeOnClickListener {
            viewModel.onBackSessionClicked()
        }
        binding.ivNext.setSafeOnClickListener {
            viewModel.onNextSessionClicked()
        }
    }

    private fun initRV() {
        // Item clicks do nothing. Answer clicks drop the second argument and pass the position,
        // question and option to the view model, which reports back through
        // onPollAnsweredLiveData.
        val adapter = ContentAdapter(
            onItemClicked = { },
            onAnswerClicked = { position, _, question, questionOption ->
                viewModel.onAnswerClicked(position, question, questionOption)
            },
            onContentClicked = {
                findNavController().navigateSafe(
                    lifecycleScope,
                    SessionCompletedFragmentDirections.actionSessionCompletedFragmentToMediaPlayerFragment(
                        practiceId = it,
                        isFrom = MixPanelHandler.Params.SESSION_PRACTICE.value
                    )
                )
            },
            qaPollViewUIHelper = qaPollViewUIHelper
        )
        binding.rvContents.setup(
            requireContext(), adapter
        )
        // getDimension returns a float in pixels, and toInt truncates any fraction before it is
        // used as the row spacing.
        binding.rvContents.addItemDecoration(
            VerticalItemDecoration(
                (requireContext().resources.getDimension(R.dimen.margin_20)).toInt(),
                true
            )
        )
    }


    private fun observeLiveData() {
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            // Each emission swaps the list, redraws every row and scrolls back to the first item.
            lifecycleScope.launch {
                (binding.rvContents.adapter as ContentAdapter).submitList(it)
                (binding.rvContents.adapter as ContentAdapter).notifyDataSetChanged()
                binding.rvContents.scrollToPosition(0)
            }
        }

        // The emitted value is used as an adapter position, so only that row is rebound.
        viewModel.onPollAnsweredLiveData.observe(viewLifecycleOwner) {
            (binding.rvContents.adapter as ContentAdapter).notifyItemChanged(it)
        }
    }
}
