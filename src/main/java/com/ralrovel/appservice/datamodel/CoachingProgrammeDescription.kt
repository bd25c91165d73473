/*
 * Summarises a programme for a list: titles, tag, session count and a minute range, defaulting to
 * null or zero.
 */
package com.ralrovel.appservice.datamodel

data class CoachingProgrammeDescription (
    var id: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var sessionCount: Int = 0,
    var minMinutes: Int = 0,
    var maxMinutes: Int = 0,
    var tagTitle: String? = null,
    var tagIcon: String? = null
) : ListItem
