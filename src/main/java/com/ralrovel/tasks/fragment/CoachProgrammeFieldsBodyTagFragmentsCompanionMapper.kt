/*
 * A ResponseFieldMapper for Body_tag.Fragments; map forwards the reader unchanged to
 * Fragments.invoke, which does all of the reading for that type.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Body_tag.Fragments

class CoachProgrammeFieldsBodyTagFragmentsCompanionMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments =
      Fragments.invoke(responseReader)
}
