/*
 * Writes each Session as an object item through its marshaller, in list order; a null or empty
 * list writes nothing.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SessionsWriter : Function2<List<CoachProgrammeFields.Session>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CoachProgrammeFields.Session>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
