/*
 * Maps one full session fragment to a CoachProgrammeSession. It unwraps each content item's
 * fragment and hands the whole list to the content mapper in one call, and it maps the cover image
 * through the asset mapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.tasks.fragment.SessionsFields

class CoachProgrammeSessionMapper : Mapper<SessionsFields, CoachProgrammeSession>() {

    private val contentMapper = ContentMapper()
    private val assetMapper = AssetMapper()

    override fun map(from: SessionsFields): CoachProgrammeSession {
        // A null is_completed becomes false, which also keeps the owning programme from counting
        // as completed.
        return CoachProgrammeSession(
            id = from.id.toString(),
            name = from.name,
            order = from.order,
            estimatedDurationMinutes = from.estimated_duration_minutes,
            contents = from.contents.map { it.fragments.todayContentFields }
                .let { contentMapper.map(it) },
            coverImage = assetMapper.map(from.cover_image.fragments.assetFields),
            completed = from.is_completed ?: false,
            isSkippable = from.is_skippable
        )
    }

    override fun reverse(to: CoachProgrammeSession): SessionsFields {
        TODO("Not yet implemented")
    }
}
