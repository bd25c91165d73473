/*
 * Converts a coach programme between the domain CoachProgramme and its CoachProgrammeEntity row,
 * copying only the programme's own scalar and list fields. Tag, coaches and sessions are not part
 * of the row. CoachProgrammeWithRelationsDbMapper handles them around this mapper: it calls map to
 * get the row and calls reverse before attaching the relations.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeEntity
import com.ralrovel.appservice.mappers.Mapper

class CoachProgrammeDbMapper : Mapper<CoachProgramme, CoachProgrammeEntity>() {
    /**
     * Several names differ between the two sides: id becomes courseId, started becomes isStarted
     * and coverImage becomes coverImageUrl. Every field written here is read back by reverse, so
     * these values survive a round trip.
     */
    override fun map(from: CoachProgramme): CoachProgrammeEntity =
        CoachProgrammeEntity(
                courseId = from.id,
                isLive = from.isLive,
                isNew = from.isNew,
                name = from.name,
                description = from.description,
                startDate = from.startDate,
                isStarted = from.started,
                isCompleted = from.isCompleted,
                saved = from.saved,
                isSubscribedForNotification = from.isSubscribedForNotification,
                agreementPresented = from.agreementPresented,
                intro = from.intro,
                badge = from.badge,
                coverImageUrl = from.coverImage,
                benefits = from.benefits,
                agreements = from.agreements,
                reviews = from.reviews,
                isAvailableOnAndroid = from.isAvailableOnAndroid,
            )

    // Tag, coaches, sessions and the remaining flags keep their defaults.
    override fun reverse(to: CoachProgrammeEntity): CoachProgramme =
        CoachProgramme(
                id = to.courseId,
                intro = to.intro,
                name = to.name,
                description = to.description,
                isLive = to.isLive,
                isNew = to.isNew,
                startDate = to.startDate,
                started = to.isStarted,
                coverImage = to.coverImageUrl,
                badge = to.badge,
                agreements = to.agreements,
                benefits = to.benefits,
                reviews = to.reviews,
                saved = to.saved,
                isSubscribedForNotification = to.isSubscribedForNotification,
                agreementPresented = to.agreementPresented,
                isCompleted = to.isCompleted,
                isAvailableOnAndroid = to.isAvailableOnAndroid
            )

}
