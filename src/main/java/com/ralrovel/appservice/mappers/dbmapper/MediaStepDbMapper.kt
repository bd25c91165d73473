/*
 * Copies a media step's id, url, type, stream url and duration between the domain model and its
 * database entity, in both directions. The model's id becomes the entity's mediaStepId and comes
 * back from it.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.MediaStep
import com.ralrovel.appservice.db.entity.practice.MediaStepEntity
import com.ralrovel.appservice.mappers.Mapper

class MediaStepDbMapper : Mapper<MediaStep, MediaStepEntity>() {

    override fun map(from: MediaStep): MediaStepEntity = from.run {
        MediaStepEntity(
            id,
            url,
            type,
            streamUrl,
            duration
        )
    }

    override fun reverse(to: MediaStepEntity): MediaStep = to.run {
        MediaStep(
            mediaStepId,
            url,
            type,
            streamUrl,
            duration
        )
    }
}
