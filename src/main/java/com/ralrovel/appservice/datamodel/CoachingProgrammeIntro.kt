/*
 * Carries an intro asset, image and course title as one list item, all nullable.
 */
package com.ralrovel.appservice.datamodel

data class CoachingProgrammeIntro (
    var introAsset: AssetModel? = null,
    var introImage: String? = null,
    var courseTitle: String? = null
) : ListItem
