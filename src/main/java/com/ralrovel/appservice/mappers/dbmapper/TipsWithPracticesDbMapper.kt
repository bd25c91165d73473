/*
 * Stores tips with their ordered practices as a tips row plus one link row per entry, each entry
 * carrying its full practice with relations, and rebuilds the same shape on read. List order is
 * kept in both directions, and each entry's order value travels in its link row.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.appservice.db.entity.practice.OrderedPracticeEntity
import com.ralrovel.appservice.db.entity.practice.OrderedPracticeWithPractice
import com.ralrovel.appservice.db.entity.practice.TipsWithPractices
import com.ralrovel.appservice.mappers.Mapper

class TipsWithPracticesDbMapper: Mapper<Tips, TipsWithPractices>() {

    private val practiceDbMapper = PracticeWithRelationsDbMapper()
    private val tipsDbMapper = TipsDbMapper()

    override fun map(from: Tips): TipsWithPractices {
        // A null tips id or a missing practice becomes an empty-string key; an entry with no
        // practice gets an empty practices list.
        return TipsWithPractices(
            tipsEntity = tipsDbMapper.map(from),
            orderedPracticeWithPractice = from.orderedPractices.map {
                // One link row per ordered practice, keeping its order value and its own practice.
                OrderedPracticeWithPractice(
                    orderedPracticeEntity = OrderedPracticeEntity(
                        id = it.id,
                        tipId = from.id.orEmpty(),
                        practiceId = it.practice?.id.orEmpty(),
                        order = it.order
                    ),
                    practices = listOfNotNull(it.practice).map { practice -> practiceDbMapper.map(practice) }
                )
            }
        )
    }

    override fun reverse(to: TipsWithPractices): Tips {
        return Tips(
            id = to.tipsEntity.tipId,
            orderedPractices = to.orderedPracticeWithPractice.map {
                // Only the first linked practice is used; for an entry stored without one,
                // firstOrNull yields null, so practice comes back null. The inner it inside let is
                // that practice row, not the link.
                OrderedPractice(
                    id = it.orderedPracticeEntity.id,
                    tipId = it.orderedPracticeEntity.tipId,
                    order = it.orderedPracticeEntity.order,
                    practice = it.practices.firstOrNull()?.let { practiceDbMapper.reverse(it) }
                )
            }
        )
    }
}
