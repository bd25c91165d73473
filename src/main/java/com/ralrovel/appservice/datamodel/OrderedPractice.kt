package com.ralrovel.appservice.datamodel

/**
 *
 * A practice together with its position within a tip.
 *
 */
data class OrderedPractice (
    var id : String,
    var tipId : String,
    var order : Int,
    var practice: Practice?
)
