/*
 * Converts JourneyOrderPracticeModel to and from its entity row, copying id, order, updatedAt and
 * isAvailableOnAndroid, with the id renamed to journeyOrderPracticeId.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneyOrderPracticeModel
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeEntity
import com.ralrovel.appservice.mappers.Mapper

class JourneyOrderPracticeDbMapper : Mapper<JourneyOrderPracticeModel, JourneyOrderPracticeEntity>() {
    override fun map(from: JourneyOrderPracticeModel): JourneyOrderPracticeEntity = JourneyOrderPracticeEntity(
        journeyOrderPracticeId = from.id,
        order = from.order,
        updatedAt = from.updatedAt,
        isAvailableOnAndroid = from.isAvailableOnAndroid
    )
    /**
     * The row holds no practice, so reverse returns practice as null.
     * JourneyOrderPracticesWithRelationDbMapper attaches it from the relation.
     */
    override fun reverse(to: JourneyOrderPracticeEntity): JourneyOrderPracticeModel =
        JourneyOrderPracticeModel(
            id = to.journeyOrderPracticeId,
            order = to.order,
            updatedAt = to.updatedAt,
            isAvailableOnAndroid = to.isAvailableOnAndroid,
            practice = null
        )
}
