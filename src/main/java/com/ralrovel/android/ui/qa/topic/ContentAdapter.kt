/*
 * Shows a list of ContentItem subtypes in a RecyclerView as seven row kinds: messages, Q&A
 * entries, polls, coach cards, a complete-session button, a completed-session message and a
 * show-more row. getItemViewType maps each item's subtype to a view type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder picks the bind method by
 * the holder's class. User actions leave the adapter only through the constructor callbacks: item
 * clicks, poll answers, category headers and linked audio or video content. Message and Q&A rows
 * fetch link previews through RichPreview and remember the URL they asked for, so a response that
 * arrives after the row was rebound is ignored. Each poll row builds its nested QAPollAdapter
 * once, when its holder is created.
 */
package com.ralrovel.android.ui.qa.topic

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrovel.android.R
import com.ralrovel.android.databinding.ItemQaBaseBinding
import com.ralrovel.android.databinding.ItemQaCoachBinding
import com.ralrovel.android.databinding.ItemQaCompleteSessionBinding
import com.ralrovel.android.databinding.ItemQaCompletedSessionMessageBinding
import com.ralrovel.android.databinding.ItemQaMessageBinding
import com.ralrovel.android.databinding.ItemQaPollBinding
import com.ralrovel.android.databinding.ItemQaShowMoreBinding
import com.ralrovel.android.model.topic.ContentItem
import com.ralrovel.android.util.TimeHelper
import com.ralrovel.android.util.URLChecker
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.linkpreview.MetaData
import com.ralrovel.android.util.linkpreview.ResponseListener
import com.ralrovel.android.util.linkpreview.RichPreview
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.appservice.datamodel.ContentItemType
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionOption
import com.ralrovel.appservice.datamodel.Tag

/**
 * Only onItemClicked, onContentClicked and qaPollViewUIHelper are required; when onAnswerClicked
 * is null, poll rows get no answer callback, and a null onCategoryClicked makes header taps do
 * nothing.
 */
