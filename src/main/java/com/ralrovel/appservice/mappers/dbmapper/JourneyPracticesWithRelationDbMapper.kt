/*
 * Converts a journey practice and its tags to and from the database relation object, which pairs
 * one practice entity with its tag entities. The practice fields go through
 * JourneyPracticeDbMapper, and each tag goes through TagDbMapper, giving one entity per tag in the
 * same order.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.JourneyPracticeModel
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithRelations
import com.ralrovel.appservice.mappers.Mapper

class JourneyPracticesWithRelationDbMapper :
    Mapper<JourneyPracticeModel, JourneyPracticeWithRelations>() {

    private val journeyPracticeDbMapper = JourneyPracticeDbMapper()
    private val tagDbMapper = TagDbMapper()

    override fun map(from: JourneyPracticeModel): JourneyPracticeWithRelations = from.run {
        JourneyPracticeWithRelations(
            journeyPractice = journeyPracticeDbMapper.map(this),
            tags = tags.map { tagDbMapper.map(it) }
        )
    }

    /**
     * Builds the model field by field from the embedded entity rather than calling
     * journeyPracticeDbMapper.reverse, because that method always sets tags to an empty list. Here
     * the converted tags take that slot, and an empty tag relation still gives an empty list.
     */
    override fun reverse(to: JourneyPracticeWithRelations): JourneyPracticeModel = to.run {
        JourneyPracticeModel(
            journeyPractice.journeyPracticeId,
            journeyPractice.title,
            journeyPractice.about,
            journeyPractice.isCompleted,
            journeyPractice.isSaved,
            journeyPractice.isStarted,
            journeyPractice.startedPercentage,
            journeyPractice.startedMediaStepId,
            journeyPractice.setLiveAt,
            journeyPractice.parentJourneyTitle,
            journeyPractice.thumbnailUrl,
            tags.map { tagDbMapper.reverse(it) },
            journeyPractice.mediaSteps,
            journeyPractice.asset
        )
    }
}
