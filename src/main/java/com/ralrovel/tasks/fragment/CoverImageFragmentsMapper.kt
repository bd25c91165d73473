/*
 * Response field mapper that builds the cover image's Fragments holder by handing the reader
 * straight to the Fragments invoke factory and returning its result.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImageFragmentsMapper : ResponseFieldMapper<CoachProgrammeFields.Cover_image.Fragments> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Cover_image.Fragments =
            CoachProgrammeFields.Cover_image.Fragments.invoke(responseReader)
}
