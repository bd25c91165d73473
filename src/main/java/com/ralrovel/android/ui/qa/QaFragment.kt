package com.ralrovel.android.ui.qa

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentQaBinding
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.ui.qa.topic.QAPollAdapter
import com.ralrovel.android.util.TimeHelper
import com.ralrovel.android.util.URLChecker
import com.ralrovel.android.util.decorators.GridSpacingItemDecoration
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.extensions.setupWithGridLayout
import com.ralrovel.android.util.linkpreview.MetaData
import com.ralrovel.android.util.linkpreview.ResponseListener
import com.ralrovel.android.util.linkpreview.RichPreview
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.android.util.ui.bottomSheetDialog.BottomSheetDialogsHandler
import com.ralrovel.appservice.datamodel.ContentItemType
import com.ralrovel.appservice.datamodel.ContentTypeModel
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.android.model.topic.ContentItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen that shows either a single Q&A entry or a poll, whichever qaLiveData delivers, above a
 * two-column grid of topics; the topic header, the grid items and the pull-to-refresh all route
 * back through the view model or navigate to the topic screen.
 */
class QaFragment : BaseFragment<FragmentQaBinding, QaViewModel>() {
    override fun getLayoutResId(): Int = R.layout.fragment_qa
    private lateinit var qaCategoryAdapter: QACategoryAdapter
    /**
     * Null means no poll has been bound to the current view yet; iniPoll creates it once, and
     * onDestroyView clears it so a recreated view binds the poll again.
     */
    private var qaPollAdapter: QAPollAdapter? = null
    /**
     * Counter that iniQa increments on every bind and onDestroyView increments on teardown;
     * link-preview callbacks compare it with the value they captured and drop stale results.
     * Example: the first bind captures 1, a second bind raises it to 2, and a late callback from
     * the first sees 1 != 2 and returns.
     */
    private var previewRequest = 0
    private val bottomSheetDialogsHandler: BottomSheetDialogsHandler by inject()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()

    override val viewModel: QaViewModel by viewModel()
    /**
     * The grid adapter must exist before observeLiveData, because the topic observer casts
     * rvCategory.adapter to QACategoryAdapter. The observers are registered before onInit starts
     * the load, and the Q&A pop-up sheet is requested on every init.
     */
    override fun init() {
        binding.viewModel = viewModel
        initTopicRV()
        initListeners()
        observeLiveData()
        viewModel.onInit(requireContext())
        bottomSheetDialogsHandler.showBottomSheetDialogQAPopUp(requireContext())
    }

