/*
 * Converts coaches between the domain Coach and the stored CoachEntity, field by field in both
 * directions. Only the id and picture URL field names differ between the two sides.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachEntity
import com.ralrovel.appservice.mappers.Mapper

class CoachDbMapper: Mapper<Coach, CoachEntity>() {
    /**
     * A null tags value is stored as an empty string, so reading it back through reverse gives an
     * empty string rather than null. Both descriptions are converted with toString() on the way
     * in.
     */
    override fun map(from: Coach): CoachEntity =
        CoachEntity(
            coachId = from.id,
            name = from.name,
            tags = from.tags ?: "",
            isActive = from.isActive,
            description = from.description.toString(),
            profilePictureUrl = from.profilePictureUrlString,
            longDescription = from.longDescription.toString(),
            largeProfilePictureUrl = from.largeProfilePictureUrlString
        )
    override fun reverse(to: CoachEntity): Coach =
        Coach(
            id = to.coachId,
            name = to.name,
            tags = to.tags,
            isActive = to.isActive,
            description = to.description,
            profilePictureUrlString = to.profilePictureUrl,
            longDescription = to.longDescription,
            largeProfilePictureUrlString = to.largeProfilePictureUrl
        )
}
