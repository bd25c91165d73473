/*
 * Maps a journey order practice together with its optional practice. map delegates the row to
 * JourneyOrderPracticeDbMapper and the practice, when present, to
 * JourneyPracticesWithRelationDbMapper. reverse rebuilds the model from the row fields itself.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneyOrderPracticeModel
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithRelations
import com.ralrovel.appservice.mappers.Mapper

class JourneyOrderPracticesWithRelationDbMapper : Mapper<JourneyOrderPracticeModel, JourneyOrderPracticeWithRelations>() {
    private val journeyOrderPracticeDbMapper = JourneyOrderPracticeDbMapper()
    private val journeyPracticeWithRelationDbMapper = JourneyPracticesWithRelationDbMapper()
    override fun map(from: JourneyOrderPracticeModel): JourneyOrderPracticeWithRelations =
        JourneyOrderPracticeWithRelations(
            journeyOrderPractice = journeyOrderPracticeDbMapper.map(from),
            journeyPractice = from.practice?.let { journeyPracticeWithRelationDbMapper.map(it) }
        )
    /**
     * This repeats the row field copying instead of calling JourneyOrderPracticeDbMapper.reverse,
     * so a field added to that row must be copied both there and here. A null journeyPractice
     * gives a null practice.
     */
    override fun reverse(to: JourneyOrderPracticeWithRelations): JourneyOrderPracticeModel =
        JourneyOrderPracticeModel(
            id = to.journeyOrderPractice.journeyOrderPracticeId,
            order = to.journeyOrderPractice.order,
            updatedAt = to.journeyOrderPractice.updatedAt,
            isAvailableOnAndroid = to.journeyOrderPractice.isAvailableOnAndroid,
            practice = to.journeyPractice?.let { journeyPracticeWithRelationDbMapper.reverse(it) }
        )
}
