/*
 * Implements ResponseFieldMapper for PracticeFields.Tag1 by forwarding the reader unchanged to
 * PracticeFields.Tag1.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Tag1Mapper : ResponseFieldMapper<PracticeFields.Tag1> {
  override fun map(responseReader: ResponseReader): PracticeFields.Tag1 = PracticeFields.Tag1.invoke(responseReader)}
