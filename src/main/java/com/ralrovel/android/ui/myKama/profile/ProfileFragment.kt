/*
 * Runs the profile settings screen: a RecyclerView of options drawn by ProfileAdapter, whose
 * clicks come back through the ProfileListener methods and are passed on to ProfileViewModel. The
 * fragment watches the view model's LiveData and reacts by navigating, showing dialogs or
 * launching intents. init binds the view model and registers every observer before calling
 * viewModel.onInit, so no early emission is missed. The bottomSheetDialog field links the
 * delete-account question pop-up to the observers that later dismiss it.
 */
package com.ralrovel.android.ui.myKama.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrovel.android.R
import com.ralrovel.android.databinding.FragmentProfileBinding
import com.ralrovel.android.model.profile.ProfileListener
import com.ralrovel.android.ui.base.BaseFragment
import com.ralrovel.android.util.ProfileLinkItemType
import com.ralrovel.android.util.extensions.composeEmail
import com.ralrovel.android.util.extensions.navigateSafe
import com.ralrovel.android.util.extensions.setSafeOnClickListener
import com.ralrovel.android.util.extensions.setup
import com.ralrovel.android.util.ui.DialogUtil
import com.ralrovel.android.util.ui.QAPollViewUIHelper
import com.ralrovel.android.util.ui.bottomSheetDialog.BottomSheetDialogsHandler
import com.ralrovel.appservice.datamodel.UserSubscriptionType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>(), ProfileListener {

    /**
     * Set when the user answers the delete-account question, then dismissed and reset to null by
     * the answered or error observer.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    private val bottomSheetDialogsHandler: BottomSheetDialogsHandler by inject()
    private val qaPollViewUIHelper: QAPollViewUIHelper by inject()
    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Built once per fragment instance with this fragment as listener; its currentList is what the
     * notification handlers pass to the view model.
     */
    private var profileAdapter: ProfileAdapter = ProfileAdapter(this)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Observers are attached and the list is set up before onInit, so data the view model emits at
     * once reaches a ready adapter.
     */
    override fun init() {
        binding.viewModel = viewModel
        observeLiveData()
        onInitLayout()
        onInitListeners()
        viewModel.onInit(requireContext())
    }

    /**
     * The view model's cleanup runs while the view still exists, before the superclass tears it
     * down.
     */
    override fun onDestroyView() {
        viewModel.onDestroy()
        super.onDestroyView()
    }

    private fun onInitLayout() {
        binding.rvOptions.setup(
            requireContext(),
            profileAdapter
        )
    }

    private fun onInitListeners() {
        binding.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Adds this app's package name as a query to the subscriptions URL; if no app can handle the
     * VIEW intent, the exception is only printed and nothing visible happens.
     */
    fun openPlayStoreAccount() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/account/subscriptions" +
                            "?package=" + requireActivity().application.packageName
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun observeLiveData() {
        viewModel.userProfileListLiveData.observe(viewLifecycleOwner) {
            // An empty list is ignored, so the adapter keeps its previous rows; posting defers the
            // submit until the RecyclerView's queued work runs.
            if (it.isNotEmpty()) {
                binding.rvOptions.post {
                    profileAdapter.submitList(it)
                }
            }
        }

        // Any emission, whatever its value, leads to the authentication screen.
        viewModel.logoutResultLiveData.observe(viewLifecycleOwner) {
            findNavController().navigateSafe(
                lifecycleScope,
                ProfileFragmentDirections.actionProfileFragmentToAuthenticationFragment()
            )
        }

        viewModel.deleteAccountErrorLiveData.observe(viewLifecycleOwner) {
            DialogUtil.showSomethingWrongAlert(requireContext())
        }

        viewModel.handleIntentLiveData.observe(viewLifecycleOwner) {
            // The view model builds the intent; when the launched screen returns,
            // notificationsActivityResultLauncher handles the result.
            notificationsActivityResultLauncher.launch(it)
        }

        viewModel.subscriptionLiveData.observe(viewLifecycleOwner) { item ->
            binding.btnSubs.setSafeOnClickListener {
                // Users not subscribed go to the paywall, everyone else to the Play Store subscriptions page
                when(item?.subType){
                    UserSubscriptionType.NOT_SUBSCRIBED -> {
                        findNavController().navigateSafe(
                            lifecycleScope, ProfileFragmentDirections.actionProfileFragmentToPaywallFragment()
                        )
                    }
                    else -> {
                        openPlayStoreAccount()
                    }
                }

            }
        }

        viewModel.showGeneralQuestionLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // The emitted question is shown in the pop-up and also handed back with the chosen
                // answer index; the dialog is kept so it can be closed once the view model reports
                // the outcome.
                bottomSheetDialogsHandler.showBottomSheetDialogGeneralQuestionPopUp(
                    requireContext(),
                    { viewModel.handleDeleteAccountQuestionDismiss() },
                    { answerIndex, dialog ->
                        bottomSheetDialog = dialog
                        viewModel.onDeleteQuestionAnswered(it, answerIndex)
                    },
                    qaPollViewUIHelper,
                    it
                )
            }
        )

        viewModel.showDeleteAccountDialogLiveData.observe(
            viewLifecycleOwner
        ) {
            DialogUtil.showDeleteAccountDialog(requireContext()) { viewModel.handleDeleteAccount() }
        }

        viewModel.generalQuestionAnsweredLiveData.observe(
            viewLifecycleOwner
        ) {
            bottomSheetDialog?.let { it.dismiss() }
            bottomSheetDialog = null
        }

        viewModel.generalQuestionErrorLiveData.observe(
            viewLifecycleOwner
        ) {
            bottomSheetDialog?.let { it.dismiss() }
            bottomSheetDialog = null
            DialogUtil.showSomethingWrongAlert(requireContext())
        }

    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val notificationsActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; the system notification setting is read again whenever
            // the launched screen returns.
            val isNotificationsEnabled: Boolean =
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            viewModel.handleUpdateNotification(
                isNotificationsEnabled,
                requireContext(),
                profileAdapter.currentList
            )
        }

    override fun onAppNotifications(isEnabled: Boolean) {
        viewModel.handleAppNotifications(isEnabled, requireContext(), profileAdapter.currentList)
    }

    override fun onEmailUpdates(isEnabled: Boolean) {
        viewModel.handleEmailUpdates(isEnabled)
    }

    override fun onLogout() {
        DialogUtil.showLogOutDialog(requireContext()) { viewModel.handleLogOut() }
    }

    override fun onDeleteAccount() {
        viewModel.onDeleteClicked()
    }

    /**
     * The view model is told only the link type; the url goes straight to the web view
     * destination.
     */
    override fun onLinkOpen(type: ProfileLinkItemType, url: String) {
        viewModel.handleOpenLink(type)
        findNavController().navigateSafe(
            lifecycleScope, ProfileFragmentDirections.actionProfileFragmentToWebViewFragment(url)
        )
    }

    override fun onClickSupport() {
        // Opens an email composer addressed to the single support recipient.
        composeEmail(arrayOf("support@company.example"))
    }
}
