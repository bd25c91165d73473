/*
 * Writes the reviews out as one object item per Review, each through its marshaller; a null list
 * writes no items.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ReviewsWriter : Function2<List<CoachProgrammeFields.Review>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CoachProgrammeFields.Review>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
