package com.ralrovel.appservice.db.entity

/* Data class for a config entry */
data class ConfigEntity (
    var key: String,
    var value: String = "",
    var type: String? = null
)
