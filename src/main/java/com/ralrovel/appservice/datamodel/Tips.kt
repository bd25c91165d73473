/*
 * Bundles an optional id with ordered practices as one ListItem.
 */
package com.ralrovel.appservice.datamodel

data class Tips (
    var id : String? ,
    var orderedPractices : List<OrderedPractice>
) : ListItem
