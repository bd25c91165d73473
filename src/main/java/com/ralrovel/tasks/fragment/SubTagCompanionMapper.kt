/*
 * Exposes Sub_tag parsing as a ResponseFieldMapper, forwarding each map call to Sub_tag.invoke
 * with the same reader.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubTagCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields.Sub_tag =
      TodayContentFields.Sub_tag.invoke(responseReader)
}
