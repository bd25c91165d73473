/*
 * Function1 object that wraps TagFields.invoke, so it can be passed where a reader lambda is
 * expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object Tag1FragmentsTagFieldsReader : Function1<ResponseReader, TagFields> {
  override fun invoke(reader: ResponseReader): TagFields = TagFields.invoke(reader)}
