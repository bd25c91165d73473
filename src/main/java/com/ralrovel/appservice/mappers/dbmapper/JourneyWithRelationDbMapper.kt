/*
 * Converts a whole journey, with its optional tag, its filter tags and its sections, to and from
 * the database relation object. The journey row goes through JourneyDbMapper and the tags through
 * TagDbMapper. Each section goes through JourneySectionWithRelationDbMapper, which in turn maps
 * that section's ordered practices, so one call covers the entire journey tree.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.db.entity.journey.JourneyWithRelations
import com.ralrovel.appservice.mappers.Mapper

class JourneyWithRelationDbMapper : Mapper<JourneyModel, JourneyWithRelations>() {

    private val journeyDbMapper = JourneyDbMapper()
    private val tagDbMapper = TagDbMapper()
    private val journeySectionWithRelationDbMapper = JourneySectionWithRelationDbMapper()

    /**
     * A null tag stays null in both directions and is never turned into an empty tag entity;
     * filter tags and sections are mapped one to one, in order.
     */
    override fun map(from: JourneyModel): JourneyWithRelations = from.run {
        JourneyWithRelations(
            journeyEntity = journeyDbMapper.map(this),
            tag = tag?.let { tagDbMapper.map(it) },
            filterTags = filterTags.map { tagDbMapper.map(it) },
            journeySections = journeySection.map { journeySectionWithRelationDbMapper.map(it) }
        )
    }

    override fun reverse(to: JourneyWithRelations): JourneyModel = to.run {
        JourneyModel(
            journeyEntity.journeyId,
            journeyEntity.title,
            journeyEntity.description,
            journeyEntity.isLive,
            journeyEntity.order,
            journeyEntity.backgroundId,
            journeyEntity.isSaved,
            journeyEntity.setLiveAt,
            tag?.let { tagDbMapper.reverse(it) },
            filterTags.map { tagDbMapper.reverse(it) },
            journeySections.map { journeySectionWithRelationDbMapper.reverse(it) }
        )
    }
}
