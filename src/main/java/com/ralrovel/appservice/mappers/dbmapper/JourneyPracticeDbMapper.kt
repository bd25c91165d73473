/*
 * Converts a journey practice between its domain model and its single database entity, in both
 * directions. The entity carries no tags, so reverse always returns a model with an empty tag
 * list. JourneyPracticesWithRelationDbMapper reuses map and fills tags from the relation instead.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneyPracticeModel
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeEntity
import com.ralrovel.appservice.mappers.Mapper

class JourneyPracticeDbMapper : Mapper<JourneyPracticeModel, JourneyPracticeEntity>() {
    /**
     * A null about is stored as an empty string through orEmpty, so the entity is never given null
     * there; reverse passes about back unchanged.
     */
    override fun map(from: JourneyPracticeModel): JourneyPracticeEntity = from.run {
        JourneyPracticeEntity(
            id,
            title,
            about.orEmpty(),
            isCompleted,
            isSaved,
            isStarted,
            startedPercentage,
            startedMediaStepId,
            setLiveAt,
            parentJourneyTitle,
            thumbnailUrl,
            mediaSteps,
            asset
        )
    }

    override fun reverse(to: JourneyPracticeEntity): JourneyPracticeModel = to.run {
        JourneyPracticeModel(
            journeyPracticeId,
            title,
            about,
            isCompleted,
            isSaved,
            isStarted,
            startedPercentage,
            startedMediaStepId,
            setLiveAt,
            parentJourneyTitle,
            thumbnailUrl,
            listOf(),
            mediaSteps,
            asset
        )
    }
}
