/*
 * Converts a journey section and its ordered practices to and from the database relation, which
 * groups one section entity with its order-practice relation objects. The section fields go
 * through JourneySectionDbMapper, and each ordered practice goes through
 * JourneyOrderPracticesWithRelationDbMapper in list order.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneySectionModel
import com.ralrovel.appservice.datamodel.JourneySectionType
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithRelations
import com.ralrovel.appservice.mappers.Mapper

class JourneySectionWithRelationDbMapper :
    Mapper<JourneySectionModel, JourneySectionWithRelations>() {

    private val journeySectionDbMapper = JourneySectionDbMapper()
    private val journeyOrderPracticesWithRelationDbMapper =
        JourneyOrderPracticesWithRelationDbMapper()

    override fun map(from: JourneySectionModel): JourneySectionWithRelations = from.run {
        JourneySectionWithRelations(
            journeyEntity = journeySectionDbMapper.map(this),
            journeyOrderPractices = orderPractices.map { journeyOrderPracticesWithRelationDbMapper.map(it) }
        )
    }

    /**
     * Rebuilds the model directly instead of calling journeySectionDbMapper.reverse, so the
     * converted practices fill the list that reverse would leave empty. toMutableList makes a new
     * list, so the model can change it without touching the relation's list.
     */
    override fun reverse(to: JourneySectionWithRelations): JourneySectionModel = to.run {
        JourneySectionModel(
            journeyEntity.journeySectionId,
            journeyEntity.order,
            journeyEntity.title,
            journeyEntity.description,
            JourneySectionType.getValue(journeyEntity.type),
            journeyEntity.asset,
            journeyOrderPractices.map { journeyOrderPracticesWithRelationDbMapper.reverse(it) }.toMutableList()
        )
    }
}
