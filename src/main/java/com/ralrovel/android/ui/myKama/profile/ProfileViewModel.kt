/*
 * Backs the profile screen: it loads the user, prices the monthly subscription, builds the
 * settings list and handles logout, account deletion and the notification and email toggles.
 * onInit starts the chain: getMonthlySubscription uses the cached userProfile or fetches it
 * through getUser, initialises RevenueCat if needed, then getMonthly queries offerings and posts a
 * SubscriptionItem. A successful getUser also builds the profile rows. Deleting an account may
 * first show an unanswered delete-account question, and hasGeneralQuestionsError decides whether
 * the confirmation dialog may follow. Results reach the UI as LiveData events, with the loader
 * driven through shouldShowLoading.
 */
package com.ralrovel.android.ui.myKama.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrovel.android.R
import com.ralrovel.android.model.profile.ProfileItem
import com.ralrovel.android.model.profile.SubscriptionItem
import com.ralrovel.android.ui.base.BaseViewModel
import com.ralrovel.android.util.CheckType
import com.ralrovel.android.util.ProfileLinkItemType
import com.ralrovel.android.util.SingleLiveEvent
import com.ralrovel.android.util.SubscriptionUtil
import com.ralrovel.android.util.getCurrencySymbol
import com.ralrovel.android.util.getFloatPrice
import com.ralrovel.android.util.getFullPrice
import com.ralrovel.android.util.getTitle
import com.ralrovel.android.util.ui.DialogUtil
import com.ralrovel.appservice.datamodel.Question
import com.ralrovel.appservice.datamodel.QuestionType
import com.ralrovel.appservice.datamodel.SubscriptionModel
import com.ralrovel.appservice.datamodel.SubscriptionType
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.usecase.GetGeneralQuestionsUseCase
import com.ralrovel.appservice.usecase.GetUserUseCase
import com.ralrovel.appservice.usecase.SaveSelectedQuestionOptionsUseCase
import com.ralrovel.appservice.usecase.SaveUserUseCase
import com.ralrovel.appservice.usecase.UpdateUserUseCase
import com.ralrovel.appservice.utils.AuthHandler
import com.ralrovel.appservice.utils.FirebaseHandler
import com.ralrovel.appservice.utils.MixPanelHandler
import com.ralrovel.appservice.utils.RevenueCatHelper
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.GoogleStoreProduct
import kotlinx.coroutines.launch
import org.joda.time.format.ISOPeriodFormat

