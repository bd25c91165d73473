/*
 * Writes each agreement in the list as one object item through its own marshaller; a null or empty
 * list writes no items.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AgreementsWriter : Function2<List<CoachProgrammeFields.Agreement>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CoachProgrammeFields.Agreement>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
