/*
 * Mutable record of a section's order, title, type, optional description and asset, plus its
 * practice list.
 */
package com.ralrovel.appservice.datamodel

data class JourneySectionModel (
    var id: String,
    var order: Int,
    var title: String,
    var description: String? = "",
    var type: JourneySectionType,
    var asset: AssetModel? = null,
    var orderPractices: MutableList<JourneyOrderPracticeModel>
    )
