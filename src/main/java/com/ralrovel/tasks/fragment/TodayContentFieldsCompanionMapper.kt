/*
 * Maps the whole TodayContentFields fragment by forwarding the reader to
 * TodayContentFields.invoke, and interface callers receive the result typed Any?.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TodayContentFieldsCompanionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): TodayContentFields = TodayContentFields.invoke(responseReader)
}
