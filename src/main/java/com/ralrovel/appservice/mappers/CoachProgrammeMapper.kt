/*
 * Converts a full programme fragment into the app's CoachProgramme model by passing each nested
 * fragment, such as assets, coaches, tag, agreements, benefits and reviews, to its own child
 * mapper. Sessions are sorted and mapped first, because the same mapped list fills the sessions
 * field and also decides the completion flag. Nullable flags from the fragment fall back to false,
 * and the id is turned into a string.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.tasks.fragment.CoachProgrammeFields

class CoachProgrammeMapper : Mapper<CoachProgrammeFields, CoachProgramme>() {

    /**
     * Child mappers are created once per instance and reused on every map call.
     */
    private val tagMapper = TagMapper()
    private val coachProgrammeSessionMapper = CoachProgrammeSessionMapper()
    private val coachMapper = CoachMapper()
    private val agreementsMapper = AgreementsMapper()
    private val benefitsMapper = BenefitsMapper()
    private val reviewsMapper = ReviewsMapper()
    private val assetMapper = AssetMapper()

    override fun map(from: CoachProgrammeFields): CoachProgramme {
        // Sorting runs on the wrapper objects before they are unwrapped, so orders 3, 1, 2 give
        // sessions in the order 1, 2, 3. Because sortedBy is stable, sessions with equal order
        // keep their incoming order.
        val sessionsModel = from.sessions.sortedBy { it.fragments.sessionsFields.order }
            .map { it.fragments.sessionsFields }
            .let { coachProgrammeSessionMapper.map(it) }
        return CoachProgramme(
            id = from.id.toString(),
            intro = assetMapper.map(from.intro.fragments.assetFields),
            name = from.name,
            description = from.description,
            coaches = coachMapper.map(from.coaches.map { it.coach.fragments.coachFields }),
            isLive = from.is_live,
            isNew = from.is_new,
            tag = tagMapper.map(from.body_tag.fragments.tagFields),
            startDate = from.start_date.toDate(),
            started = from.is_started ?: false,
            coverImage = assetMapper.map(from.cover_image.fragments.assetFields),
            badge = assetMapper.map(from.badge.fragments.assetFields),
            agreements = agreementsMapper.map(from.agreements.map { it.fragments.agreementsFields }),
            benefits = benefitsMapper.map(from.benefits.map { it.fragments.benefitsFields }),
            isAvailableOnAndroid = from.available_on_android,
            sessions = sessionsModel,
            reviews = reviewsMapper.map(from.reviews.map { it.fragments.courseReviewFields }),
            saved = from.is_saved ?: false,
            isSubscribedForNotification = from.is_subscribed_for_notification ?: false,
            agreementPresented = from.agreement_presented ?: false,
            // Completed only when there is at least one session and every session is completed
            isCompleted = sessionsModel.run {
                // The isNotEmpty check is needed because all returns true on an empty list, so a
                // programme with zero sessions would otherwise count as completed.
                isNotEmpty() && all { it.completed }
            }
        )
    }

    override fun reverse(to: CoachProgramme): CoachProgrammeFields {
        TODO("Not yet implemented")
    }
}
