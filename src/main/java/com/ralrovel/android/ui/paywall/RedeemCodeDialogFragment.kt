/*
 * Shows a bottom sheet where the user enters a redeem code, with a RedeemCodeViewModel driving the
 * sheet between input, success and other states. onViewCreated binds the view model, then sets up
 * text validation and sheet expansion, click and editor listeners, and LiveData observers, in that
 * order. User actions go to the view model as raw text. The view model answers through LiveData,
 * which this fragment turns into title, subtitle and button text, a dismiss, an email draft, or a
 * call to the OnBottomSheetListener set by the host. Every dismissal of the sheet is also reported
 * back to the view model.
 */
package com.ralrovel.android.ui.paywall

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentBottomRedeemCodeBinding
import com.ralrovel.android.util.extensions.addSystemTopPadding
import com.ralrovel.android.util.extensions.composeEmail
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemCodeDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = RedeemCodeDialogFragment()
    }

    /**
     * Host callback fired when the view model emits the explore event; the sheet dismisses itself
     * right after calling it.
     */
    interface OnBottomSheetListener {
        fun onExploreKamaClicked()
    }

    private lateinit var binding: FragmentBottomRedeemCodeBinding
    private val viewModel: RedeemCodeViewModel by viewModel()
    /**
     * Nullable and not kept in the Bundle, so it stays null unless the host calls
     * setOnBottomSheetListener on this instance; while it is null the callback is skipped.
     */
    private var onBottomSheetListener: OnBottomSheetListener? = null

    fun showInstance(fm: FragmentManager) {
        show(fm, null)
    }

    fun setOnBottomSheetListener(listener: OnBottomSheetListener) {
        this.onBottomSheetListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the SheetDialog theme; it has to be set here because the dialog is built after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_redeem_code,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.constraintLayout.addSystemTopPadding()
        // Lets the layout's binding expressions follow LiveData only while the fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initLayout()
        setClickListeners()
        observeLiveData()
    }


    /**
     * Runs for every dismissal, whether from the close button, an outside tap, back, or dismiss()
     * from an observer, so the view model hears about each one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismissClicked()
    }

    /**
     * Focuses the input, shows the keyboard and returns the field; once the field loses focus, the
     * keyboard is hidden using the fragment view's window token. It runs each time the state
     * becomes INPUT, and each call replaces the focus listener rather than adding another.
     */
    private fun requireFocusForInput() = binding.tvCodeInputText.apply {
        showKeyboard(this)
        setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboardFrom(requireContext(), requireView())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dropping focus on stop triggers the focus listener from requireFocusForInput, which
        // hides the keyboard while the sheet goes to the background.
        binding.tvCodeInputText.clearFocus()
    }

    private fun observeLiveData() {
        observeRedeemCodeStateLiveData()
        observeOnDismissLiveData()
        observeComposeEmailLiveData()
        observeOnExploreKamaClickedLiveData()
    }

    private fun showKeyboard(view: EditText) {
        // The keyboard is requested only if the field actually took focus; activity is cast
        // without a null check, so this needs the fragment to be attached.
        if (view.requestFocus()) {
            val imm =
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initLayout() {
        // Starts as invalid so the binding reflects an empty field before any typing; for example,
        // 14 characters stays false and 15 becomes true.
        binding.isValid = false
        binding.tvCodeInputText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // The code counts as valid once it is longer than 14 characters
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.isValid = (s?.length ?: 0) > 14
                }
            })
        }

        // Expand the sheet fully so the input is not hidden by the keyboard
        val sheetDialog = this.dialog
        if (sheetDialog != null) {
            val sheet: FrameLayout? = sheetDialog.findViewById(R.id.design_bottom_sheet)
            if (sheet != null) {
                sheet.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Sets the peek height to the full screen height, so a collapsed sheet still shows
                // all of its content.
                BottomSheetBehavior.from(sheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setClickListeners(){
        binding.ibCloseDialog.setSafeOnClickListener {
            dismiss()
        }
        // Only the Send action redeems, but returning true consumes every editor action, so other
        // IME actions do nothing here.
        binding.tvCodeInputText.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEND){
                viewModel.onRedeemClicked(binding.tvCodeInputText.text.toString())
            }
            true
        }
        // The CTA passes the current text to onCtaClicked, which is a different entry point from
        // the onRedeemClicked used by the Send key.
        binding.btnCta.setSafeOnClickListener {
            viewModel.onCtaClicked(binding.tvCodeInputText.text.toString())
        }
    }

    private fun observeRedeemCodeStateLiveData() {
        // Each state fills three strings and pushes them into the binding. Any state other than
        // INPUT or SUCCESS falls through to the error texts, and only INPUT refocuses the input.
        viewModel.redeemCodeStateLiveData.observe(viewLifecycleOwner, {
            val title: String
            val subtitle: String
            val cta: String
            when (it) {
                RedeemCodeViewModel.RedeemCodeState.INPUT -> {
                    requireFocusForInput()
                    title = getString(R.string.dialog_redeem_title)
                    subtitle = getString(R.string.dialog_redeem_subtitle)
                    cta = getString(R.string.dialog_redeem_cta_text)
                }
                RedeemCodeViewModel.RedeemCodeState.SUCCESS -> {
                    title = getString(R.string.dialog_redeem_title_success)
                    subtitle = getString(R.string.dialog_redeem_subtitle_success)
                    cta = getString(R.string.dialog_redeem_cta_text_success)
                }
                else -> {
                    title = getString(R.string.dialog_redeem_title_error)
                    subtitle = getString(R.string.dialog_redeem_subtitle_error)
                    cta = getString(R.string.dialog_redeem_cta_text_error)
                }
            }
            binding.title = title
            binding.subtitle = subtitle
            binding.btnCtaText = cta
        })
    }

    private fun observeOnDismissLiveData() {
        viewModel.onDismissLiveData.observe(viewLifecycleOwner, {
            dismiss()
        })
    }

    private fun observeComposeEmailLiveData() {
        viewModel.composeEmailLiveData.observe(viewLifecycleOwner, {
            // Opens an email draft to the support address on every emission.
            composeEmail(arrayOf("support@app.example"))
        })
    }

    private fun observeOnExploreKamaClickedLiveData() {
        viewModel.onExploreKamaClickedLiveData.observe(viewLifecycleOwner, {
            // The listener is called before dismiss, so the host acts while the sheet is still
            // attached; dismiss then also triggers onDismiss.
            onBottomSheetListener?.onExploreKamaClicked()
            dismiss()
        })
    }

}
