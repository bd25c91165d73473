/*
 * Wraps Body_tag.invoke as a ResponseFieldMapper; map passes the reader straight through and
 * returns the Body_tag value that the call builds.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammeFields.Body_tag

class CoachProgrammeFieldsBodyTagCompanionMapper : ResponseFieldMapper<Body_tag> {
  override fun map(responseReader: ResponseReader): Body_tag =
      Body_tag.invoke(responseReader)
}