    private fun initTopicRV() {
        qaCategoryAdapter = QACategoryAdapter { onTopicItemClick(it) }
        // Two columns; the first argument of the decoration repeats this span count of 2.
        binding.incCategory.rvCategory.setupWithGridLayout(requireContext(), qaCategoryAdapter, 2)
        binding.incCategory.rvCategory.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                16,
                false
            )
        )
    }

    private fun initListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once, so it is not tied to how long onSwipeRefresh takes to
            // finish.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.onSwipeRefresh()
        }
    }

    private fun observeLiveData() {
        viewModel.topicItemsLiveData.observe(viewLifecycleOwner) {
            // A null list is submitted as null, and lists of zero or one item pass through
            // unchanged. Longer lists are sorted ascending by order with a stable sort, so orders
            // [3, 1, 2] become [1, 2, 3] and equal orders keep their input order.
            val topics = it?.let { tags->
                if (tags.size>1){
                    tags.sortedBy { it.order }
                } else tags
            }
            (binding.incCategory.rvCategory.adapter as QACategoryAdapter).submitList(topics)
        }
        viewModel.qaLiveData.observe(viewLifecycleOwner) {
            iniContent(it)
        }
        viewModel.onPollAnsweredLiveData.observe(viewLifecycleOwner) {
            // False emissions are ignored, and when no poll adapter is bound nothing happens;
            // otherwise every option row is redrawn to show the answered state.
            if (it) qaPollAdapter?.notifyDataSetChanged()
        }
    }

    private fun iniContent(qaItem: ContentItem) {
        // Any type other than QA is treated as a poll, so the cast throws ClassCastException if
        // such an item is not a ContentItem.Poll.
        binding.isVisibleQa = qaItem.type == ContentTypeModel.QA
        if (qaItem.type == ContentTypeModel.QA) {
            iniQa(qaItem as ContentItem.Qa)
        } else {
            iniPoll(qaItem as ContentItem.Poll)
        }
    }

    private fun iniQa(qaItem: ContentItem.Qa) {
        binding.incQa.apply {
            // Media and preview sections are hidden first so that a rebind with different content
            // does not leave earlier sections showing.
            isVisibleIncVideo = false
            isVisibleIncAudio = false
            isVisibleIncPreview = false
            val request = ++previewRequest

            // Only the first Q&A entry is used. An empty list gives null, which hides the title,
            // leaves the body text null and shows no media or preview.
            val qaModel = qaItem.content.qa.firstOrNull()
            val topic = qaItem.content.tag

            isVisibleIncHeader = topic != null
            topic?.let { t ->
                incHeader.apply {
                    title = t.title
                    url = t.iconUrl
                    placeholder = requireContext().getDrawable(R.drawable.ic_dark_profile)
                    // The listener captures this topic's id, so a tap opens the topic screen for
                    // the item that was bound.
                    rootLayout.setSafeOnClickListener {
                        findNavController().navigateSafe(
                            lifecycleScope,
                            QaFragmentDirections.actionQaFragmentToTopicFragment(t.id)
                        )

                    }
                }

            }
            // The title is shown only for non-blank question text; with no entry it is hidden and
            // its text is set to empty.
            isVisibleIncTitle = qaModel?.let { p -> p.questionText.isNotBlank() } ?: false
            incTitle.title = qaModel?.questionText ?: ""

            isVisibleIncBody = qaItem.content.coach != null
            qaItem.content.coach?.let { coach ->
                binding.incQa.incBody.apply {
                    url = coach.profilePictureUrlString
                    placeholder = requireContext().getDrawable(R.drawable.ic_dark_profile)
                    name = coach.name
                    title = coach.tags
                    body = qaModel?.answerText
                }
            }

            qaModel?.let { p ->
                val duration = TimeHelper().getDuration(requireContext(),p.duration)
                // Practice entries show the audio or video card depending on practiceType, and any
                // other practice type shows neither. Non-practice entries show a preview only when
                // a link is present and passes URLChecker.
                if (p.type == ContentItemType.Practice) {
                    when (p.practiceType) {

                        PracticeType.AUDIO -> {
                            incAudio.apply {
                                title = p.title ?: ""
                                time = duration
                                isVisibleIncAudio = true
                            }
                        }

                        PracticeType.VIDEO -> {
                            incVideo.apply {
                                title = p.title ?: ""
                                time = duration
                                url = p.thumbnailImage
                                placeholder =
                                    requireContext().getDrawable(R.drawable.ic_course_card_background_placeholder)
                                isVisibleIncVideo = true
                            }
                        }

                        else -> {}
                    }
                } else {
                    p.link?.let { link ->
                        if (URLChecker.isURLValid(link)) {
                            // The preview section is made visible before any data arrives; either
                            // callback then turns its progress bar off.
                            isVisibleIncPreview = true
                            RichPreview(object : ResponseListener {
                                override fun onData(metaData: MetaData) {
                                    // Ignores results from an earlier bind or from a view already
                                    // destroyed.
                                    if (request != previewRequest) return
                                    incPreview.apply {
                                        title = metaData.title
                                        url = metaData.imageurl
                                        placeholder =
                                            requireContext().getDrawable(R.drawable.bg_item_qa_preview)
                                        isVisibleProgressBar = false
                                    }
                                }

                                // On failure only the progress bar is hidden; the section stays
                                // visible without a title or image from this link.
                                override fun onError(e: Exception) {
                                    if (request != previewRequest) return
                                    incPreview.isVisibleProgressBar = false
                                }
                            }).getPreview(link)
                        }
                    }

                }
                // This is set only when a Q&A entry exists.
                binding.isVisibleContent = true
            }
        }
    }

    // The poll is bound only once; later answers refresh the existing adapter.
    private fun iniPoll(qaItem: ContentItem.Poll) {
        // Later poll emissions do nothing here, so the question first shown stays on screen while
        // this view lives.
        if (qaPollAdapter == null) {
            binding.incQaPoll.apply {
                val question = qaItem.content.pollQuestion.firstOrNull()
                val topic = qaItem.content.tag

                isVisibleIncHeader = topic != null
                topic?.let { t ->
                    incHeader.apply {
                        title = t.title
                        url = t.iconUrl
                        placeholder = requireContext().getDrawable(R.drawable.ic_dark_profile)
                        rootLayout.setSafeOnClickListener {
                            findNavController().navigateSafe(
                                lifecycleScope,
                                QaFragmentDirections.actionQaFragmentToTopicFragment(t.id)
                            )
                        }
                    }
                }
                // The title needs non-blank text and the answers list needs at least one option;
                // both stay hidden when the first poll question is missing.
                isVisibleIncTitle = question?.let { q -> q.text.isNotBlank() } ?: false
                isVisibleAnswer = question?.let { q -> q.options.isNotEmpty() } ?: false

                question?.let { q ->
                    incTitle.title = q.text
                    rvAnswers.apply {
                        // The adapter is created only when a question exists, so a poll without
                        // one leaves qaPollAdapter null and the next emission tries to bind again.
                        // Taps pass only the question and option on to the view model.
                        qaPollAdapter =
                            QAPollAdapter({ _, _, question, option ->
                                viewModel.onAnswerClicked(question, option)
                            }, qaPollViewUIHelper)
                        setup(requireContext(), qaPollAdapter!!)
                        // The spacing comes from the margin_8 dimension in pixels, truncated to an
                        // Int.
                        addItemDecoration(
                            VerticalItemDecoration(
                                requireContext().resources.getDimension(R.dimen.margin_8).toInt(),
                                false
                            )
                        )
                        (adapter as QAPollAdapter).question = q
                        (adapter as QAPollAdapter).submitList(q.options)
                    }
                }
                // Content is shown even when the poll had no question.
                binding.isVisibleContent = true
            }

        }
    }

    private fun onTopicItemClick(tag: Tag) {
        // The view model is told about the tap before navigation begins.
        viewModel.onTopicItemClick(tag)
        findNavController().navigateSafe(
            lifecycleScope,
            QaFragmentDirections.actionQaFragmentToTopicFragment(tag.id))
    }


    override fun onDestroyView() {
        // Both steps run before super: dropping the adapter makes the next view bind the poll
        // afresh, and raising the counter makes pending preview callbacks see a mismatch and leave
        // the old binding alone.
        qaPollAdapter = null
        previewRequest++
        super.onDestroyView()
    }
}
