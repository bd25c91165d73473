/*
 * Holds the agreementsFields GraphQL fragment as an immutable value and converts it to and from
 * Apollo response data. Reading goes through invoke or Mapper, and writing goes through
 * marshaller. Both work through the indices of RESPONSE_FIELDS, so that array, the constructor
 * order and both directions must stay aligned.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

data class AgreementsFields(
  val __typename: String = "commitment_agreements",
  val id: Any,
  val text: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@AgreementsFields.__typename)
    // The cast holds only while index 1 is built with forCustomType; the UUID scalar is written
    // back from the id value.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AgreementsFields.id)
    writer.writeString(RESPONSE_FIELDS[2], this@AgreementsFields.text)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
      ResponseField.forString("text", "text", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment agreementsFields on commitment_agreements {\n" +
        "  __typename\n" +
        "  id\n" +
        "  text\n" +
        "}"

    /**
     * Every field is declared non-optional, so each read ends in !!. A null or absent value throws
     * NullPointerException instead of building a partial object.
     */
    operator fun invoke(reader: ResponseReader): AgreementsFields = AgreementsFields(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[2])!!
    )

    /**
     * Each call returns a new mapper that delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<AgreementsFields> = ResponseFieldMapper { reader ->
      AgreementsFields(reader)
    }
  }
}
