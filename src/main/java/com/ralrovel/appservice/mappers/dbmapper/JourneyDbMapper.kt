/*
 * Converts journeys between JourneyModel and JourneyEntity, copying the scalar fields, with id
 * renamed to journeyId.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.db.entity.journey.JourneyEntity
import com.ralrovel.appservice.mappers.Mapper

class JourneyDbMapper : Mapper<JourneyModel, JourneyEntity>() {
    override fun map(from: JourneyModel): JourneyEntity =
        JourneyEntity(
            journeyId = from.id,
            title = from.title,
            description = from.description,
            isLive = from.isLive,
            order = from.order,
            backgroundId = from.backgroundId,
            isSaved = from.isSaved,
            setLiveAt = from.setLiveAt
        )
    /**
     * The entity has no tag, filter tags or sections, so reverse returns them as null and empty
     * lists. A model passed through map and back loses them.
     */
    override fun reverse(to: JourneyEntity): JourneyModel =
        JourneyModel(
            id = to.journeyId,
            title = to.title,
            description = to.description,
            isLive = to.isLive,
            order = to.order,
            backgroundId = to.backgroundId,
            isSaved = to.isSaved,
            setLiveAt = to.setLiveAt,
            tag = null,
            filterTags = emptyList(),
            journeySection = emptyList()
        )
}
