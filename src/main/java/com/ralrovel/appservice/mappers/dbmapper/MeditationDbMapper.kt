/*
 * Converts a meditation to and from its database row; for the body and location tags, the row
 * keeps only their ids.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.db.entity.meditation.MeditationEntity
import com.ralrovel.appservice.mappers.Mapper

class MeditationDbMapper : Mapper<Meditation, MeditationEntity>() {
    /**
     * A missing body or location tag is stored as a null id.
     */
    override fun map(from: Meditation): MeditationEntity = from.run {
        MeditationEntity(
            id,
            title,
            order,
            duration,
            thumbnailUrl,
            isCompleted,
            bodyTag?.id,
            locationTag?.id
        )
    }

    /**
     * Builds the model from the row alone, so tags and contents are not restored here;
     * MeditationWithRelationsDbMapper sets them after this call.
     */
    override fun reverse(to: MeditationEntity): Meditation = to.run {
        Meditation(
            meditationId,
            title,
            duration,
            order,
            thumbnailUrl = thumbnailUrl,
            isCompleted = isCompleted
        )
    }
}
