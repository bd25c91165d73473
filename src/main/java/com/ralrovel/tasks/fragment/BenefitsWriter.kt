/*
 * Serializes every benefit in the list as an object item through its marshaller, in list order; a
 * null list adds no items.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BenefitsWriter : Function2<List<CoachProgrammeFields.Benefit>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<CoachProgrammeFields.Benefit>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
