/*
 * Assembles a coach programme together with its coaches, tag and sessions by combining four other
 * mappers. map splits a CoachProgramme into the programme row plus related rows, and reverse
 * rebuilds the programme first and then attaches the relations to it.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.CoachProgramme
import com.ralrovel.appservice.db.entity.coachProgrammes.CoachProgrammeWithRelations
import com.ralrovel.appservice.mappers.Mapper

class CoachProgrammeWithRelationsDbMapper : Mapper<CoachProgramme, CoachProgrammeWithRelations>() {
    private val coachProgrammeDbMapper = CoachProgrammeDbMapper()
    private val coachDbMapper = CoachDbMapper()
    private val tagDbMapper = TagDbMapper()
    private val sessionWithRelationsDbMapper = SessionWithRelationsDbMapper()

    override fun map(from: CoachProgramme): CoachProgrammeWithRelations {
        val coachProgrammeEntity = coachProgrammeDbMapper.map(from)
        // Null coaches or sessions are mapped as empty lists instead of being passed on as null.
        val coaches = coachDbMapper.map(from.coaches ?: emptyList())
        // A null tag yields an empty list.
        val tags = listOfNotNull(from.tag?.let { tagDbMapper.map(it) })
        val sessions = sessionWithRelationsDbMapper.map(from.sessions ?: emptyList())
        return CoachProgrammeWithRelations(
            coachProgramme = coachProgrammeEntity,
            coaches = coaches,
            tags = tags,
            sessions = sessions
        )
    }

    /**
     * Only the first tag row becomes the programme's tag: with rows [a, b], b is dropped, and with
     * no rows the tag is null.
     */
    override fun reverse(to: CoachProgrammeWithRelations): CoachProgramme =
        coachProgrammeDbMapper.reverse(to.coachProgramme).apply {
            tag = to.tags.firstOrNull()?.let { tagDbMapper.reverse(it)}
            coaches = coachDbMapper.reverse(to.coaches)
            sessions = sessionWithRelationsDbMapper.reverse(to.sessions)
        }
}
