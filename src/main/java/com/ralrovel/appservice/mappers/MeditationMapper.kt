/*
 * Builds a Meditation from a MeditationFields fragment. The model's title comes from the
 * fragment's name, and each attached content item is converted with a ContentMapper, so a
 * meditation carries full content models.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Meditation
import com.ralrovel.tasks.fragment.MeditationFields

class MeditationMapper : Mapper<MeditationFields, Meditation>() {

    private val tagMapper = TagMapper()
    /**
     * One instance, reused for every entry of contents, so the resulting list keeps the source
     * order and length.
     */
    private val contentMapper = ContentMapper()
    /**
     * thumbnail_image is read directly, while both tags may be null. completed falls back to false
     * when is_completed is null.
     */
    override fun map(from: MeditationFields): Meditation =
        Meditation(
            id = from.id.toString(),
            title = from.name,
            duration = from.duration,
            order = from.order,
            bodyTag = from.body_tag?.fragments?.tagFields?.let { tagMapper.map(it) },
            locationTag = from.listen_location_tag?.fragments?.tagFields?.let { tagMapper.map(it) },
            thumbnailUrl = from.thumbnail_image.fragments.assetFields.url,
            isCompleted = from.is_completed ?: false,
            contents = from.contents.map { contentMapper.map(it.fragments.todayContentFields) }
        )

    override fun reverse(to: Meditation): MeditationFields {
        TODO("Not yet implemented")
    }
}
