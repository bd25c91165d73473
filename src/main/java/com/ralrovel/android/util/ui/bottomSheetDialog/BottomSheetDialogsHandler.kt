/*
 * Builds and shows the app's Material bottom sheet dialogs: two one-time info pop-ups gated by
 * flags in SharedPrefManager, a completion sheet, a programme picker list and a single-question
 * poll. Each method creates a BottomSheetDialog with R.style.SheetDialog, inflates its view
 * binding from the dialog's own layout inflater, sets it as content, adjusts the sheet behaviour,
 * wires close and action views, and calls show last. Results go back to callers only through the
 * passed lambdas. Where an onDismiss is given, it fires on every way the sheet closes, including
 * the dismiss calls made by the action handlers.
 */
package com.ralrovel.android.util.ui.bottomSheetDialog

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovel.android.R
import com.ralrovel.android.databinding.BottomSheetDialogInfoPopUpBinding
import com.ralrovel.android.databinding.BottomSheetDialogQaPopUpBinding
import com.ralrovel.android.databinding.BottomSheetDialogSelectProgrammeBinding
import com.ralrovel.android.databinding.BottomSheetDialogWellDoneBinding
import com.ralrovel.android.databinding.GeneralQuestionDialogBinding
import com.ralrovel.android.ui.qa.topic.QAPollAdapter
import com.ralrovel.android.util.decorators.VerticalItemDecoration
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionTheme
import com.ralrovel.appservice.utils.SharedPrefManager

/**
 * Holds no dialog state between calls; the preferences manager is used only to read and clear the
 * two one-time pop-up flags.
 */
