/*
 * Converts a meditation, with its body tag, location tag and contents, to and from the database
 * relation object. The row fields go through MeditationDbMapper, the tags through TagDbMapper, and
 * the contents through ContentWithRelationsDBMapper.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.appservice.db.entity.meditation.MeditationWithRelations
import com.ralrovel.appservice.mappers.Mapper

class MeditationWithRelationsDbMapper : Mapper<Meditation, MeditationWithRelations>() {

    private val meditationDbMapper = MeditationDbMapper()
    private val tagDbMapper = TagDbMapper()
    private val contentDBMapper = ContentWithRelationsDBMapper()

    override fun map(from: Meditation): MeditationWithRelations = from.run {
        MeditationWithRelations(
            meditation = meditationDbMapper.map(this),
            bodyTag = bodyTag?.let { tagDbMapper.map(it) },
            locationTag = locationTag?.let { tagDbMapper.map(it) },
            contents = contents.map { contentDBMapper.map(it) }
        )
    }

    /**
     * First builds the bare model from the row, then sets its tags and contents. Inside apply,
     * this is the model, which has fields with the same names, so the relation's values must be
     * read through to.
     */
    override fun reverse(to: MeditationWithRelations): Meditation = to.run {
        meditationDbMapper.reverse(meditation).apply {
            this.bodyTag = to.bodyTag?.let { tagDbMapper.reverse(it) }
            this.locationTag = to.locationTag?.let { tagDbMapper.reverse(it) }
            this.contents = to.contents.map { contentDBMapper.reverse(it) }
        }
    }
}
