/*
 * Builds and shows AlertDialogs for the app's screens through one private path, createAlertDialog.
 * The public helpers fetch their strings from resources, choose button labels and whether the
 * dialog can be cancelled, and then go through showAlert or showErrorAlert, which both return
 * early when the context is null. There is always a positive button, labelled ok_title unless
 * another id is given. A negative button appears only when a negative callback is passed, so the
 * delete and log-out dialogs pass an empty lambda just to get a cancel button.
 */
package com.ralrovel.android.util.ui

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.ralrovel.android.R

/**
 * Singleton shared by all screens. alertInstance holds the most recently shown builder until its
 * dialog is dismissed.
 */
object DialogUtil {
    /**
     * Compared by identity in the dismiss listener, so closing an older dialog does not clear a
     * newer one.
     */
    private var alertInstance: AlertDialog.Builder? = null

    private fun showAlert(
        context: Context?,
        title: String?,
        message: String?,
        okBtnTitleId: Int? = null,
        cancelBtnTitleId: Int? = null,
        isCancelable: Boolean = true,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onCancelAction: (() -> Unit)? = null
    ) {
        // With a null context nothing is shown and no callback ever runs.
        if (context == null) return

        createAlertDialog(
            context, title, message,
            okBtnTitleId, cancelBtnTitleId, isCancelable,
            onPositiveClick, onNegativeClick, onCancelAction
        )
    }

    fun showErrorAlert(
        context: Context?,
        message: String?,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onCancelAction: (() -> Unit)? = null
    ) {
        if (context == null) return

        // A null message falls back to the unknown-error string, and that value becomes the
        // message of a dialog with no title.
        val errorTitle = message ?: context.getString(R.string.unknown_error_title)

        createAlertDialog(
            context = context,
            title = null,
            message = errorTitle,
            okBtnTitleId = null,
            cancelBtnTitleId = null,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick,
            onCancelAction = onCancelAction
        )
    }

    /**
     * The cancel_title default applies only when the argument is left out; an explicit null also
     * falls back to cancel_title when the negative button is built.
     */
    private fun createAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        okBtnTitleId: Int?,
        cancelBtnTitleId: Int? = R.string.cancel_title,
        isCancelable: Boolean = true,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onCancelAction: (() -> Unit)? = null
    ) {
        alertInstance = null

        val alert = AlertDialog.Builder(context)
        alert.setTitle(title)
        alert.setCancelable(isCancelable)
        alert.setMessage(message)
        // A null positive callback still shows the button, and pressing it just closes the dialog.
        alert.setPositiveButton(context.getString(okBtnTitleId ?: R.string.ok_title)) { _, _ ->
            onPositiveClick?.invoke()
        }
        onNegativeClick?.let {
            alert.setNegativeButton(context.getString(cancelBtnTitleId ?: R.string.cancel_title)) { _, _ ->
                onNegativeClick()
            }
        }
        alert.setOnDismissListener { if (alertInstance === alert) alertInstance = null }
        // Runs only on cancel, meaning back or a touch outside the dialog while it is cancelable;
        // button presses do not call onCancelAction.
        alert.setOnCancelListener { onCancelAction?.invoke() }
        alert.create()
        alert.show()
        alertInstance = alert
    }

    fun showSomethingWrongAlert(context: Context) {
        val title = context.getString(R.string.general_error_title)
        val message = context.getString(R.string.general_error_msg)
        showAlert(context, title, message)
    }

    fun showInternetErrorAlert(context: Context?, onPositiveClick: (() -> Unit)? = null) {
        // The no-internet string becomes the message of an untitled, cancelable error dialog.
        showErrorAlert(context, context?.getString(R.string.no_internet_connection_title), onPositiveClick)
    }

    fun showDeleteAccountDialog(context: Context, onDeleteClick: () -> Unit) {
        val title = context.getString(R.string.delete_account_title)
        val body = context.getString(R.string.delete_account_body)

        // Cannot be cancelled, so the user must choose either delete or the cancel button.
        showAlert(
            context, title, body,
            R.string.delete_title, R.string.cancel_title,
            isCancelable = false, onPositiveClick = onDeleteClick, onNegativeClick = {}
        )
    }

    fun showLogOutDialog(context: Context, onLogOutClick: () -> Unit) {
        val title = context.getString(R.string.log_out_title)
        val body = context.getString(R.string.log_out_body)

        showAlert(
            context, title, body,
            R.string.log_out_title, R.string.cancel_title,
            isCancelable = false, onPositiveClick = onLogOutClick, onNegativeClick = {}
        )
    }

    fun showNotificationsDialog(
        context: Context,
        title: String,
        description: String,
        negativeButtonText: Int,
        positiveButtonText: Int,
        onPositiveButtonClicked: () -> Unit
    ) {
        // The label ids are passed positive first, then negative, matching showAlert's parameter
        // order.
        showAlert(
            context, title, description,
            positiveButtonText, negativeButtonText,
            isCancelable = false, onPositiveClick = onPositiveButtonClicked
        )
    }
}
