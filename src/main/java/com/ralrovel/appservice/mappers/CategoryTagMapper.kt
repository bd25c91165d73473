/*
 * Converts a CategoryTagFields fragment, which links a coach programme to a tag, into a
 * CategoryTag that carries the tag's title and order.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.CategoryTag
import com.ralrovel.tasks.fragment.CategoryTagFields

class CategoryTagMapper : Mapper<CategoryTagFields, CategoryTag>() {
    /**
     * The id joins both keys, so programme 12 with tag 5 gives "12-5", and the title and order
     * come from the nested tag preview fragment.
     */
    override fun map(from: CategoryTagFields): CategoryTag {
        return CategoryTag(
            id = "${from.coach_programme_id}-${from.tag_id}",
            coachProgrammeId = from.coach_programme_id.toString(),
            tagId = from.tag_id.toString(),
            tagTitle = from.tag.fragments.tagPreviewFields.title,
            tagOrder = from.tag.fragments.tagPreviewFields.order
        )
    }

    override fun reverse(to: CategoryTag): CategoryTagFields {
        TODO("Not yet implemented")
    }
}
