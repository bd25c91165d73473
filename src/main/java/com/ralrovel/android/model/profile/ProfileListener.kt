/*
 * Callbacks for profile actions: logout, account deletion, support, opening a typed link by url,
 * and two boolean toggles.
 */
package com.ralrovel.android.model.profile

import com.ralrovel.android.util.ProfileLinkItemType

interface ProfileListener {
    fun onLogout()
    fun onDeleteAccount()
    fun onClickSupport()
    fun onLinkOpen(type: ProfileLinkItemType, url: String)
    fun onEmailUpdates(isEnabled: Boolean)
    fun onAppNotifications(isEnabled: Boolean)
}
