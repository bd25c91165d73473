/*
 * A stateless singleton that wraps TagFields.invoke, for use as a (ResponseReader) -> TagFields
 * function.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BodyTagFragmentsTagFieldsReader : Function1<ResponseReader, TagFields> {
  override fun invoke(reader: ResponseReader): TagFields = TagFields.invoke(reader)
}
