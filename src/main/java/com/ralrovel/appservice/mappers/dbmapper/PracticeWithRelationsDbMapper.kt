/*
 * Converts a Practice to and from its stored form, a practice row plus tag and media-step rows, by
 * handing each part to its own mapper. map splits the object into those three parts, while reverse
 * reads the practice row's columns directly and reverses the two child lists with the list form of
 * each mapper.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.db.entity.practice.PracticeWithRelations
import com.ralrovel.appservice.mappers.Mapper

class PracticeWithRelationsDbMapper : Mapper<Practice, PracticeWithRelations>() {

    private val tagMapper = TagDbMapper()
    private val practiceMapper = PracticeDbMapper()
    private val mediaStepMapper = MediaStepDbMapper()

    override fun map(from: Practice): PracticeWithRelations {
        return PracticeWithRelations(
            practiceEntity = practiceMapper.map(from),
            tags = tagMapper.map(from.tags),
            mediaSteps = mediaStepMapper.map(from.mediaSteps)
        )
    }

    /**
     * The practice row is read field by field here rather than through practiceMapper, so a field
     * added to Practice must be added both here and in PracticeDbMapper to survive a round trip.
     */
    override fun reverse(to: PracticeWithRelations): Practice {
        return Practice(
            id = to.practiceEntity.practiceId,
            title = to.practiceEntity.title,
            about = to.practiceEntity.about,
            completed = to.practiceEntity.completed,
            saved = to.practiceEntity.saved,
            started = to.practiceEntity.started,
            startedPercentage = to.practiceEntity.startedPercentage,
            setLiveAt = to.practiceEntity.setLiveAt,
            parentJourneyTitle = to.practiceEntity.parentJourneyTitle,
            thumbnailUrl = to.practiceEntity.thumbnailUrl,
            previewImageUrl = to.practiceEntity.previewImageUrl,
            mediaSteps = mediaStepMapper.reverse(to.mediaSteps),
            tags = tagMapper.reverse(to.tags)
        )
    }
}
