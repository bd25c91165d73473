/*
 * Stores a session together with its content rows, pairing SessionDbMapper for the session row
 * with ContentWithRelationsDBMapper for the content list.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.CoachProgrammeSession
import com.ralrovel.appservice.db.entity.coachProgrammes.SessionWithRelations
import com.ralrovel.appservice.mappers.Mapper

class SessionWithRelationsDbMapper : Mapper<CoachProgrammeSession, SessionWithRelations>() {

    private val sessionDbMapper = SessionDbMapper()
    private val contentWithRelationsDBMapper = ContentWithRelationsDBMapper()

    /**
     * Null contents become an empty list, so reverse gives back an empty list, not null.
     */
    override fun map(from: CoachProgrammeSession) = SessionWithRelations(
        session = sessionDbMapper.map(from),
        content = contentWithRelationsDBMapper.map(from.contents.orEmpty())
    )

    /**
     * contents is set after the session is rebuilt because SessionDbMapper does not fill it.
     */
    override fun reverse(to: SessionWithRelations): CoachProgrammeSession {
        val coachProgrammeSession = sessionDbMapper.reverse(to.session)
        coachProgrammeSession.contents = contentWithRelationsDBMapper.reverse(to.content)

        return coachProgrammeSession
    }
}
