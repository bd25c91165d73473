/*
 * Wraps a whole list of reviews as a single ListItem; unlike its elements, it is not Parcelable.
 */
package com.ralrovel.appservice.datamodel

data class CoachProgrammeReviews (var reviews: List<CoachProgrammeReview>) : ListItem
