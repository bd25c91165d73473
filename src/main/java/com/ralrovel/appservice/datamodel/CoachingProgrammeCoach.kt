/*
 * Holds one coach's id, name, optional images and texts as a list item that can be passed in a
 * Parcel.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachingProgrammeCoach (
    var id: String,
    var name: String,
    var profilePictureUrlString: String?,
    var largeProfilePictureUrlString: String?,
    var description: String?,
    var bio: String?
) : ListItem, Parcelable
