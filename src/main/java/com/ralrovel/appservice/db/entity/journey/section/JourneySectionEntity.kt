/*
 * Holds one journey section's fields; its description and asset may be null.
 */
package com.ralrovel.appservice.db.entity.journey.section

import com.ralrovel.appservice.datamodel.AssetModel
import java.util.UUID

data class JourneySectionEntity(
    var journeySectionId: String = UUID.randomUUID().toString(),
    var order: Int,
    var title: String,
    var description: String?,
    var type: String,
    var asset: AssetModel?
);
