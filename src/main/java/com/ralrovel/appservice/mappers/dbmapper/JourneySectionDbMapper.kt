/*
 * Converts a journey section between its model and its flat database entity, storing the section
 * type as its value and turning it back with JourneySectionType.getValue.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneySectionModel
import com.ralrovel.appservice.datamodel.JourneySectionType
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionEntity
import com.ralrovel.appservice.mappers.Mapper

class JourneySectionDbMapper : Mapper<JourneySectionModel, JourneySectionEntity>() {
    override fun map(from: JourneySectionModel): JourneySectionEntity = from.run {
        JourneySectionEntity(
            id,
            order,
            title,
            description,
            type.value,
            asset
        )
    }

    /**
     * Sections read this way get an empty mutable list of ordered practices;
     * JourneySectionWithRelationDbMapper fills that list from stored rows.
     */
    override fun reverse(to: JourneySectionEntity): JourneySectionModel = to.run {
        JourneySectionModel(
            journeySectionId,
            order,
            title,
            description,
            JourneySectionType.getValue(type),
            asset,
            mutableListOf()
        )
    }

}
