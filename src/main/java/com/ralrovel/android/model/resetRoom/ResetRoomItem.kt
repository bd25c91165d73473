/*
 * Models the rows of a reset-room list as a closed set: a header, one entry per room, and a footer
 * that carries button text.
 */
package com.ralrovel.android.model.resetRoom

import com.ralrovel.appservice.datamodel.RoomModel

sealed class ResetRoomItem {
    /**
     * Each variant returns a fixed constant from a getter, so the type never depends on the row's
     * data.
     */
    abstract val type: ResetRoomType
    data class Header(
        val title: String,
        val description: String,
    ): ResetRoomItem() {
        override val type: ResetRoomType
            get() = ResetRoomType.HEADER
    }

    data class Practice(
        val room: RoomModel
    ): ResetRoomItem() {
        override val type: ResetRoomType
            get() = ResetRoomType.PRACTICE
    }

    data class Footer(
        val title: String,
        val description: String,
        val btnText: String,
    ): ResetRoomItem() {
        override val type: ResetRoomType
            get() = ResetRoomType.FOOTER
    }
}
