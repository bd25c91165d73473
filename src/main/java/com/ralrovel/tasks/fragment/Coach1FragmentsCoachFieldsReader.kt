/*
 * A stateless singleton that wraps CoachFields.invoke. It can be used where a (ResponseReader) ->
 * CoachFields function is required.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Coach1FragmentsCoachFieldsReader : Function1<ResponseReader, CoachFields> {
  override fun invoke(reader: ResponseReader): CoachFields = CoachFields.invoke(reader)
}
