/*
 * Function-object form of the Cover_image factory, for use where a function from reader to
 * Cover_image is expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoverImageReader : Function1<ResponseReader, CoachProgrammeFields.Cover_image> {
    override fun invoke(reader: ResponseReader): CoachProgrammeFields.Cover_image =
            CoachProgrammeFields.Cover_image.invoke(reader)
}
