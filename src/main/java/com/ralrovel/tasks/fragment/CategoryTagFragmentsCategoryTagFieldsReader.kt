/*
 * A stateless singleton that wraps CategoryTagFields.invoke. It can be passed where a
 * (ResponseReader) -> CategoryTagFields function is expected.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryTagFragmentsCategoryTagFieldsReader :
    Function1<ResponseReader, CategoryTagFields> {
  override fun invoke(reader: ResponseReader): CategoryTagFields = CategoryTagFields.invoke(reader)
}
