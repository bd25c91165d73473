/*
 * Implements ResponseFieldMapper for PracticeFields.Tag1.Fragments. map passes the reader straight
 * to that type's invoke factory without reading anything itself.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Tag1FragmentsMapper : ResponseFieldMapper<PracticeFields.Tag1.Fragments> {
  override fun map(responseReader: ResponseReader): PracticeFields.Tag1.Fragments =
      PracticeFields.Tag1.Fragments.invoke(responseReader)}
