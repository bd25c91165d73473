/*
 * An Apollo ResponseFieldMapper for the top-level CoachProgrammePreviewFields type. Its map method
 * delegates all reading to CoachProgrammePreviewFields.invoke with the given reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CoachProgrammePreviewFieldsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields = CoachProgrammePreviewFields.invoke(responseReader)
}
