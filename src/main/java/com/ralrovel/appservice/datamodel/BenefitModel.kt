/*
 * Plain holder for a benefit's id, text and icon id, all optional.
 */
package com.ralrovel.appservice.datamodel

data class BenefitModel(
    var id: String? = null,
    var text: String? = null,
    var iconId: Int? = null
)
