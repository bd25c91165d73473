/*
 * Models profile list rows as a closed set of variants, each exposing title, subTitle and a fixed
 * ProfileItemType, so a consumer can branch on type without casting. Variants with no second line
 * set subTitle to an empty string, and Social leaves both texts empty.
 */
package com.ralrovel.android.model.profile

import com.ralrovel.android.util.CheckType
import com.ralrovel.android.util.ProfileItemType
import com.ralrovel.android.util.ProfileLinkItemType

sealed class ProfileItem {
    abstract val title: String
    abstract val subTitle: String
    abstract val type: ProfileItemType

    data class Header(
        val text: String
    ) : ProfileItem() {
        override val title: String = text
        override val subTitle: String = ""
        override val type: ProfileItemType = ProfileItemType.HEADER
    }

    /**
     * Unlike LinkSingleLine, url is optional here: it defaults to an empty string, with linkType
     * defaulting to URL.
     */
    data class Link(
        val text: String,
        val subText: String,
        val url: String = "",
        val linkType: ProfileLinkItemType = ProfileLinkItemType.URL,
    ) : ProfileItem() {
        override val title: String = text
        override val subTitle: String = subText
        override val type: ProfileItemType = ProfileItemType.LINK
    }

    /**
     * url has no default here, so every single-line link must be given one.
     */
    data class LinkSingleLine(
        val text: String,
        val url: String,
        val linkType: ProfileLinkItemType = ProfileLinkItemType.URL
    ) : ProfileItem() {
        override val title: String = text
        override val subTitle: String = ""
        override val type: ProfileItemType = ProfileItemType.LINK_SINGLE_LINE
    }

    /**
     * isSwitched is the only var among the variants, so a Switch row's state can be changed in
     * place without copying the item.
     */
    data class Switch(
        val text: String,
        val subText: String,
        val checkType: CheckType,
        var isSwitched: Boolean
    ) : ProfileItem() {
        override val title: String = text
        override val subTitle: String = subText
        override val type: ProfileItemType = ProfileItemType.SWITCH
    }

    data class LOGOUT(
        val text: String,
        val subtext: String
    ) : ProfileItem() {
        override val title: String = text
        override val subTitle: String = subtext
        override val type: ProfileItemType = ProfileItemType.LOGOUT
    }

    /**
     * Social carries only a url and contributes no text to title or subTitle.
     */
    data class Social(
        val url: String
    ) : ProfileItem() {
        override val title: String = ""
        override val subTitle: String = ""
        override val type: ProfileItemType = ProfileItemType.SOCIAL
    }
}
