/*
 * Shows a coach programme's agreements in a bottom sheet as rows the user can tick, and enables
 * the CTA button while at least one is ticked. The programme comes from the fragment arguments,
 * and each row toggles the `isSelected` flag on its agreement object. Skip, close and CTA all hand
 * the programme id to the listener, which must call one of its two callbacks to dismiss the sheet.
 * Callers build the sheet with `newInstance`, set the listener, then call `showInstance`.
 */
package com.ralrovel.android.ui.coaching.commitment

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
import com.ralrovel.android.databinding.DialogBottomCommitmentsBinding
import com.ralrovel.android.databinding.ItemBottomCommitmentsBinding
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.utils.MixPanelHandler
import org.koin.android.ext.android.inject

class CommitmentsDialogFragment : BottomSheetDialogFragment() {

    interface OnBottomSheetListener {
        fun onContinueClicked(programmeId: String, onSuccess: () -> Unit, onError: () -> Unit)
    }

    private val mixPanel by inject<MixPanelHandler> ()

    private lateinit var binding: DialogBottomCommitmentsBinding

    // Kept in the arguments, so a sheet that the fragment manager re-creates still has it.
    private val coachProgramme: CoachProgramme
        get() = requireArguments().getParcelable(COACH_PROGRAMME)!!

    /**
     * Held only in this field and not in the arguments, so a re-created sheet has no listener
     * until one is set again.
     */
    private var onBottomSheetListener: OnBottomSheetListener? = null
    companion object{
        private const val COACH_PROGRAMME = "coachProgramme"
        fun newInstance(coachProgramme: CoachProgramme) =
            CommitmentsDialogFragment().apply { arguments = bundleOf(COACH_PROGRAMME to coachProgramme) }
    }

    /**
     * Adds the sheet with no tag and allows state loss, so this still works if called after the
     * host has saved its state.
     */
    fun showInstance(fm: FragmentManager) = fm.beginTransaction().add(this, null).commitAllowingStateLoss()
    fun setOnBottomSheetListener(listener: OnBottomSheetListener) {
        onBottomSheetListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, so the look of the sheet comes from `MarginBottomSheetDialogTheme`.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.MarginBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_commitments, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data bindings follow the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        initLayout()
        setClickListeners()
    }

    private fun initLayout() {
        // Sets the button from the current flags before any rows exist, since a programme with no
        // agreements adds none.
        checkIfCtaEnabled()
        // Clears any old rows so that running this again does not list the agreements twice.
        binding.containerCommitments.removeAllViews()
        coachProgramme.agreements.forEach { agreement ->

            val item = ItemBottomCommitmentsBinding.inflate(LayoutInflater.from(requireContext()))
            item.tvCommitment.text = agreement.text
            item.ivCheckmark.isSelected = agreement.isSelected
            item.root.setSafeOnClickListener {
                // Flips the flag on the agreement itself, updates the check mark to match, then
                // re-checks the CTA.
                agreement.isSelected = !agreement.isSelected
                item.ivCheckmark.isSelected = agreement.isSelected
                checkIfCtaEnabled()
            }
            binding.containerCommitments.addView(item.root)
        }

        // Fully expand the bottom sheet once it is shown
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            // `design_bottom_sheet` is the Material container that wraps the content, and the `!!`
            // below throws if it is absent.
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            val behaviour = BottomSheetBehavior.from(bottomSheetInternal!!)
            // Setting the peek height to the full height means even the collapsed state shows the
            // whole sheet.
            behaviour.peekHeight = bottomSheetInternal.height
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    internal fun checkIfCtaEnabled() {
        var enabled = false
        binding.apply {
            // With three agreements and one ticked, `any` is true and the button is enabled; with
            // none, or an empty list, it is disabled.
            enabled = when{
                coachProgramme.agreements.isEmpty() -> false
                coachProgramme.agreements.any{ it.isSelected } -> true
                else -> false
            }
            btnCta.isEnabled = enabled
        }
    }

    private fun setClickListeners() {
        binding.apply {
            // Skip and close each log their own event and then act like the CTA; the CTA logs
            // nothing.
            btnSkip.setSafeOnClickListener {
                mixPanel.track(
                    MixPanelHandler.Event.DID_TAP_SKIP,
                    mixPanel.tapSkip(MixPanelHandler.Params.COMMITMENT_AGREEMENT)
                )
                onContinueClicked()
            }

            ibCloseDialog.setSafeOnClickListener {
                mixPanel.track(
                    MixPanelHandler.Event.DID_TAP_CANCEL,
                    mixPanel.tapCancel(MixPanelHandler.Params.COMMITMENT_AGREEMENT)
                )
                onContinueClicked()
            }

            btnCta.setSafeOnClickListener {
                onContinueClicked()
            }
        }
    }

    private fun onContinueClicked() {
        // The sheet closes on success and on error alike; if no listener is set, the tap does
        // nothing and the sheet stays open.
        onBottomSheetListener?.onContinueClicked(
            coachProgramme.id,
            onSuccess = {
            dismiss()
        }, onError = {
            dismiss()
        })
    }
}
