/*
 * Holds the fields of one link preview, each defaulting to an empty string.
 */
package com.ralrovel.android.util.linkpreview

data class MetaData(
    var url: String = "",
    var imageurl: String = "",
    var title: String = "",
    var description: String = "",
    var sitename: String = "",
    var mediatype: String = "",
    var favicon: String = ""
)
