/*
 * The top-level ResponseFieldMapper for CoachProgrammeFields; map hands the reader to
 * CoachProgrammeFields.invoke and returns the value that call builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoachProgrammeFieldsCompanionMapper : ResponseFieldMapper<CoachProgrammeFields> {
  override fun map(responseReader: ResponseReader): CoachProgrammeFields =
      CoachProgrammeFields.invoke(responseReader)
}
