/*
 * Converts a practice between its model and its database row, copying the scalar fields one to one
 * in both directions.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.db.entity.practice.PracticeEntity
import com.ralrovel.appservice.mappers.Mapper

class PracticeDbMapper : Mapper<Practice, PracticeEntity>() {
    override fun map(from: Practice): PracticeEntity = from.run {
        PracticeEntity(
            id,
            title,
            about,
            completed,
            saved,
            started,
            startedPercentage,
            setLiveAt,
            parentJourneyTitle,
            thumbnailUrl,
            previewImageUrl
        )
    }

    /**
     * The row holds no list data, so reverse passes an empty list for each of the model's two list
     * arguments. Whatever those lists held before map is gone after a round trip through the row.
     */
    override fun reverse(to: PracticeEntity): Practice = to.run {
        Practice(
            practiceId,
            title,
            about,
            completed,
            saved,
            started,
            startedPercentage,
            setLiveAt,
            listOf(),
            parentJourneyTitle,
            listOf(),
            thumbnailUrl,
            previewImageUrl
        )
    }
}
