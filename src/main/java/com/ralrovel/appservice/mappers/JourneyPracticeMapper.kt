/*
 * Converts a practice fragment into a JourneyPracticeModel, the item a journey section lists. It
 * is called from JourneyOrderPracticeMapper. Nested parts go to three helper mappers: media steps
 * to JourneyMediaStepMapper, tags to TagMapper and the preview asset to AssetMapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.JourneyPracticeModel
import com.ralrovel.appservice.extensions.toDate
import com.ralrovel.tasks.fragment.PracticeFields

class JourneyPracticeMapper : Mapper<PracticeFields, JourneyPracticeModel>() {

    private val tagMapper = TagMapper()
    /**
     * Called once for each entry of media_steps, so the model's mediaSteps list keeps the source
     * order and size.
     */
    private val journeyMediaStepMapper = JourneyMediaStepMapper()
    /**
     * Maps only preview_asset. The thumbnail is not mapped; it is reduced to its url string, which
     * is empty when absent.
     */
    private val assetMapper = AssetMapper()
    /**
     * Optional text and flags default to "" and false, so the model never holds null for them.
     * startedPercentage, startedMediaStepId, setLiveAt and asset stay nullable.
     */
    override fun map(from: PracticeFields): JourneyPracticeModel =
        JourneyPracticeModel(
            id = from.id.toString(),
            title = from.title,
            about = from.about ?: "",
            isCompleted = from.completed ?: false,
            isSaved = from.saved ?: false,
            isStarted = from.started ?: false,
            startedPercentage = from.started_percentage,
            startedMediaStepId = from.started_media_step_id?.toString(),
            setLiveAt = from.set_live_at.let { it?.toDate() },
            parentJourneyTitle = from.parent_new_journey_title ?: "",
            thumbnailUrl = from.thumbnail?.fragments?.assetFields?.url ?: "",
            asset = from.preview_asset?.fragments?.assetFields?.let { assetMapper.map(it) },
            mediaSteps = from.media_steps.map { journeyMediaStepMapper.map(it) },
            tags = from.tags.map { tagMapper.map(it.tag.fragments.tagFields) }
        )

    override fun reverse(to: JourneyPracticeModel): PracticeFields {
        TODO("Not yet implemented")
    }
}
