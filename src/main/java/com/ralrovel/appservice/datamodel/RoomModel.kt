/*
 * Holds a room's id, tags and practice; description and order have defaults.
 */
package com.ralrovel.appservice.datamodel

data class RoomModel(
    var id: String,
    var description: String? = "",
    var order: Int? = -1,
    var tags: List<Tag>,
    var practice: JourneyPracticeModel?
)
