/*
 * Converts a practice fragment into the app's Practice model, handing each nested tag to a
 * TagMapper and each media step to a MediaStepMapper held by the instance. Nested asset fragments
 * are reached through safe calls, so a missing thumbnail or preview asset falls back to an empty
 * string instead of failing.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.tasks.fragment.PracticeFields

/**
 * Maps a practice fragment to Practice. Missing text and image URLs become empty strings and
 * missing flags become false, while startedPercentage and setLiveAt stay nullable.
 */
class PracticeMapper : Mapper<PracticeFields, Practice>() {

    private val tagMapper = TagMapper()
    private val mediaStepMapper = MediaStepMapper()

    /**
     * setLiveAt is parsed with the toDate extension only when set_live_at is present. The tag and
     * media step lists keep the fragment's order.
     */
    override fun map(from: PracticeFields): Practice {
        return Practice(
            id = from.id.toString(),
            title = from.title,
            about = from.about ?: "",
            completed = from.completed ?: false,
            saved = from.saved ?: false,
            started = from.started ?: false,
            startedPercentage = from.started_percentage,
            setLiveAt = from.set_live_at?.toDate(),
            tags = from.tags.map { tagMapper.map(it.tag.fragments.tagFields) },
            parentJourneyTitle = from.parent_new_journey_title ?: "",
            mediaSteps = from.media_steps.map { mediaStepMapper.map(it) },
            thumbnailUrl = from.thumbnail?.fragments?.assetFields?.url
                ?: "",
            previewImageUrl = from.preview_asset?.fragments?.assetFields?.url
                ?: ""

        )
    }

    override fun reverse(to: Practice): PracticeFields {
        TODO("Not yet implemented")
    }
}
