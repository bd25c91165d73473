/*
 * Converts a benefit object in a GraphQL response to a Kotlin value and back. invoke reads three
 * fields through a ResponseReader, and marshaller writes the same fields in the same order. Both
 * pick each field descriptor by its position in RESPONSE_FIELDS.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

data class BenefitsFields(
  val __typename: String = "coach_programme_benefit",
  val id: Any,
  val text: String
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], text)
  }

  companion object {
    /**
     * Both invoke and marshaller depend on this order: 0 is __typename, 1 is the UUID-typed id,
     * and 2 is text. All three are declared non-null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
      ResponseField.forString("text", "text", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment benefitsFields on coach_programme_benefit {\n" +
        "  __typename\n" +
        "  id\n" +
        "  text\n" +
        "}"

    /**
     * Each read ends in !!, so a response that lacks any of the three fields throws rather than
     * building a partial object.
     */
    operator fun invoke(reader: ResponseReader): BenefitsFields = BenefitsFields(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      text = reader.readString(RESPONSE_FIELDS[2])!!
    )

    fun Mapper(): ResponseFieldMapper<BenefitsFields> = ResponseFieldMapper { reader ->
      BenefitsFields.invoke(reader)
    }
  }
}
