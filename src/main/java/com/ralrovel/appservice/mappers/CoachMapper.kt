package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.tasks.fragment.CoachFields

class CoachMapper : Mapper<CoachFields, Coach>() {
    /**
     * A missing name becomes "". A missing picture gives the text "null", because toString runs on
     * the null url.
     */
    override fun map(from: CoachFields): Coach {
        return Coach(
            id = from.id,
            isActive = from.is_active,
            name = from.name ?: "",
            pictureUrl = from.picture?.url.toString(),
            largeProfilePictureUrl = from.large_profile_picture?.url.toString(),
            tags = from.tags,
            description = from.description,
            longDescription = from.long_description,
        )
    }

    override fun reverse(to: Coach): CoachFields {
        TODO("Not yet implemented")
    }
}
