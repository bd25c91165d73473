/*
 * Groups a list of tags into a single ListItem entry.
 */
package com.ralrovel.appservice.datamodel

data class TagsWrapper (
    var tags: List<Tag>
) : ListItem
