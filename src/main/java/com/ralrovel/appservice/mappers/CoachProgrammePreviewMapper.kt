/*
 * Builds the same CoachProgramme model as the full programme mapper, but from the lighter preview
 * fragment. Its sessions therefore come from the session preview mapper and carry no contents. It
 * also fills categoryTag from the fragment's category tags, which the full mapper does not pass.
 * All other nested fragments go through the same kinds of child mapper, and nullable flags default
 * to false.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields

class CoachProgrammePreviewMapper : Mapper<CoachProgrammePreviewFields, CoachProgramme>() {

    private val tagMapper = TagMapper()
    /**
     * Only this mapper uses a category tag mapper; it maps the whole category tag list in one
     * call.
     */
    private val categoryTagMapper = CategoryTagMapper()
    private val coachMapper = CoachMapper()
    /**
     * Because this is the preview variant, every session in the resulting model has null contents.
     */
    private val coachProgrammeSessionPreviewMapper = CoachProgrammeSessionPreviewMapper()
    private val agreementsMapper = AgreementsMapper()
    private val benefitsMapper = BenefitsMapper()
    private val reviewsMapper = ReviewsMapper()
    private val assetMapper = AssetMapper()

    override fun map(from: CoachProgrammePreviewFields): CoachProgramme {
        // Sessions are ordered by their order value before mapping, so orders 2, 1 become 1, 2.
        // Sessions with equal order keep their incoming sequence because sortedBy is stable.
        val sessionsModel = from.sessions.sortedBy { it.fragments.sessionsPreviewFields.order }
            .map { it.fragments.sessionsPreviewFields }
            .let { coachProgrammeSessionPreviewMapper.map(it) }
        // Apart from categoryTag and the session mapper it uses, every field is filled exactly as
        // in the full programme mapper.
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
            categoryTag = categoryTagMapper.map(from.category_tags.map { it.fragments.categoryTagFields }),
            // Completed only when there is at least one session and every session is completed
            isCompleted = sessionsModel.run {
                // If isNotEmpty were dropped, all on an empty list would return true, and a
                // preview with no sessions would show as completed.
                isNotEmpty() && all { it.completed }
            }
        )
    }

    override fun reverse(to: CoachProgramme): CoachProgrammePreviewFields {
        TODO("Not yet implemented")
    }
}
