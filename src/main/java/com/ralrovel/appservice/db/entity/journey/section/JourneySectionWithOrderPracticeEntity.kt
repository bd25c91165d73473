/*
 * Pairs one journey section id with one journey order practice id.
 */
package com.ralrovel.appservice.db.entity.journey.section

data class JourneySectionWithOrderPracticeEntity(
    val journeySectionId: String,
    val journeyOrderPracticeId: String,
);
