/*
 * Pairs a coach photo with a quote as one list item, all nullable.
 */
package com.ralrovel.appservice.datamodel

data class CoachingProgrammeQuote (
    var id: String? = null,
    var coachPhoto: String? = null,
    var quote: String? = null
) : ListItem
