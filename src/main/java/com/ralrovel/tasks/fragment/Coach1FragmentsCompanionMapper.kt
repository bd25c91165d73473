/*
 * An Apollo ResponseFieldMapper for the Fragments type nested in Coach1. map passes the reader
 * unchanged to Coach1.Fragments.invoke and returns what it produces.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Coach1FragmentsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Coach1.Fragments> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields.Coach1.Fragments = CoachProgrammePreviewFields.Coach1.Fragments.invoke(responseReader)
}
