/*
 * Wraps SessionsPreviewFields.invoke as a Function1 so it can be passed wherever a reader function
 * is expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionsPreviewFieldsReader: Function1<ResponseReader, SessionsPreviewFields> {
  override fun invoke(reader: ResponseReader): SessionsPreviewFields = SessionsPreviewFields.invoke(reader)
}
