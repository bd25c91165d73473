/*
 * Wraps Badge.invoke as a ResponseFieldMapper, letting Apollo map a reader positioned on a badge
 * object into a Badge value.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Badge

class CoachProgrammeFieldsBadgeCompanionMapper : ResponseFieldMapper<Badge> {
  override fun map(responseReader: ResponseReader): Badge =
      Badge.invoke(responseReader)
}
