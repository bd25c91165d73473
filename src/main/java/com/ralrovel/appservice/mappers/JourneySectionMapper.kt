/*
 * Maps a JourneySectionFields fragment to a JourneySectionModel. It resolves the section type
 * through JourneySectionType and maps each ordered practice with a JourneyOrderPracticeMapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.JourneySectionModel
import com.ralrovel.appservice.datamodel.JourneySectionType
import com.ralrovel.tasks.fragment.JourneySectionFields

class JourneySectionMapper :Mapper<JourneySectionFields, JourneySectionModel>() {

    private val journeyOrderPracticeMapper = JourneyOrderPracticeMapper()
    private val assetMapper = AssetMapper()
    /**
     * Each entry is unwrapped from its ordered_practice wrapper before mapping, keeping source
     * order. The result is turned into a mutable list. asset is null when media_background_asset
     * or its assetFields is missing.
     */
    override fun map(from: JourneySectionFields): JourneySectionModel =
        JourneySectionModel(
            id = from.id.toString(),
            order = from.order,
            title = from.title,
            description = from.description,
            type = JourneySectionType.getValue(from.type.value),
            asset = from.media_background_asset?.fragments?.assetFields?.let { assetMapper.map(it) },
            orderPractices = from.ordered_practices.map { journeyOrderPracticeMapper.map(it.ordered_practice) }.toMutableList()
        )

    override fun reverse(to: JourneySectionModel): JourneySectionFields {
        TODO("Not yet implemented")
    }
}
