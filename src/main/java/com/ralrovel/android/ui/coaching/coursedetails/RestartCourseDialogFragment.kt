/*
 * Shows a bottom sheet asking whether to restart a coaching programme and hands the user's choice
 * back through a listener. newInstance stores the programme ID in the fragment arguments, and the
 * host then calls setOnBottomSheetListener and showInstance. Once the view exists, the sheet is
 * forced fully open when shown. Its buttons either just dismiss it or report the ID to the
 * listener before dismissing.
 */
package com.ralrovel.android.ui.coaching.coursedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrovel.android.R
import com.ralrovel.android.databinding.DialogBottomRestartCourseBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener

class RestartCourseDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomRestartCourseBinding
    // Kept in the arguments, so a sheet that the fragment manager re-creates still has it.
    private val coachProgrammeId: String
        get() = requireArguments().getString(COACH_PROGRAMME_ID).orEmpty()
    /**
     * Held only in this field, so it stays null until the host sets it; with no listener, the
     * continue button only dismisses.
     */
    private var onBottomSheetListener: OnBottomSheetListener? = null

    interface OnBottomSheetListener {
        fun onContinueClicked(programmeId: String, onSuccess: () -> Unit, onError: () -> Unit)
    }

    fun showInstance(fm: FragmentManager) {
        show(fm, null)
    }

    fun setOnBottomSheetListener(listener: OnBottomSheetListener) {
        this.onBottomSheetListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here, before the dialog is built, so the theme applies to that dialog.
        setStyle(STYLE_NO_FRAME, R.style.MarginBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_bottom_restart_course, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initLayout()
        setClickListeners()
    }

    // Opens the sheet fully expanded, peeking at its whole height.
    private fun initLayout() {
        // The listener runs when the dialog is shown, after the sheet has been laid out, so its
        // measured height is available. design_bottom_sheet is the Material container that holds
        // this layout.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setClickListeners() {
        binding.btnSkip.setSafeOnClickListener {
            dismiss()
        }
        binding.ibCloseDialog.setSafeOnClickListener {
            dismiss()
        }
        // The ID is read from the arguments, or is an empty string if none was stored. Both
        // callbacks do nothing, and the sheet closes at once without waiting for either of them.
        binding.btnCta.setSafeOnClickListener {
            onBottomSheetListener?.onContinueClicked(
                coachProgrammeId,
                {

                }, {

                }
            )
            dismiss()
        }
    }

    companion object {
        private const val COACH_PROGRAMME_ID = "coachProgrammeId"
        fun newInstance(coachProgrammeId: String) =
            RestartCourseDialogFragment().apply { arguments = bundleOf(COACH_PROGRAMME_ID to coachProgrammeId) }
    }
}
