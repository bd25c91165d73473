/*
 * Maps an Apollo response into a TodayContentFields.Tag by delegating to Tag.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments")
class TodayTagMapper : ResponseFieldMapper<Any> {
  /**
   * Narrows the declared Any result to Tag.
   */
  override fun map(responseReader: ResponseReader): TodayContentFields.Tag =
      TodayContentFields.Tag.invoke(responseReader)
}
