/*
 * Converts a tag fragment into a Tag. Only description gets a fallback, an empty string. The
 * category id and the icon, medium and large image URLs stay null when their source is missing.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.Tag
import com.ralrovel.tasks.fragment.TagFields

class TagMapper : Mapper<TagFields, Tag>() {
    override fun map(from: TagFields) = Tag(
        id = from.id.toString(),
        tagCategoryId = from.tag_category_id?.toString(),
        title = from.title,
        description = from.description ?: "",
        order = from.order,
        isLive = from.is_live,
        iconUrl = from.icon?.url,
        mediumImageUrl = from.mediumImage?.url,
        largeImageUrl = from.largeImage?.url,
        bgColorHex = from.bg_color
    )

    override fun reverse(to: Tag): TagFields {
        TODO("Not yet implemented")
    }
}
