/*
 * Maps an Apollo response into TodayContentFields.Tag.Fragments by delegating to its invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments")
class TagFragmentsMapper : ResponseFieldMapper<Any> {
  /**
   * The return type narrows the declared Any, so callers typed to this class get Fragments.
   */
  override fun map(responseReader: ResponseReader): TodayContentFields.Tag.Fragments =
      TodayContentFields.Tag.Fragments.invoke(responseReader)
}
