/*
 * Records a deep link type and id in SharedPrefManager, taken from the intent's URI or else from
 * the type and id arguments.
 */
package com.ralrovel.android.util

import android.content.Intent
import androidx.core.net.toUri
import com.ralrovel.appservice.datamodel.DeepLinkType
import com.ralrovel.appservice.utils.SharedPrefManager

class DeepLinkHandler {
    fun handleIntent(sharedPrefManager: SharedPrefManager, intent: Intent, type: String? = null, id: String? = null) {
        intent.data?.let { data ->
            val dataSegments = data.pathSegments
            // Path /practice/42 gives type key "practice" and id "42".
            sharedPrefManager.saveDeepLink(DeepLinkType.fromString(dataSegments.firstOrNull()), dataSegments.lastOrNull())
        } ?: sharedPrefManager.saveDeepLink(DeepLinkType.fromString(type?.toUri()?.pathSegments?.firstOrNull()), id)
    }
}
