/*
 * Flattens a practice media step into a MediaStep by reading playback details straight from its
 * asset fragment.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.MediaStep
import com.ralrovel.appservice.datamodel.PracticeType
import com.ralrovel.tasks.fragment.PracticeFields

class MediaStepMapper : Mapper<PracticeFields.Media_step, MediaStep>() {
    /**
     * With no asset, url and streamUrl become empty strings, duration becomes null, and
     * PracticeType.getValue receives null.
     */
    override fun map(from: PracticeFields.Media_step): MediaStep =
        MediaStep(
            id = from.id.toString(),
            url = from.asset?.fragments?.assetFields?.url ?: "",
            type = PracticeType.getValue(from.asset?.fragments?.assetFields?.type?.rawValue),
            streamUrl = from.asset?.fragments?.assetFields?.stream_url ?: "",
            duration = from.asset?.fragments?.assetFields?.duration
        )

    override fun reverse(to: MediaStep): PracticeFields.Media_step {
        TODO("Not yet implemented")
    }
}
