/*
 * Converts one media step of a practice fragment into a MediaStepModel, keeping the step's own
 * text fields and its asset.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.MediaStepModel
import com.ralrovel.tasks.fragment.PracticeFields

class JourneyMediaStepMapper : Mapper<PracticeFields.Media_step, MediaStepModel>() {
    private val assetMapper = AssetMapper()
    /**
     * asset is null when the step has no asset or that asset lacks the assetFields fragment.
     */
    override fun map(from: PracticeFields.Media_step): MediaStepModel =
        MediaStepModel(
            id = from.id.toString(),
            name = from.name,
            title = from.title,
            description = from.description,
            asset = from.asset?.fragments?.assetFields?.let { assetMapper.map(it) }
        )

    override fun reverse(to: MediaStepModel): PracticeFields.Media_step {
        TODO("Not yet implemented")
    }
}
