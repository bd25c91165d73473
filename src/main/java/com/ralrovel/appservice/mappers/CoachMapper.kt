/*
 * Converts a CoachFields fragment into the app's Coach model in a single map call.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.tasks.fragment.CoachFields

class CoachMapper : Mapper<CoachFields, Coach>() {
    /**
     * A missing name or picture url becomes "".
     */
    override fun map(from: CoachFields): Coach {
        // A null picture or large_profile_picture object also gives "", because the safe call
        // yields null before orEmpty(). Tags and both descriptions are passed on with no default.
        return Coach(
            id = from.id,
            isActive = from.is_active,
            name = from.name ?: "",
            profilePictureUrlString = from.picture?.url.orEmpty(),
            largeProfilePictureUrlString = from.large_profile_picture?.url.orEmpty(),
            tags = from.tags,
            description = from.description,
            longDescription = from.long_description,
        )
    }

    override fun reverse(to: Coach): CoachFields {
        TODO("Not yet implemented")
    }
}
