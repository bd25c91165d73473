/*
 * Shows a topic screen with two lists: a vertical feed of content items and a two-column grid of
 * category tags, both filled from TopicViewModel LiveData. init binds the view model, builds both
 * adapters, registers click handlers and observers, and only then asks the view model to load the
 * tag from the navigation arguments. Taps go back to the view model (poll answers, show-more, tag
 * picks). The view model answers through LiveData events that replace lists, refresh single rows
 * or scroll the screen back to the top.
 */
package com.ralrovel.android.ui.qa.topic

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentTopicBinding
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.qa.QACategoryAdapter
import com.ralrovel.android.util.decorators.GridItemDecoration
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.extensions.setupWithGridLayout
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.Tag
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopicFragment : BaseFragment<FragmentTopicBinding, TopicViewModel>() {

    override val viewModel: TopicViewModel by viewModel()
    private val navArgs: TopicFragmentArgs by navArgs()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()

    private lateinit var contentAdapter: ContentAdapter
    private lateinit var qaCategoryAdapter: QACategoryAdapter

    override fun getLayoutResId(): Int =
        R.layout.fragment_topic

    override fun init() {
        binding.viewModel = viewModel
        initRV()
        initTopicRV()
        initListeners()
        observeLiveData()
        // Called last so the observers registered above receive the first values, and so the
        // lateinit adapters already exist when the lists arrive.
        viewModel.onInit(requireContext(), navArgs.tagId)
    }

    private fun initRV() {
        // Answer taps drop the adapter's second argument and pass only index, question and option.
        // The view model later reports the changed position through onPollAnsweredLiveData.
        contentAdapter =
            ContentAdapter(
                onItemClicked = ::onContentItemClicked,
                onAnswerClicked = { index, _, question, option ->
                    viewModel.onAnswerClicked(index, question, option)
                },
                onContentClicked = {
                    findNavController().navigateSafe(
                        lifecycleScope,
                        TopicFragmentDirections.actionTopicFragmentToMediaPlayerFragment(it)
                    )
                },
                qaPollViewUIHelper = qaPollViewUIHelper,
                isFromTopic = true
            )

        binding.incContent.rvContent.setup(requireContext(), contentAdapter)
        // margin_16 is read as a float pixel size, and toInt truncates any fraction before it
        // reaches the decoration.
        binding.incContent.rvContent.addItemDecoration(
            VerticalItemDecoration(
                requireContext().resources.getDimension(R.dimen.margin_16).toInt(),
                addSpaceStart = true
            )
        )
    }

    private fun initTopicRV() {
        qaCategoryAdapter = QACategoryAdapter(::onTopicItemClick)
        binding.incCategory.rvCategory.setupWithGridLayout(
            requireContext(),
            qaCategoryAdapter,
            spanCount = 2
        )
        // Keep spanCount equal to the value given to setupWithGridLayout above, since both
        // describe the same two-column grid.
        binding.incCategory.rvCategory.addItemDecoration(
            GridItemDecoration(
                spanCount = 2,
                spacing = 16,
                0
            )
        )
    }

    private fun observeLiveData() {
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            // Each new list replaces the whole feed, and notifyDataSetChanged then rebinds every
            // visible row, not only the rows that changed.
            lifecycleScope.launch {
                (binding.incContent.rvContent.adapter as ContentAdapter).submitList(
                    it
                )
                (binding.incContent.rvContent.adapter as ContentAdapter).notifyDataSetChanged()
            }
        }

        // The show-more item sat right after the last item of the current list
        viewModel.removedShowMoreLiveData.observe(viewLifecycleOwner) {
            (binding.incContent.rvContent.adapter as ContentAdapter).notifyItemRemoved((binding.incContent.rvContent.adapter as ContentAdapter).currentList.size)
        }

        viewModel.topicItemsLiveData.observe(viewLifecycleOwner) {
            (binding.incCategory.rvCategory.adapter as QACategoryAdapter).submitList(
                it
            )
        }

        // On every tag change the app bar expands with animation and the root layout scrolls to
        // the top, so the new topic's content starts in view.
        viewModel.onTagChangedLiveData.observe(viewLifecycleOwner) {
            binding.appBar.setExpanded(true, true)
            binding.rootLayout.smoothScrollTo(0, 0)
        }

        // The event carries an adapter position, so only that row is redrawn. For example, an
        // answer on the poll at index 3 rebinds row 3 alone.
        viewModel.onPollAnsweredLiveData.observe(viewLifecycleOwner) {
            (binding.incContent.rvContent.adapter as ContentAdapter).notifyItemChanged(it)
        }
    }

    private fun initListeners() {
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Only SHOW_MORE items react to this handler and every other type is ignored. Opening media
     * goes through onContentClicked instead.
     */
    private fun onContentItemClicked(content: ContentItem) {
        if (content.type == ContentTypeModel.SHOW_MORE) {
            viewModel.onShowMoreClicked()
        }
    }

    private fun onTopicItemClick(tag: Tag) {
        viewModel.onTagClicked(tag)
    }
}
