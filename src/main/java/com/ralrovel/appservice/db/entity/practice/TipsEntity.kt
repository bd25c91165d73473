/*
 * Tip row holding only its id, a fresh random UUID by default.
 */
package com.ralrovel.appservice.db.entity.practice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class TipsEntity(
    @PrimaryKey
    var tipId: String = UUID.randomUUID().toString()
)
