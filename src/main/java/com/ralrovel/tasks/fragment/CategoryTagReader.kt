/*
 * Wraps Category_tag.invoke as a function value, so CategoryTagListItemReader can hand it to
 * readObject for each list element.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields.Category_tag

internal object CategoryTagReader : (ResponseReader) -> Category_tag {
  override fun invoke(reader: ResponseReader): Category_tag {
    return Category_tag.invoke(reader)
  }
}
