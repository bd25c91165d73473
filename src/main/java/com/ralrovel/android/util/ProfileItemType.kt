/*
 * Profile item kinds, each paired with a fixed integer value.
 */
package com.ralrovel.android.util

enum class ProfileItemType(val value: Int) {
    LOGOUT(0),
    SWITCH(1),
    LINK(2),
    SOCIAL(3),
    HEADER(4),
    LINK_SINGLE_LINE(5)
}
