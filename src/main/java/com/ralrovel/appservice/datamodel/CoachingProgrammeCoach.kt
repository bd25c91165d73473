package com.ralrovel.appservice.datamodel

/**
 * Only id and name are required; the other fields may be null.
 */
data class CoachingProgrammeCoach (
    var id: String,
    var name: String,
    var profilePictureUrlString: String?,
    var largeProfilePictureUrlString: String?,
    var description: String?,
    var bio: String?
) : ListItem
