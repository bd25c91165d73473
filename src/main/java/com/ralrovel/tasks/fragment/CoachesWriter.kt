/*
 * Writes each coach in the list as one object item using its marshaller, in list order; a null
 * list writes nothing.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CoachesWriter : Function2<List<CoachProgrammeFields.Coach>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CoachProgrammeFields.Coach>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
