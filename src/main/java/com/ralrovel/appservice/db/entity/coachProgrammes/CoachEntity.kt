/*
 * Holds a coach's mutable profile record, where only the two picture URLs may be null.
 */
package com.ralrovel.appservice.db.entity.coachProgrammes

data class CoachEntity(

    var coachId: String,
    var name: String,
    var tags: String,
    var description: String,
    var profilePictureUrl: String?,
    var isActive: Boolean,
    var longDescription: String,
    var largeProfilePictureUrl: String?,

    )
