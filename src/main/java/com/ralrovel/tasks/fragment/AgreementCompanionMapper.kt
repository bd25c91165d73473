/*
 * Adapts Agreement.invoke to Apollo's ResponseFieldMapper interface, so code that requires a
 * mapper can parse an Agreement from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AgreementCompanionMapper : ResponseFieldMapper<CoachProgrammePreviewFields.Agreement> {
  override fun map(responseReader: ResponseReader): CoachProgrammePreviewFields.Agreement = CoachProgrammePreviewFields.Agreement.invoke(responseReader)
}
