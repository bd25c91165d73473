/*
 * Profile link item kinds, each with a fixed integer value.
 */
package com.ralrovel.android.util

enum class ProfileLinkItemType(val value: Int) {
    URL(0),
    SUPPORT(1),
    DELETE(2),
    ABOUT(3),
    TERMS_OF_USE(4),
    PRIVACY_POLICY(5),
    SOCIAL(6)
}
