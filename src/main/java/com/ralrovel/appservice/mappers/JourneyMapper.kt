/*
 * Builds a JourneyModel from a JourneyCategoryFields fragment, handing tags to a TagMapper and
 * each section to a JourneySectionMapper, which in turn maps the ordered practices beneath it.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.tasks.fragment.JourneyCategoryFields

class JourneyMapper : Mapper<JourneyCategoryFields, JourneyModel>() {

    private val tagMapper = TagMapper()
    private val journeySectionMapper = JourneySectionMapper()
    /**
     * setLiveAt is converted only when set_live_at is non-null, and otherwise stays null. Filter
     * tags are passed as one list, while sections are mapped one by one in source order.
     */
    override fun map(from: JourneyCategoryFields): JourneyModel =
        JourneyModel(
            id = from.id.toString(),
            title = from.title,
            description = from.description,
            isLive = from.live,
            order = from.order,
            backgroundId = from.background_id,
            isSaved = from.saved,
            setLiveAt = from.set_live_at.let { it?.toDate() },
            tag = from.tag?.fragments?.tagFields?.let { tagMapper.map(it) },
            filterTags = tagMapper.map(from.filter_tags.map { it.tag.fragments.tagFields }),
            journeySection = from.sections.map { journeySectionMapper.map(it.section.fragments.journeySectionFields) }
        )

    override fun reverse(to: JourneyModel): JourneyCategoryFields {
        TODO("Not yet implemented")
    }
}
