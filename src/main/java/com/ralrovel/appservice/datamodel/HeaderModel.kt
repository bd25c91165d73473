/*
 * A ListItem header with an optional id, which by default does not come from view-all.
 */
package com.ralrovel.appservice.datamodel

data class HeaderModel(var id: String? = null, var isFromViewAll: Boolean = false) : ListItem
