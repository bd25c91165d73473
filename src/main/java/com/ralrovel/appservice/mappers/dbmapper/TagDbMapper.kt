/*
 * Converts tags to and from their table rows, copying every field directly except the tag type,
 * which is stored as a string.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.appservice.datamodel.TagType
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.mappers.Mapper

class TagDbMapper : Mapper<Tag, TagEntity>() {

    /**
     * A tag with no type is stored with TagType.OVER's type string, so a null type is not kept
     * across a round trip.
     */
    override fun map(from: Tag) = TagEntity(
        tagId = from.id,
        tagCategoryId = from.tagCategoryId,
        title = from.title,
        description = from.description,
        order = from.order,
        isLive = from.isLive,
        iconUrl = from.iconUrl,
        mediumImageUrl = from.mediumImageUrl,
        largeImageUrl = from.largeImageUrl,
        bgColorHex = from.bgColorHex,
        tagType = from.tagType?.type ?: TagType.OVER.type
    )

    /**
     * valueOf matches enum constant names and throws IllegalArgumentException when the stored
     * string names no TagType constant.
     */
    override fun reverse(to: TagEntity) = Tag(
        id = to.tagId,
        tagCategoryId = to.tagCategoryId,
        title = to.title,
        description = to.description,
        order = to.order,
        isLive = to.isLive,
        iconUrl = to.iconUrl,
        mediumImageUrl = to.mediumImageUrl,
        largeImageUrl = to.largeImageUrl,
        bgColorHex = to.bgColorHex,
        tagType = TagType.valueOf(to.tagType)
    )
}
