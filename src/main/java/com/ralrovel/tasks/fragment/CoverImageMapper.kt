/*
 * Maps a response reader to a Cover_image by passing the reader unchanged to the Cover_image
 * invoke factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoverImageMapper : ResponseFieldMapper<CoachProgrammeFields.Cover_image> {
    override fun map(responseReader: ResponseReader): CoachProgrammeFields.Cover_image =
            CoachProgrammeFields.Cover_image.invoke(responseReader)
}
