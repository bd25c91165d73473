/*
 * Pairs one session with its content items, each carrying its own relations.
 */
package com.ralrovel.appservice.db.entity.coachProgrammes

import com.ralrovel.appservice.db.entity.content.ContentWithRelations

data class SessionWithRelations(
    val session: SessionEntity,
    
    val content: List<ContentWithRelations>
)
