/*
 * Shows a single meditation. The meditation from the navigation arguments goes to the view model,
 * whose content items arrive through LiveData and are pushed into a ContentAdapter list. init
 * wires the binding, list, observer and back arrow before starting the view model, so the observer
 * is registered before onInit runs. Choosing a content item opens the media player with its
 * practice id.
 */
package com.ralrovel.android.ui.coaching.meditationdetails

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentMeditationBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.qa.topic.ContentAdapter
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeditationFragment : BaseFragment<FragmentMeditationBinding, MeditationViewModel>() {

    override val viewModel: MeditationViewModel by viewModel()
    private val navArgs: MeditationFragmentArgs by navArgs()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()

    override fun init() {
        binding.viewModel = viewModel
        initRV()
        observeLiveData()
        setClickListeners()
        // With no meditation in the arguments, onInit is skipped and the view model is not started
        // from this screen.
        navArgs.meditation?.let { viewModel.onInit(requireContext(), it) }
    }

    private fun setClickListeners() {
        binding.ivBackArrow.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initRV() {
        binding.rvContents.apply {
            setup(
                context = requireContext(),
                adapter = ContentAdapter(
                    // clicks on content items are ignored here
                    { },
                    onContentClicked = { practiceId ->
                        findNavController().navigateSafe(
                            lifecycleScope,
                            MeditationFragmentDirections.actionMeditationFragmentToMediaPlayerFragment(
                                practiceId = practiceId
                            )
                        )
                    },
                    qaPollViewUIHelper = qaPollViewUIHelper
                )
            )
            // Spaces the content rows by margin_20, converted from a dimension to whole pixels by
            // truncating toInt.
            addItemDecoration(
                VerticalItemDecoration(
                    requireContext().resources.getDimension(R.dimen.margin_20).toInt(),
                    true
                )
            )
        }
    }

    private fun observeLiveData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards. The safe cast skips the update if the list holds some
        // other adapter.
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner, { contentItems ->
            lifecycleScope.launch {
                (binding.rvContents.adapter as? ContentAdapter)?.apply {
                    submitList(contentItems)
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_meditation
}
