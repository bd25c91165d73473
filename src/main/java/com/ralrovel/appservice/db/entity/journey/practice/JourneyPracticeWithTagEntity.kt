/*
 * Pairs one journey practice id with one tag id, as a link row.
 */
package com.ralrovel.appservice.db.entity.journey.practice

data class JourneyPracticeWithTagEntity(
    val journeyPracticeId: String,
    val tagId: String,
)