class ProfileViewModel(
    private val getUser: GetUserUseCase,
    private val saveUser: SaveUserUseCase,
    private val authHandler: AuthHandler,
    private val firebaseHandler: FirebaseHandler,
    private val getGeneralQuestions: GetGeneralQuestionsUseCase,
    private val saveSelectedQuestionOptions: SaveSelectedQuestionOptionsUseCase,
    private val profileUpdateUserUseCase: UpdateUserUseCase,
    internal val mixPanel: MixPanelHandler,
) : BaseViewModel() {

    /**
     * Set to true when saving a question answer fails and back to false when a save succeeds.
     * While it is true, showDeleteAccountDialog does nothing, so the confirmation dialog stays
     * hidden after a failed save.
     */
    private var hasGeneralQuestionsError = false

    /**
     * Cached by getUser on success and reused by getMonthlySubscription to skip a refetch. The
     * notification and email handlers change its flags in place before saving it. onDestroy clears
     * it, so the next onInit loads the user again.
     */
    internal var userProfile: UserProfile? = null

    val loadingLiveData = SingleLiveEvent<Boolean>()
    val emailLiveData = SingleLiveEvent<String>()
    /**
     * A plain MutableLiveData rather than an event, so a new observer still receives the last
     * subscription posted.
     */
    private val _subscriptionLiveData = MutableLiveData<SubscriptionItem>()
    val subscriptionLiveData: LiveData<SubscriptionItem>
        get() = _subscriptionLiveData
    val userProfileListLiveData = SingleLiveEvent<List<ProfileItem>>()
    val logoutResultLiveData = SingleLiveEvent<Boolean>()
    internal val somethingWrongAlertLiveData = SingleLiveEvent<Boolean>()
    val handleIntentLiveData = SingleLiveEvent<Intent>()

    internal val showDeleteAccountQuestionLiveData = SingleLiveEvent<Question>()
    /**
     * Returns the same instance as showDeleteAccountQuestionLiveData, so observers of either name
     * get the same question.
     */
    val showGeneralQuestionLiveData: SingleLiveEvent<Question>
        get() = showDeleteAccountQuestionLiveData

    val showDeleteAccountDialogLiveData = SingleLiveEvent<Boolean>()
    val generalQuestionAnsweredLiveData = SingleLiveEvent<Boolean>()
    val generalQuestionErrorLiveData = SingleLiveEvent<Boolean>()
    /**
     * Returns the same instance as somethingWrongAlertLiveData, so both a failed user load and a
     * failed deleteUser reach observers of this name.
     */
    val deleteAccountErrorLiveData: SingleLiveEvent<Boolean>
        get() = somethingWrongAlertLiveData

    /**
     * Turns the loader on; each path through getMonthlySubscription, getUser and getMonthly turns
     * it off again.
     */
    fun onInit(context: Context) {
        shouldShowLoading(true)
        getMonthlySubscription(context)
    }

    /**
     * On success the order matters: the profile is cached before the callback runs, so RevenueCat
     * setup and generateProfileItems can read it. The email is posted as "" when the profile is
     * null. On error the callback still runs with null, so the caller can finish its own clean-up.
     */
    private fun getUser(context: Context, onSuccess: (UserProfile?) -> Unit) {
        viewModelScope.launch {
            getUser(
                onSuccess = {
                    userProfile = it
                    emailLiveData.value = it?.email ?: ""
                    onSuccess(it)
                    generateProfileItems(context)
                    shouldShowLoading(false)
                },
                onError = {
                    shouldShowLoading(false)
                    somethingWrongAlertLiveData.value = true
                    onSuccess(null)
                },
            )
        }
    }

    /**
     * With a cached profile there is no fetch: RevenueCat is initialised only if it is not yet set
     * up, and the offerings request starts at once.
     */
    private fun getMonthlySubscription(context: Context) {
        val profile = userProfile
        if (profile != null) {
            if (!RevenueCatHelper.isRevenueCatInitialized()) {
                RevenueCatHelper.init(context, profile)
            }
            getMonthly(context, profile)
            shouldShowLoading(false)
            return
        }
        // When the fetch fails or returns null, RevenueCat is left alone and no subscription is
        // posted; only the loader is cleared.
        getUser(context) {
            if (it != null) {
                if (!RevenueCatHelper.isRevenueCatInitialized()) {
                    RevenueCatHelper.init(context, it)
                }
                getMonthly(context, it)
            }
            shouldShowLoading(false)
        }
    }

    private fun getMonthly(context: Context, userProfile: UserProfile) {
        // Asynchronous RevenueCat offerings request. Both callbacks clear the loader. If the
        // current offering is missing or has no MONTHLY package, nothing is posted to
        // _subscriptionLiveData.
        Purchases.sharedInstance.getOfferingsWith(
            onError = {
                it.message
                shouldShowLoading(false)
            },
            onSuccess = {
                it.current?.availablePackages?.firstOrNull { pkg -> pkg.packageType == PackageType.MONTHLY }?.product
                    ?.let { product ->
                        product as GoogleStoreProduct
                        // The product has been cast to GoogleStoreProduct, which gives access to
                        // productDetails for the title.
                        val identifier = product.productId
                        val title = getTitle(product.productDetails)
                        val fullPrice = getFullPrice(product.price)
                        val floatPrice = getFloatPrice(product.price)
                        val currencySymbol = getCurrencySymbol(product.price.currencyCode)
                        // With a free trial, its billing period is parsed as an ISO 8601 period
                        // with Joda-Time, and only its weeks field is used: "P2W" gives 2 × 7 = 14
                        // days. Without a trial, 7 is used.
                        val daysFree: Int = if (product.subscriptionOptions?.freeTrial != null) {
                            ISOPeriodFormat.standard()
                                .parsePeriod(product.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601)
                                .weeks.times(
                                    7,
                                )
                        } else {
                            7
                        }
                        // The values read from the store product, plus the cached profile, become
                        // a SubscriptionModel of type MONTHLY. SubscriptionUtil turns that into
                        // the item the screen shows.
                        _subscriptionLiveData.value = SubscriptionUtil.getSubscription(
                            context = context,
                            userProfile = userProfile,
                            subscriptionModel = SubscriptionModel(
                                id = identifier,
                                name = title,
                                price = fullPrice,
                                priceFloat = floatPrice,
                                currency = currencySymbol,
                                freeTrialPeriod = daysFree,
                                subscriptionType = SubscriptionType.MONTHLY,
                            ),
                        )
                    }
                shouldShowLoading(false)
            },
        )
    }

    /**
     * Builds the whole list from scratch on every call, in a fixed order of sections: motivation,
     * support, then privacy and legal. The notifications switch shows the system setting from
     * NotificationManagerCompat, not the profile's pushNotificationsAllowed. The email switch
     * falls back to false while no profile is cached.
     */
    internal fun generateProfileItems(context: Context) {
        val userProfileItems = mutableListOf<ProfileItem>()
        userProfileItems.addAll(
            listOf(
                ProfileItem.Header(context.getString(R.string.profile_stay_motivated_title)),
                ProfileItem.Switch(
                    context.getString(R.string.profile_notifications_title),
                    context.getString(R.string.profile_notifications_subtitle),
                    CheckType.NOTIFICATIONS,
                    NotificationManagerCompat.from(context).areNotificationsEnabled(),
                ),
                ProfileItem.Switch(
                    context.getString(R.string.profile_email_updates_title),
                    context.getString(R.string.profile_email_updates_subtitle),
                    CheckType.EMAIL_UPDATES,
                    userProfile?.marketingNewsAllowed ?: false,
                ),
                ProfileItem.Header(context.getString(R.string.profile_support_title)),
                ProfileItem.Link(
                    context.getString(R.string.profile_about_kama_title),
                    context.getString(R.string.profile_about_kama_subtitle),
                    context.getString(R.string.about_link),
                    ProfileLinkItemType.ABOUT,
                ),
                ProfileItem.Link(
                    context.getString(R.string.profile_email_us_kama_title),
                    context.getString(R.string.profile_support_kama_subtitle),
                    linkType = ProfileLinkItemType.SUPPORT,
                ),
                ProfileItem.Link(
                    context.getString(
                        R.string.profile_delete_account_title,
                    ),
                    context.getString(R.string.profile_delete_account_subtitle),
                    linkType = ProfileLinkItemType.DELETE,
                ),
                ProfileItem.Social(context.getString(R.string.instagram_link)),
                ProfileItem.Header(context.getString(R.string.profile_privacy_legal_title)),
                ProfileItem.LinkSingleLine(
                    context.getString(R.string.profile_terms_of_use_title),
                    context.getString(R.string.terms_link),
                    ProfileLinkItemType.TERMS_OF_USE,
                ),
                ProfileItem.LinkSingleLine(
                    context.getString(
                        R.string.profile_privacy_policy_title,
                    ),
                    context.getString(R.string.policy_link),
                    ProfileLinkItemType.PRIVACY_POLICY,
                ),
                ProfileItem.LOGOUT(context.getString(R.string.profile_log_out_title), "v2.1.4"),
            ),
        )
        // The full list is posted each time, replacing the previous one.
        userProfileListLiveData.value = userProfileItems
    }

    /**
     * The loader is cleared and logoutResultLiveData is posted as true right after handleLogOut is
     * called. Nothing is read back from authHandler first, so this event always carries true.
     */
    fun handleLogOut() {
        shouldShowLoading(true)
        authHandler.handleLogOut(viewModelScope)
        shouldShowLoading(false)
        logoutResultLiveData.value = true
    }

    fun handleDeleteAccount() {
        shouldShowLoading(true)
        // On success this goes through handleLogOut, so a deleted account also ends in the logout
        // event. On failure the loader is cleared and the generic error alert is raised.
        firebaseHandler.deleteUser(
            { handleLogOut() },
            {
                shouldShowLoading(false)
                somethingWrongAlertLiveData.value = true
            },
        )
    }

    /**
     * Closing the question screen leads on to the delete confirmation, subject to the error flag.
     */
    fun handleDeleteAccountQuestionDismiss() {
        showDeleteAccountDialog()
    }

    /**
     * The confirmation dialog appears only when the last answer save did not fail.
     */
    internal fun showDeleteAccountDialog() {
        if (!hasGeneralQuestionsError) {
            hasGeneralQuestionsError = false
            showDeleteAccountDialogLiveData.value = true
        }
    }

    /**
     * Tracks the tap, then asks for delete-account questions. The first question with wasAnswered
     * false is tracked and shown. When the list is null or every question is answered, the
     * confirmation dialog opens directly. A failed request posts generalQuestionErrorLiveData and
     * opens no dialog.
     */
    fun onDeleteClicked() {
        mixPanel.track(MixPanelHandler.Event.DID_TAP_DELETE_ACCOUNT)
        shouldShowLoading(true)
        viewModelScope.launch {
            getGeneralQuestions(
                questionType = QuestionType.DELETE_ACCOUNT,
                onSuccess = { questions ->
                    shouldShowLoading(false)
                    questions?.firstOrNull { !it.wasAnswered }?.let { question ->
                        mixPanel.track(
                            MixPanelHandler.Event.DID_OPEN_QUESTION,
                            mixPanel.showQuestion(question.text, MixPanelHandler.Params.PROFILE_DELETE_ACCOUNT),
                        )
                        showDeleteAccountQuestionLiveData.value = question
                    } ?: showDeleteAccountDialog()
                },
                onError = {
                    shouldShowLoading(false)
                    generalQuestionErrorLiveData.value = true
                },
            )
        }
    }

    /**
     * position must be a valid index into question.options. The chosen option's id is sent as the
     * only selected id, and its text is sent as textAnswer.
     */
    fun onDeleteQuestionAnswered(question: Question, position: Int) {
        mixPanel.track(
            MixPanelHandler.Event.DID_SELECT_QUESTION_OPTION,
            mixPanel.selectQuestionOptions(question, position),
        )
        viewModelScope.launch {
            saveSelectedQuestionOptions(
                questionId = question.id,
                selectedOptionIds = listOf(question.options[position].id),
                textAnswer = question.options[position].text,
                onSuccess = { onGeneralQuestionAnswer() },
                onError = { onGeneralQuestionError() },
            )
        }
    }

    /**
     * A successful save clears the error flag and posts the answered event on the main looper
     * after HIDE_GENERAL_QUESTION_DELAY (8 s).
     */
    internal fun onGeneralQuestionAnswer() {
        hasGeneralQuestionsError = false
        Handler(Looper.getMainLooper()).postDelayed(
            {
                generalQuestionAnsweredLiveData.value = true
            },
            HIDE_GENERAL_QUESTION_DELAY,
        )
    }

    /**
     * Blocks showDeleteAccountDialog until a later answer saves successfully.
     */
    internal fun onGeneralQuestionError() {
        hasGeneralQuestionsError = true
        generalQuestionErrorLiveData.value = true
    }

    /**
     * isEnabled picks which title and description resources the dialog shows. Only the positive
     * button posts an Intent to the app's notification settings page; the caller then starts it.
     */
    fun handleAppNotifications(isEnabled: Boolean, context: Context, list: List<ProfileItem>) {
        mixPanel.trackNotifications(isEnabled)
        DialogUtil.showNotificationsDialog(
            context,
            context.getString(
                if (isEnabled) {
                    R.string.notifications_alert_title_disabled
                } else {
                    R.string.notifications_alert_title_enabled
                },
            ),
            context.getString(
                if (isEnabled) {
                    R.string.notifications_alert_description_enable
                } else {
                    R.string.notifications_alert_description_disable
                },
            ),
            R.string.cancel_title,
            R.string.notifications_positive_button_text,
        ) {
            handleIntentLiveData.value = Intent().apply {
                // From API 26 the platform action and EXTRA_APP_PACKAGE are used. Older versions
                // get the same action as a raw string with "app_package" and "app_uid" extras
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
            }
        }
    }

    /**
     * Saves the push notification flag when it changed and regenerates the profile items
     * if the notifications switch in the list no longer matches.
     */
    fun handleUpdateNotification(
        isEnabled: Boolean,
        context: Context,
        list: List<ProfileItem>,
    ) {
        viewModelScope.launch {
            val userProfile = userProfile
            // The profile is saved only when the flag actually changes, so repeated calls with the
            // same value write nothing. Nothing is saved while no profile is cached.
            if (userProfile != null && userProfile.pushNotificationsAllowed != isEnabled) {
                userProfile.pushNotificationsAllowed = isEnabled
                updateUser(userProfile)
            }
        }
        // Runs whether or not a save happened, to keep the displayed switch in step with the
        // system setting.
        updateItemAppNotifications(isEnabled, context, list)
    }

    /**
     * Tracks the choice, then saves it when it differs from the cached value. Because the cached
     * profile changes too, the next generateProfileItems shows the new email setting.
     */
    fun handleEmailUpdates(isEnabled: Boolean) {
        mixPanel.trackMarketing(isEnabled)
        viewModelScope.launch {
            val userProfile = userProfile
            if (userProfile != null && userProfile.marketingNewsAllowed != isEnabled) {
                userProfile.marketingNewsAllowed = isEnabled
                updateUser(userProfile)
            }
        }
    }

    /**
     * Only records analytics and opens nothing. SUPPORT and any type not listed, such as DELETE,
     * are tracked as nothing.
     */
    fun handleOpenLink(type: ProfileLinkItemType) {
        when (type) {
            ProfileLinkItemType.ABOUT -> mixPanel.track(MixPanelHandler.Event.TAPPED_ABOUT_US)
            ProfileLinkItemType.SUPPORT -> {}
            ProfileLinkItemType.TERMS_OF_USE -> mixPanel.track(MixPanelHandler.Event.TAPPED_TERMS_OF_USE)
            ProfileLinkItemType.PRIVACY_POLICY -> mixPanel.track(MixPanelHandler.Event.TAPPED_PRIVACY_AND_POLICY)
            ProfileLinkItemType.SOCIAL -> mixPanel.track(MixPanelHandler.Event.TAPPED_FOLLOW)
            else -> {}
        }
    }

    /**
     * saveUser runs first and the update use case second, inside one coroutine. The update's
     * callbacks are empty, so its result never reaches the UI.
     */
    private fun updateUser(userProfile: UserProfile) {
        viewModelScope.launch {
            saveUser(userProfile)
            profileUpdateUserUseCase(userProfile, onSuccess = {}, onError = {})
        }
    }

    /**
     * Checks only the first notifications switch in the list passed in. If its state differs from
     * isEnabled, the whole list is rebuilt, and the rebuild reads the system setting rather than
     * isEnabled. A list with no notifications switch leaves everything unchanged.
     */
    private fun updateItemAppNotifications(
        isEnabled: Boolean,
        context: Context,
        userProfileList: List<ProfileItem>,
    ) {
        userProfileList.forEach {
            if (it is ProfileItem.Switch && it.checkType == CheckType.NOTIFICATIONS) {
                if (it.isSwitched != isEnabled) {
                    generateProfileItems(context)
                }
                return
            }
        }
    }

    /**
     * The single place that drives the loader; it posts each value as an event.
     */
    internal fun shouldShowLoading(shouldShow: Boolean) {
        loadingLiveData.value = shouldShow
    }

    /**
     * Drops the cached profile so the next onInit fetches the user again.
     */
    fun onDestroy() {
        userProfile = null
    }

    companion object {
        /**
         * Milliseconds, so the answered event is posted 8 seconds after a successful save.
         */
        private const val HIDE_GENERAL_QUESTION_DELAY = 8_000L
    }
}