class ContentAdapter(
    private val onItemClicked: (ContentItem) -> Unit,
    private val onAnswerClicked: ((itemPosition: Int, answerPosition: Int, question: Question, answer: QuestionOption) -> Unit)? = null,
    private var onCategoryClicked: ((category: Tag) -> Unit)? = null,
    private var onContentClicked: (linkContentId: String) -> Unit,
    private val qaPollViewUIHelper: QAPollViewUIHelper,
    private val isFromTopic: Boolean = false,
) : ListAdapter<ContentItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The view type values only need to be distinct; SHOW_MORE also serves as the fallback in both
     * getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val MESSAGE_ITEM_TYPE = 0
        private const val QA_ITEM_TYPE = 1
        private const val POLL_ITEM_TYPE = 2
        private const val SHOW_MORE = 3
        private const val COACH = 4
        private const val COMPLETE_SESSION = 5
        private const val COMPLETED_SESSION_MESSAGE = 6
    }

    /**
     * Any ContentItem subtype not listed here falls to SHOW_MORE, so a new subtype is drawn as a
     * show-more row unless it is added here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).let { item ->
            when (item) {
                is ContentItem.Coach -> COACH
                is ContentItem.CompleteSession -> COMPLETE_SESSION
                is ContentItem.CompletedSessionMessage -> COMPLETED_SESSION_MESSAGE
                is ContentItem.Message -> MESSAGE_ITEM_TYPE
                is ContentItem.Poll -> POLL_ITEM_TYPE
                is ContentItem.Qa -> QA_ITEM_TYPE
                else -> SHOW_MORE
            }
        }

    /**
     * Each branch inflates with attachToParent set to false because RecyclerView attaches the row
     * itself; an unknown viewType gets the show-more layout, matching the getItemViewType
     * fallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MESSAGE_ITEM_TYPE -> ItemQaMessageBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { MessageViewHolder(it) }
            QA_ITEM_TYPE -> ItemQaBaseBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { QaViewHolder(it) }
            POLL_ITEM_TYPE -> ItemQaPollBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { PollViewHolder(it).apply { initRV() } }
            COMPLETED_SESSION_MESSAGE -> ItemQaCompletedSessionMessageBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { CompletedSessionMessageViewHolder(it) }
            COMPLETE_SESSION -> ItemQaCompleteSessionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { CompleteSessionViewHolder(it) }
            COACH -> ItemQaCoachBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { CoachViewHolder(it) }
            else -> ItemQaShowMoreBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { ShowMoreViewHolder(it) }
        }
    }

    /**
     * The two session holders get a cast item here, while the other holders cast inside bind;
     * either way the item at this position must match the holder's type, which holds while
     * getItemViewType and onCreateViewHolder agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> holder.bind(getItem(position))
            is QaViewHolder -> holder.bind(getItem(position))
            is PollViewHolder -> holder.bind(getItem(position))
            is ShowMoreViewHolder -> holder.bind(getItem(position))
            is CoachViewHolder -> holder.bind(getItem(position))
            is CompleteSessionViewHolder -> holder.bind(getItem(position) as ContentItem.CompleteSession)
            is CompletedSessionMessageViewHolder -> holder.bind(getItem(position) as ContentItem.CompletedSessionMessage)
        }
    }

    inner class ShowMoreViewHolder(
        val binding: ItemQaShowMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind shows the label and hides the progress indicator, because a recycled holder
         * may still be in the loading state left by an earlier tap; only the next bind resets it,
         * never the click callback.
         */
        fun bind(item: ContentItem) {
            binding.run {
                isVisible = true
                isProgressVisible = false
                root.setSafeOnClickListener {
                    isVisible = false
                    isProgressVisible = true
                    onItemClicked.invoke(item)
                }
            }
        }
    }

    inner class CoachViewHolder(
        val binding: ItemQaCoachBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item must be a ContentItem.Coach or the cast throws; a missing coach or missing
         * field leaves the name, course and image URL as empty strings.
         */
        fun bind(item: ContentItem) {
            val context = itemView.context
            val listItem = (item as ContentItem.Coach)
            binding.run {
                setName(listItem.coach?.name ?: "")
                setCourse(listItem.coach?.description ?: "")
                setUrl(listItem.coach?.profilePictureUrlString ?: "")
                setPlaceholder(context.getDrawable(R.drawable.ic_dark_profile))
            }
        }
    }

    inner class CompleteSessionViewHolder(
        val binding: ItemQaCompleteSessionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem.CompleteSession) {
            // The root becomes visible one second after binding, posted on the main thread;
            // nothing in this holder hides it again or removes the posted runnable.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.isRootVisible = true
            }, 1000)
            // A blank title, whether empty or only whitespace, falls back to the completed_session
            // string resource.
            binding.buttonText = item.title.ifBlank { itemView.context.getString(R.string.completed_session) }
            binding.isVisible = true
            binding.isProgressVisible = false
            // As with the show-more row, a tap swaps the label for the progress indicator before
            // handing the item to onItemClicked.
            binding.root.setSafeOnClickListener {
                binding.isVisible = false
                binding.isProgressVisible = true
                onItemClicked.invoke(item)
            }
        }
    }

    inner class CompletedSessionMessageViewHolder(
        val binding: ItemQaCompletedSessionMessageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem.CompletedSessionMessage) {
            // A blank title falls back to the completed_session_text string resource.
            binding.title = item.title.ifBlank { itemView.context.getString(R.string.completed_session_text) }
        }
    }

    inner class MessageViewHolder(
        val binding: ItemQaMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the URL of the preview this holder last requested, or null when the current item
         * has none; the preview callbacks compare against it before touching the views.
         */
        private var previewUrl: String? = null

        fun bind(item: ContentItem) {
            // Cleared first so that a preview response for the item this holder showed before is
            // dropped.
            previewUrl = null
            binding.run {
                // All optional sections start hidden and only the branches below turn one back on,
                // so a recycled row never keeps audio, video or a preview from its previous item.
                setIsVisibleIncAudio(false)
                setIsVisibleIncVideo(false)
                setIsVisibleIncPreview(false)
            }

            // Only the first message is shown; an empty list gives null, which hides the text and
            // skips the rest of the bind.
            val qaModel = (item as ContentItem.Message).content.message.firstOrNull()
            val context = itemView.context

            // Text shows only when the body is longer than 10 characters: a 10-character body
            // stays hidden and an 11-character one is shown; the isNotEmpty check is already
            // covered by the length test.
            binding.setIsVisibleIncText(
                qaModel != null && qaModel.body.isNotEmpty() && qaModel.body.length > 10
            )

            qaModel?.let {
                // The text is set even when the section is hidden.
                binding.incText.text = it.body
            }

            qaModel?.let {
                // The duration is formatted once and shared by the audio and video cards.
                TimeHelper().getDuration(context, qaModel.duration).also { time ->
                    if (qaModel.type == ContentItemType.Practice)
                        // Practice items show an audio or a video card according to practiceType,
                        // and any other practice type adds nothing; non-practice items may show a
                        // link preview instead.
                        when (qaModel.practiceType) {
                            PracticeType.AUDIO -> {
                                binding.incAudio.run {
                                    setTitle(qaModel.title ?: "")
                                    setTime(time)
                                }
                                binding.setIsVisibleIncAudio(true)
                                binding.incAudio.root.setSafeOnClickListener {
                                    // A null linkContentId is passed on as an empty string.
                                    onContentClicked.invoke(qaModel.linkContentId.orEmpty())
                                }
                            }
                            PracticeType.VIDEO -> {
                                binding.incVideo.run {
                                    setTitle(qaModel.title ?: "")
                                    setTime(time)
                                    setUrl(qaModel.thumbnailImage)
                                    setPlaceholder(context.getDrawable(R.drawable.ic_course_card_background_placeholder))
                                }
                                binding.setIsVisibleIncVideo(true)
                                binding.incVideo.root.setSafeOnClickListener {
                                    onContentClicked.invoke(qaModel.linkContentId.orEmpty())
                                }
                            }
                            else -> {}
                        }
                    else {
                        // A preview is shown only when a link exists and URLChecker accepts it;
                        // otherwise the preview section stays hidden from the reset above.
                        qaModel.link?.let { url ->
                            if (URLChecker.isURLValid(url)) {
                                binding.setIsVisibleIncPreview(true)
                                // The URL is recorded before the request so the callbacks can tell
                                // whether this holder still shows the same item.
                                previewUrl = url
                                // Title and image are cleared and the spinner shown so the
                                // previous item's preview is never visible while this one loads.
                                binding.incPreview.run {
                                    setTitle("")
                                    setUrl("")
                                    setIsVisibleProgressBar(true)
                                }
                                RichPreview(
                                    object : ResponseListener {

                                        override fun onData(metaData: MetaData) {
                                            // Example: the holder is bound to URL A, then rebound
                                            // to URL B before A's data arrives; previewUrl is now
                                            // B, so A's result is ignored.
                                            if (this@MessageViewHolder.previewUrl != url) return
                                            binding.incPreview.run {
                                                setTitle(metaData.title)
                                                setUrl(metaData.imageurl)
                                                setPlaceholder(context.getDrawable(R.drawable.bg_item_qa_preview))
                                                setIsVisibleProgressBar(false)
                                            }
                                        }

                                        override fun onError(e: Exception) {
                                            if (this@MessageViewHolder.previewUrl != url) return
                                            // On error only the spinner is hidden; the card stays
                                            // visible with an empty title and image.
                                            binding.incPreview.setIsVisibleProgressBar(false)
                                        }

                                    }).getPreview(url)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Lays out a Q&A row from an optional category header, the question title, an optional coach
     * block carrying the answer, and the same audio, video or link preview logic as
     * MessageViewHolder.
     */
    inner class QaViewHolder(
        val binding: ItemQaBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Same role as in MessageViewHolder: the preview URL currently requested, used to drop
         * late responses.
         */
        private var previewUrl: String? = null

        fun bind(item: ContentItem) {
            previewUrl = null

            binding.run {
                setIsVisibleIncAudio(false)
                setIsVisibleIncVideo(false)
                setIsVisibleIncPreview(false)
            }

            // Only the first Q&A entry is used; when the list is empty, the title and media are
            // skipped but the header and coach block still follow the item's tag and coach.
            val qaModel = (item as ContentItem.Qa).content.qa.firstOrNull()
            val context = itemView.context

            // The header is shown with the tag's title and icon when the item has a tag, and
            // hidden otherwise.
            item.content.tag?.let { tag ->
                binding.setIsVisibleIncHeader(true)

                binding.incHeader.run {
                    // isFromTopic comes from the adapter constructor and is the same for every
                    // row.
                    setIsFromTopic(isFromTopic)
                    setTitle(tag.title)
                    setUrl(tag.iconUrl)
                    setPlaceholder(null)
                    rootLayout.setSafeOnClickListener { onCategoryClicked?.invoke(tag) }
                }
            } ?: binding.setIsVisibleIncHeader(false)

            // The title is shown only for non-blank question text, but it is set in every case,
            // with an empty string when there is no entry.
            binding.setIsVisibleIncTitle(qaModel != null && qaModel.questionText.isNotBlank())
            binding.incTitle.setTitle(qaModel?.questionText ?: "")
            // The answer text lives inside the coach block, so an answer with no coach is not
            // displayed.
            binding.setIsVisibleIncBody(item.content.coach != null)

            item.content.coach?.let { coach ->
                binding.incBody.run {
                    setUrl(coach.profilePictureUrlString)
                    setPlaceholder(context.getDrawable(R.drawable.ic_dark_profile))
                    setName(coach.name)
                    setTitle(coach.tags)
                    setBody(qaModel?.answerText)
                }
            }

            qaModel?.let {
                // From here the logic matches MessageViewHolder: practice items get an audio or
                // video card and other items may get a link preview.
                TimeHelper().getDuration(context, qaModel.duration).also { time ->
                    if (qaModel.type == ContentItemType.Practice)
                        when (qaModel.practiceType) {
                            PracticeType.AUDIO -> {
                                binding.incAudio.run {
                                    setTitle(qaModel.title ?: "")
                                    setTime(time)
                                }
                                binding.setIsVisibleIncAudio(true)
                                binding.incAudio.root.setSafeOnClickListener {
                                    onContentClicked.invoke(qaModel.linkContentId.orEmpty())
                                }
                            }
                            PracticeType.VIDEO -> {
                                binding.incVideo.run {
                                    setTitle(qaModel.title ?: "")
                                    setTime(time)
                                    setUrl(qaModel.thumbnailImage)
                                    setPlaceholder(context.getDrawable(R.drawable.ic_course_card_background_placeholder))
                                }
                                binding.setIsVisibleIncVideo(true)
                                binding.incVideo.root.setSafeOnClickListener {
                                    onContentClicked.invoke(qaModel.linkContentId.orEmpty())
                                }
                            }
                            else -> {}
                        }
                    else {
                        qaModel.link?.let { url ->
                            if (URLChecker.isURLValid(url)) {
                                binding.setIsVisibleIncPreview(true)
                                previewUrl = url
                                binding.incPreview.run {
                                    setTitle("")
                                    setUrl("")
                                    setIsVisibleProgressBar(true)
                                }
                                RichPreview(
                                    object : ResponseListener {

                                        override fun onData(metaData: MetaData) {
                                            // Drops the response if the holder has been rebound to
                                            // another URL or to an item with no preview.
                                            if (this@QaViewHolder.previewUrl != url) return
                                            binding.incPreview.run {
                                                setTitle(metaData.title)
                                                setUrl(metaData.imageurl)
                                                setPlaceholder(context.getDrawable(R.drawable.bg_item_qa_preview))
                                                setIsVisibleProgressBar(false)
                                            }
                                        }

                                        override fun onError(e: Exception) {
                                            if (this@QaViewHolder.previewUrl != url) return
                                            binding.incPreview.setIsVisibleProgressBar(false)
                                        }

                                    }).getPreview(url)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows a poll row with an optional category header, the question text and a nested list of
     * answer options drawn by QAPollAdapter.
     */
    inner class PollViewHolder(
        val binding: ItemQaPollBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem) {
            // Only the first poll question is used; with none, the title and answer list are
            // hidden and their contents are left unchanged.
            val pollModel = (item as ContentItem.Poll).content.pollQuestion.firstOrNull()

            item.content.tag?.let { tag ->
                binding.setIsVisibleIncHeader(true)

                binding.incHeader.run {
                    setIsFromTopic(isFromTopic)
                    setTitle(tag.title)
                    setUrl(tag.iconUrl)
                    setPlaceholder(null)
                    rootLayout.setSafeOnClickListener { onCategoryClicked?.invoke(tag) }
                }
            } ?: binding.setIsVisibleIncHeader(false)

            // Title and answer list visibility are decided separately, so a question with no
            // options shows its text without an empty list.
            binding.setIsVisibleIncTitle(pollModel != null && pollModel.text.isNotBlank())
            binding.setIsVisibleAnswer(pollModel != null && pollModel.options.isNotEmpty())

            pollModel?.let { poll ->
                binding.incTitle.setTitle(poll.text)
                binding.rvAnswers.run {
                    (adapter as QAPollAdapter).run {
                        // The question is set before submitList so the nested adapter already has
                        // it when its option rows bind.
                        question = poll
                        submitList(poll.options)
                    }
                }
            }

        }

        /**
         * Must run before the first bind, as onCreateViewHolder does, because bind expects
         * rvAnswers to hold a QAPollAdapter.
         */
        fun initRV() {
            binding.rvAnswers.run {
                setup(
                    context = itemView.context,
                    adapter = QAPollAdapter(
                        onAnswerClicked = onAnswerClicked?.let { callback ->
                            { _: Int, answerPosition: Int, question: Question, answer: QuestionOption ->
                                callback(absoluteAdapterPosition, answerPosition, question, answer)
                            }
                        },
                        qaPollViewUIHelper = qaPollViewUIHelper,
                    )
                )
                // Spacing between answer options is the margin_8 dimension, truncated to whole
                // pixels by toInt.
                addItemDecoration(
                    VerticalItemDecoration(
                        space = itemView.context.resources.getDimension(R.dimen.margin_8).toInt(),
                        false
                    )
                )
            }
        }
    }

    /**
     * Items count as the same when their type and content id match, and a change in any other
     * field is reported as a content change rather than a remove plus insert.
     */
    class DiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Type is compared as well as contentId, so items of different types that share a
            // contentId are treated as different rows.
            return oldItem.type == newItem.type && oldItem.contentId == newItem.contentId
        }

        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Relies on ContentItem's equals, so any field difference triggers a rebind of that
            // row.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: ContentItem, newItem: ContentItem): Any? {
            // A non-null payload lets the default item animator rebind the existing holder in
            // place rather than cross-fading to a new one; this adapter does not override the
            // payload form of onBindViewHolder, so the full bind runs anyway.
            return this
        }
    }
}
