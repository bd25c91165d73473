/*
 * Maps a session preview fragment to the same CoachProgrammeSession model as the full session
 * mapper. Here contents is always null, so code reading sessions from this path must not expect
 * their contents. The cover image is the only field that goes through a child mapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.tasks.fragment.SessionsPreviewFields

class CoachProgrammeSessionPreviewMapper : Mapper<SessionsPreviewFields, CoachProgrammeSession>() {

    private val assetMapper = AssetMapper()

    override fun map(from: SessionsPreviewFields): CoachProgrammeSession {
        // A missing completion flag counts as not completed.
        return CoachProgrammeSession(
            id = from.id.toString(),
            name = from.name,
            order = from.order,
            estimatedDurationMinutes = from.estimated_duration_minutes,
            coverImage = assetMapper.map(from.cover_image.fragments.assetFields),
            completed = from.is_completed ?: false,
            contents = null,
            isSkippable = from.is_skippable
        )
    }

    override fun reverse(to: CoachProgrammeSession): SessionsPreviewFields {
        TODO("Not yet implemented")
    }
}
