/*
 * Mutable data class for one journey, with its filter tags and list of sections.
 */
package com.ralrovel.appservice.datamodel

import java.util.Date

data class JourneyModel(
    var id: String,
    var title: String,
    var description: String? = "",
    var isLive: Boolean,
    var order: Int? = -1,
    var backgroundId: Int,
    var isSaved: Boolean? = false,
    var setLiveAt: Date? = null,
    var tag: Tag? = null,
    var filterTags: List<Tag>,
    var journeySection: List<JourneySectionModel>
)
