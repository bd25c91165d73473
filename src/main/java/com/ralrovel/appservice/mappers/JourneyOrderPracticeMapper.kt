/*
 * Maps one ordered-practice entry of a section into a JourneyOrderPracticeModel, recording its
 * order and Android availability, and passes the nested practice fragment to
 * JourneyPracticeMapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.JourneyOrderPracticeModel
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.tasks.fragment.JourneySectionFields

class JourneyOrderPracticeMapper : Mapper<JourneySectionFields.Ordered_practice1, JourneyOrderPracticeModel>() {

    private val journeyPracticeMapper = JourneyPracticeMapper()
    /**
     * practice is read with no null checks, so it has to be present. updatedAt stays null when
     * updated_at is null.
     */
    override fun map(from: JourneySectionFields.Ordered_practice1): JourneyOrderPracticeModel =
        JourneyOrderPracticeModel(
            id = from.id.toString(),
            order = from.order,
            updatedAt = from.updated_at.let { it?.toDate() },
            isAvailableOnAndroid = from.available_on_android,
            practice = journeyPracticeMapper.map(from.practice.fragments.practiceFields)
        )

    override fun reverse(to: JourneyOrderPracticeModel): JourneySectionFields.Ordered_practice1 {
        TODO("Not yet implemented")
    }
}
