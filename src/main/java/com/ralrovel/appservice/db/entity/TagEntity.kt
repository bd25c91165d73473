package com.ralrovel.appservice.db.entity

import com.ralrovel.appservice.datamodel.TagType

/* Data class for a tag */
data class TagEntity (
    var tagId: String,
    var tagCategoryId: String?,
    var title: String,
    var description: String,
    var order: Int,
    var isLive: Boolean,
    var iconUrl: String?,
    var mediumImageUrl: String?,
    var largeImageUrl: String?,
    var bgColorHex: String?,
    var tagType: String = TagType.OVER.name
)
