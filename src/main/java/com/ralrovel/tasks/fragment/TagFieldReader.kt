/*
 * Builds a PracticeFields.Tag1, not a PracticeFields.Tag, by passing the reader to Tag1's invoke
 * factory.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagFieldReader : Function1<ResponseReader, PracticeFields.Tag1> {
  override fun invoke(reader: ResponseReader): PracticeFields.Tag1 = PracticeFields.Tag1.invoke(reader)}
