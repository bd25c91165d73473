/*
 * Converts a practice's place in a tip between its model and its database row; the row stores only
 * the practice's id, not the practice itself.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.db.entity.practice.OrderedPracticeEntity
import com.ralrovel.appservice.mappers.Mapper

class OrderedPracticeDbMapper : Mapper<OrderedPractice, OrderedPracticeEntity>() {
    /**
     * A missing practice is stored as the result of orEmpty rather than as null. Reverse always
     * leaves practice null, so this mapper never restores the practice object.
     */
    override fun map(from: OrderedPractice): OrderedPracticeEntity = from.run {
        OrderedPracticeEntity(
            id,
            tipId,
            practice?.id.orEmpty(),
            order,
        )
    }

    override fun reverse(to: OrderedPracticeEntity): OrderedPractice = to.run {
        OrderedPractice(
            id,
            tipId,
            order,
            null,
        )
    }
}
