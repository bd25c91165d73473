/*
 * Builds a RoomModel from the room query result, mapping its tags through TagMapper and its
 * optional practice through JourneyPracticeMapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.RoomModel
import com.ralrovel.tasks.journey.GetKamaRoomQuery

class RoomMapper : Mapper<GetKamaRoomQuery.Result, RoomModel>() {

    private val tagMapper = TagMapper()
    private val journeyPracticeMapper = JourneyPracticeMapper()

    /**
     * practice stays null when the result has no practice or that practice has no practiceFields
     * fragment. The journey mapper runs only when both exist.
     */
    override fun map(from: GetKamaRoomQuery.Result): RoomModel {
        return RoomModel(
            id = from.id.toString(),
            description = from.description,
            order = from.order,
            tags = from.tags.map { tagMapper.map(it.tag.fragments.tagFields) },
            practice = from.practice?.fragments?.practiceFields?.let { journeyPracticeMapper.map(it) },
        )
    }

    override fun reverse(to: RoomModel): GetKamaRoomQuery.Result {
        TODO("Not yet implemented")
    }
}
