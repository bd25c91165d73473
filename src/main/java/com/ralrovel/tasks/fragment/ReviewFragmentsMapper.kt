/*
 * ResponseFieldMapper for the Review Fragments holder; map hands the reader directly to
 * Fragments.invoke and returns its result unchanged.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReviewFragmentsMapper : ResponseFieldMapper<CoachProgrammeFields.Review.Fragments> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Review.Fragments =
            CoachProgrammeFields.Review.Fragments.invoke(responseReader)
}
