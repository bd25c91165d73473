/*
 * Holds one app_config fragment with four required fields and converts it both ways. invoke reads
 * the fields from a ResponseReader by their position in RESPONSE_FIELDS, and marshaller writes
 * them back in that same order, with the enum sent as its raw string.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.Config_type_enum

data class ConfigFields(
  val __typename: String = "app_config",
  val key: String,
  val `value`: String,
  val type: Config_type_enum
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], key)
      writer.writeString(RESPONSE_FIELDS[2], `value`)
      writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
    }

  companion object {
    /**
     * invoke and marshaller both refer to these entries by index 0 to 3, so the order here must
     * match theirs.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("key", "key", null, false, null),
      ResponseField.forString("value", "value", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """fragment configFields on app_config {
  __typename
  key
  value
  type
}"""

    /**
     * Every field is declared non-null, so a missing value throws a NullPointerException at its
     * !!.
     */
    fun invoke(reader: ResponseReader): ConfigFields = ConfigFields(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3])!!.let { Config_type_enum.safeValueOf(it) }
    )

    fun Mapper(): ResponseFieldMapper<ConfigFields> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
