/*
 * An Apollo ResponseFieldMapper for the Fragments type nested in Badge. map passes the reader
 * unchanged to Badge.Fragments.invoke and returns the value it produces.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BadgeFragmentsCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Badge.Fragments> {
  override fun map(responseReader: ResponseReader):
      CoachProgrammePreviewFields.Badge.Fragments = CoachProgrammePreviewFields.Badge.Fragments.invoke(responseReader)
}
