/*
 * Maps a tips record to its one-column row and back; a null id is stored as an empty string, and
 * reverse always yields an empty practice list.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.appservice.db.entity.practice.TipsEntity
import com.ralrovel.appservice.mappers.Mapper

class TipsDbMapper : Mapper<Tips, TipsEntity>() {

    override fun map(from: Tips) = TipsEntity(
        tipId = from.id.orEmpty()
    )

    override fun reverse(to: TipsEntity) = Tips(
        id = to.tipId,
        orderedPractices = listOf()
    )
}
