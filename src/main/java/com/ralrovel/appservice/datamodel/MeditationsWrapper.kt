/*
 * Pairs a title with a group of meditations as a single ListItem. Unlike Meditation, it is not
 * Parcelable.
 */
package com.ralrovel.appservice.datamodel

data class MeditationsWrapper(var title: String, var meditations: List<Meditation>) : ListItem {
}
