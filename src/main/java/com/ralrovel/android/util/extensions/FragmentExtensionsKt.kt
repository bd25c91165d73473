/*
 * Two fragment-side helpers: one runs an action only when NetworkHandler reports a connection, and
 * otherwise shows DialogUtil's internet alert; the other opens an email composer with the given
 * recipients filled in.
 */
package com.ralrovel.android.util.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralrovel.android.util.ui.DialogUtil
import com.ralrovel.appservice.utils.NetworkHandler

fun proceedOnInternetAvailable(
    context: Context,
    networkHandler: NetworkHandler,
    onErrorAction: (() -> Unit)? = null,
    proceedAction: () -> Unit
) {
    // When connected, proceedAction runs at once on the calling thread. Otherwise only the alert
    // is shown, and onErrorAction is passed to it as is, even when it is null.
    if (networkHandler.isConnected()) {
        proceedAction.invoke()
    } else {
        DialogUtil.showInternetErrorAlert(context, onErrorAction)
    }
}

fun Fragment.composeEmail(addresses: Array<String>) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:") // Only email apps handle this.
    intent.putExtra(Intent.EXTRA_EMAIL, addresses)
    // If no installed app handles the mailto intent, startActivity throws
    // ActivityNotFoundException.
    startActivity(intent)
}
