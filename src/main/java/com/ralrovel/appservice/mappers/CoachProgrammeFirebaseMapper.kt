/*
 * Builds a CoachProgramme from a CoachProgrammeFirebase record whose fields are mostly nullable.
 * map copies the plain fields with false, "" or 0 as defaults and hands each nested object or list
 * to a private helper that builds the matching app model. Helpers for single objects return null
 * when that object is absent. List helpers map every element in order and give an empty list for
 * an empty input. The helpers share no state, so the order in which they are called does not
 * matter.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.AssetModel
import com.ralrovel.appservice.datamodel.Coach
import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.datamodel.CoachProgrammeAgreement
import com.ralrovel.appservice.datamodel.CoachProgrammeBenefit
import com.ralrovel.appservice.datamodel.CoachProgrammeReview
import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.AgreementsFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.BadgeFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.BenefitsFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.BodyTagFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.CoachProgrammeFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.CoachesFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.CoverImageFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.IntroFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.ReviewsFirebase
import com.ralrovel.appservice.datamodel.coachProgrammeFirebase.SessionsFirebase
import com.ralrovel.appservice.extensions.toDate

class CoachProgrammeFirebaseMapper : Mapper<CoachProgrammeFirebase, CoachProgramme>() {
    override fun map(from: CoachProgrammeFirebase): CoachProgramme {
        // isCompleted needs at least one session, and every session must have isCompleted == true;
        // all() alone is true for an empty list. A session whose isCompleted is null counts as not
        // completed. A null startDate stays null.
        return CoachProgramme(
            id = from.id.toString(),
            isLive = from.isLive ?: false,
            isNew = from.isNew ?: false,
            coaches = getCoaches(from.coaches),
            intro = getIntro(from.introFirebase),
            name = from.name ?: "",
            description = from.description ?: "",
            badge = getBadge(from.badgeFirebase),
            coverImage = getCoverImage(from.coverImageFirebase),
            saved = from.isSaved ?: false,
            startDate = from.startDate?.toDate(),
            started = from.isStarted ?: false,
            isCompleted = from.sessions.all { it.isCompleted == true } && from.sessions.isNotEmpty(),
            tag = getTag(from.bodyTagFirebase),
            agreements = getAgreements(from.agreements),
            sessions = getSessions(from.sessions),
            benefits = getBenefits(from.benefits),
            reviews = getReviews(from.reviews),
            isSubscribedForNotification = from.isSubscribedForNotification ?: false,
            agreementPresented = from.agreementPresented ?: false,
            isAvailableOnAndroid = from.availableOnAndroid ?: false
        )
    }

    override fun reverse(to: CoachProgramme): CoachProgrammeFirebase {
        TODO("Not yet implemented")
    }

    /**
     * profilePictureUrlString is always "", since only the large picture url is read from the
     * record. A missing id or name becomes "" and a missing isActive becomes false.
     */
    private fun getCoaches(from: List<CoachesFirebase>): List<Coach> {
        return from.map {
            Coach(
                id = it.id ?: "",
                isActive = it.isActive ?: false,
                name = it.name ?: "",
                profilePictureUrlString = "",
                largeProfilePictureUrlString = it.largeProfilePictureFirebase?.url ?: "",
                tags = it.tags,
                description = it.description,
                longDescription = it.longDescription,
            )
        }
    }

    /**
     * Returns null when there is no intro; otherwise the type is resolved through
     * PracticeType.getValue and the other fields are copied, with only a missing id replaced by
     * "".
     */
    private fun getIntro(from: IntroFirebase?): AssetModel? {
        return from?.let {
            AssetModel(
                id = from.id ?: "",
                url = from.url,
                type = PracticeType.getValue(from.type),
                width = from.width,
                height = from.height,
                duration = from.duration,
                isCompleted = from.completed,
                isSaved = from.saved,
                streamUrl = from.streamUrl
            )
        }
    }

    /**
     * A badge becomes an AssetModel with an empty id and only its url set, so every other asset
     * field takes the constructor's default.
     */
    private fun getBadge(from: BadgeFirebase?): AssetModel? {
        return from?.let {
            AssetModel(
                id = "",
                url = from.url
            )
        }
    }

    /**
     * Like getBadge, a cover image keeps only its url, and a null input gives null.
     */
    private fun getCoverImage(from: CoverImageFirebase?): AssetModel? {
        return from?.let {
            AssetModel(
                id = "",
                url = from.url
            )
        }
    }

    /**
     * tagCategoryId comes from the tag's category, or "" when that is missing. The last three
     * constructor arguments are always null.
     */
    private fun getTag(from: BodyTagFirebase?): Tag? {
        // Inside let, it and from are the same non-null tag. Missing text becomes "", order
        // becomes 0 and isLive becomes false.
        return from?.let {
            Tag(
                id = from.id ?: "",
                tagCategoryId = it.categoryFirebase?.id ?: "",
                title = from.title ?: "",
                description = from.description ?: "",
                order = from.order ?: 0,
                isLive = from.isLive ?: false,
                iconUrl = from.iconFirebase?.url ?: "",
                null,
                null,
                null
            )
        }
    }

    /**
     * Agreements keep their list order, and a missing id or text becomes "".
     */
    private fun getAgreements(from: ArrayList<AgreementsFirebase>): List<CoachProgrammeAgreement> {
        return from.map {
            CoachProgrammeAgreement(
                id = it.id ?: "",
                text = it.text ?: ""
            )
        }
    }

    /**
     * Sessions keep the incoming list order, whatever their order field says. Each session always
     * gets a cover AssetModel, whose url is "" when no cover image exists, and isSkippable is
     * always false.
     */
    private fun getSessions(from: ArrayList<SessionsFirebase>): List<CoachProgrammeSession> {
        return from.map {
            CoachProgrammeSession(
                id = it.id ?: "",
                name = it.name ?: "",
                order = it.order ?: 0,
                estimatedDurationMinutes = it.estimatedDurationMinutes ?: 0,
                coverImage = AssetModel(
                    id = "",
                    url = it.coverImageFirebase?.url ?: ""
                ),
                completed = it.isCompleted ?: false,
                isSkippable = false
            )
        }
    }

    /**
     * Benefits map one to one, with "" for a missing id or text.
     */
    private fun getBenefits(from: ArrayList<BenefitsFirebase>): List<CoachProgrammeBenefit> {
        return from.map {
            CoachProgrammeBenefit(
                id = it.id ?: "",
                text = it.text ?: ""
            )
        }
    }

    /**
     * reviewerDetails becomes the reviewer, or "" when it is absent.
     */
    private fun getReviews(from: ArrayList<ReviewsFirebase>): List<CoachProgrammeReview> {
        return from.map {
            CoachProgrammeReview(
                id = it.id ?: "",
                text = it.text ?: "",
                reviewer = it.reviewerDetails ?: ""
            )
        }
    }
}