class BottomSheetDialogsHandler(
    private val sharedPrefManager: SharedPrefManager
) {
    fun showBottomSheetDialogMyKamaInfoPopUp(context: Context) {
        if (sharedPrefManager.shouldShowMyKamaInfoPopUp) {
            // The flag is cleared before the sheet is built, so the pop-up appears at most once
            // even if the user leaves without tapping anything; a second call does nothing.
            sharedPrefManager.shouldShowMyKamaInfoPopUp = false

            val dialog = BottomSheetDialog(context, R.style.SheetDialog)
            val binding: BottomSheetDialogInfoPopUpBinding =
                BottomSheetDialogInfoPopUpBinding.inflate(
                    dialog.getLayoutInflater()
                )

            dialog.setContentView(binding.getRoot())
            // Opening expanded with skipCollapsed set means a downward swipe hides the sheet
            // entirely instead of stopping at a peek height.
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
            dialog.getBehavior().setSkipCollapsed(true)

            binding.rootLayout.setBackgroundResource(R.drawable.bg_btn_info_pop_up)

            binding.icClose.setSafeOnClickListener {
                dialog.dismiss()
            }

            binding.btnGotIt.setSafeOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Follows the same once-only pattern as the info pop-up above, with its own flag and an
     * ivClose view instead of icClose.
     */
    fun showBottomSheetDialogQAPopUp(context: Context) {
        if (sharedPrefManager.shouldShowQAInfoPopUp) {
            sharedPrefManager.shouldShowQAInfoPopUp = false

            val dialog = BottomSheetDialog(context, R.style.SheetDialog)
            val binding: BottomSheetDialogQaPopUpBinding = BottomSheetDialogQaPopUpBinding
                .inflate(dialog.getLayoutInflater())

            dialog.setContentView(binding.getRoot())
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
            dialog.getBehavior().setSkipCollapsed(true)

            binding.rootLayout.setBackgroundResource(R.drawable.bg_btn_info_pop_up)

            binding.ivClose.setSafeOnClickListener {
                dialog.dismiss()
            }

            binding.btnGotIt.setSafeOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    fun showBottomSheetDialogWellDone(
        context: Context,
        courseName: String,
        imageUrl: String,
        onDismiss: () -> Unit,
        onMyKamaClicked: () -> Unit,
        onChooseNextCourseClicked: () -> Unit
    ) {
        val dialog = BottomSheetDialog(context, R.style.SheetDialog)
        // Registered before any content exists, so it covers the close icon, both actions, swipes
        // and back presses alike.
        dialog.setOnDismissListener {
            onDismiss.invoke()
        }
        val binding: BottomSheetDialogWellDoneBinding =
            BottomSheetDialogWellDoneBinding.inflate(dialog.getLayoutInflater())

        dialog.setContentView(binding.getRoot())
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        dialog.getBehavior().setSkipCollapsed(true)

        // imageUrl is a binding variable rather than a view, so the layout's own binding
        // expressions decide how the image is loaded.
        binding.imageUrl = imageUrl
        binding.tvCourseName.text = courseName

        val content = binding.tvBadgeMyKama.text
        // The span runs from 0 to the text's length, underlining the whole label taken from the
        // layout; empty text gives a zero-length span and no visible change.
        val string = SpannableString(content).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        binding.tvBadgeMyKama.text = string

        binding.ivClose.setSafeOnClickListener {
            dialog.dismiss()
        }

        // The sheet is dismissed before the caller's action runs, and onDismiss fires as well, so
        // callers see both callbacks for this tap.
        binding.tvBadgeMyKama.setSafeOnClickListener {
            dialog.dismiss()
            onMyKamaClicked.invoke()
        }

        binding.btnChooseCourse.setSafeOnClickListener {
            dialog.dismiss()
            onChooseNextCourseClicked.invoke()
        }

        dialog.show()
    }

    fun showBottomSheetDialogSelectProgrammePopUp(
        context: Context,
        onDismiss: () -> Unit,
        onItemClicked: (Int) -> Unit,
        items: List<CoachProgramme>
    ) {
        val dialog = BottomSheetDialog(context, R.style.SheetDialog)
        dialog.setOnDismissListener {
            onDismiss.invoke()
        }
        val binding: BottomSheetDialogSelectProgrammeBinding =
            BottomSheetDialogSelectProgrammeBinding.inflate(dialog.getLayoutInflater())

        dialog.setContentView(binding.getRoot())
        // Unlike the other sheets, the state is not set to expanded here, so the sheet opens in
        // the behaviour's default state.
        dialog.getBehavior().setSkipCollapsed(true)

        // Picking a programme closes the sheet and passes that programme's position on; onDismiss
        // still fires.
        val adapter = CoachProgrammesSelectorAdapter(
            onItemClicked = { position ->
                dialog.dismiss()
                onItemClicked.invoke(position)
            }
        )

        // The list is set up with the adapter first, then given 10dp spacing from
        // R.dimen.margin_10 (truncated to whole pixels), and filled only after both are attached.
        binding.rvProgrammes.setup(context, adapter)
        binding.rvProgrammes.addItemDecoration(
            VerticalItemDecoration(context.resources.getDimension(R.dimen.margin_10).toInt())
        )
        adapter.submitList(items)

        binding.ivClose.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The dialog is passed to onItemClicked, so the caller decides whether answering closes the
     * sheet; only the close icon or a swipe closes it here.
     */
    fun showBottomSheetDialogGeneralQuestionPopUp(
        context: Context,
        onDismiss: () -> Unit,
        onItemClicked: (Int, BottomSheetDialog) -> Unit,
        qaPollViewUIHelper: QAPollViewUIHelper,
        item: Question
    ) {
        val dialog = BottomSheetDialog(context, R.style.SheetDialog)
        dialog.setOnDismissListener {
            onDismiss.invoke()
        }
        val binding: GeneralQuestionDialogBinding =
            GeneralQuestionDialogBinding.inflate(dialog.getLayoutInflater())

        dialog.setContentView(binding.getRoot())
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        dialog.getBehavior().setSkipCollapsed(true)
        binding.title = item.text

        // Themes one and three share the same icon and differ only in background; theme two has
        // its own pair.
        when (item.theme) {
            QuestionTheme.TWO -> {
                binding.image = context.getDrawable(R.drawable.ic_general_dialog_theme_2)
                binding.background = context.getDrawable(R.drawable.bg_general_dialog_theme_2)
            }

            QuestionTheme.THREE -> {
                binding.image = context.getDrawable(R.drawable.ic_general_dialog_theme_1_3)
                binding.background = context.getDrawable(R.drawable.bg_general_dialog_theme_3)
            }

            // Any other or missing theme falls back to the first look
            else -> {
                binding.image = context.getDrawable(R.drawable.ic_general_dialog_theme_1_3)
                binding.background = context.getDrawable(R.drawable.bg_general_dialog_theme_1)
            }
        }

        val rvAnswers: RecyclerView = binding.rvAnswers

        // After the caller handles a tap, the adapter gets the same question and options again and
        // every row is marked changed; with four options, rows 0 to 3 are rebound, so any change
        // the callback made to item shows in all rows at once.
        val adapter: QAPollAdapter = QAPollAdapter(
            { _, position, _, _ ->
                onItemClicked.invoke(position, dialog)

                (rvAnswers.adapter as QAPollAdapter).question = item
                (rvAnswers.adapter as QAPollAdapter).submitList(item.options)
                (rvAnswers.adapter as QAPollAdapter).notifyItemRangeChanged(0, item.options.size)
            },
            qaPollViewUIHelper
        )

        binding.rvAnswers.setup(context, adapter)
        binding.rvAnswers.addItemDecoration(
            VerticalItemDecoration(context.resources.getDimension(R.dimen.margin_8).toInt(), false)
        )

        // The adapter is filled only when the first option is present; with no options the list
        // stays empty and the sheet shows just the title and theme.
        if (item.options.firstOrNull() != null) {
            (binding.rvAnswers.adapter as QAPollAdapter).question = item
            (binding.rvAnswers.adapter as QAPollAdapter).submitList(item.options)
        }

        // Closing here runs the dismiss listener, which is the only signal the caller gets if the
        // user leaves without answering.
        binding.ivClose.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
