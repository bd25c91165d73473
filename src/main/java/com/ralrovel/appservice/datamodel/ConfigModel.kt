/*
 * Keeps one key and value with a type string, all three required.
 */
package com.ralrovel.appservice.datamodel

data class ConfigModel (
    var key: String,
    var value: String,
    var type: String
)
