package com.ralrovel.appservice.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a coach within the application.
 */
@Parcelize
data class Coach(
        var id: String,
        var isActive: Boolean,
        var name: String,
        var tags: String? = null,
        var profilePictureUrlString: String?,
        var largeProfilePictureUrlString: String?,
        var description: String?,
        var longDescription: String? = null
    ): Parcelable
