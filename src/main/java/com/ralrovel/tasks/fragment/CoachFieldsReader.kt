/*
 * Wraps CoachFields.invoke as a function object that builds a CoachFields from a ResponseReader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoachFieldsReader : Function1<ResponseReader, CoachFields> {
  override fun invoke(reader: ResponseReader): CoachFields = CoachFields.invoke(reader)
}
