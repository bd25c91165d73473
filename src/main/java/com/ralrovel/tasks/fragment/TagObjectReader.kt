/*
 * Function1 object that builds a PracticeFields.Tag from a reader. TagsListReader calls it for
 * each list element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagObjectReader : Function1<ResponseReader, PracticeFields.Tag> {
  override fun invoke(reader: ResponseReader): PracticeFields.Tag = PracticeFields.Tag.invoke(reader)}
