package com.ralrovel.appservice.datamodel

/**
 * Stored by name (entities, parcels) and queried by type, so each type equals its name.
 */
enum class TagType(val type: String) {
    OVER("OVER"),
    DEFAULT("DEFAULT")
}
