/*
 * Holds a parsed deep link; a null type means there is no deep link.
 */
package com.ralrovel.appservice.datamodel

data class DeepLinkModel(var type: DeepLinkType?, var id: String?) {
    fun isFromDeepLink(): Boolean {
        return type != null
    }
}
