/*
 * Copies a coach programme session's own fields to and from its table row one for one; its
 * contents are handled by SessionWithRelationsDbMapper.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionEntity
import com.ralrovel.appservice.mappers.Mapper

class SessionDbMapper : Mapper<CoachProgrammeSession, SessionEntity>() {

    /**
     * Only id and completed change name, becoming sessionId and isCompleted; contents are not
     * stored in this row.
     */
    override fun map(from: CoachProgrammeSession) = SessionEntity(
        sessionId = from.id,
        name =  from.name,
        order =  from.order,
        isFirst =  from.isFirst,
        isLast =  from.isLast,
        estimatedDurationMinutes =  from.estimatedDurationMinutes,
        coverImage =  from.coverImage,
        isCompleted =  from.completed,
        isFirstNotCompleted =  from.isFirstNotCompleted,
        isProgrammeStarted =  from.isProgrammeStarted,
        isSkippable =  from.isSkippable
    )

    /**
     * contents is not passed here, so callers that need a session with its contents go through
     * SessionWithRelationsDbMapper, which assigns them afterwards.
     */
    override fun reverse(to: SessionEntity) = CoachProgrammeSession(
        id = to.sessionId,
        name =  to.name,
        order =  to.order,
        isFirst =  to.isFirst,
        isLast =  to.isLast,
        estimatedDurationMinutes =  to.estimatedDurationMinutes,
        coverImage =  to.coverImage,
        completed =  to.isCompleted,
        isFirstNotCompleted =  to.isFirstNotCompleted,
        isProgrammeStarted =  to.isProgrammeStarted,
        isSkippable =  to.isSkippable
    )
}
