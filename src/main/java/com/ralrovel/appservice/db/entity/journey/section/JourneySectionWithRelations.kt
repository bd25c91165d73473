/*
 * Bundles a section entity with a list of order practices, each carrying its own relations.
 */
package com.ralrovel.appservice.db.entity.journey.section

import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithRelations

data class JourneySectionWithRelations(
    val journeyEntity: JourneySectionEntity,
    val journeyOrderPractices: List<JourneyOrderPracticeWithRelations>,
);
