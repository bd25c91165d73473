/*
 * Reads a TagFields value from an Apollo ResponseReader by delegating to TagFields.invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments")
private object SubTagFragmentsTagFieldsReader : (ResponseReader) -> TagFields {
  override fun invoke(reader: ResponseReader): TagFields = reader.run {
    // The run scope adds nothing beyond this delegation.
    return@run TagFields.invoke(reader)
  }
}
