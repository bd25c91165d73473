/*
 * Holds one question_option fragment and converts it to and from an Apollo response. The
 * companion's RESPONSE_FIELDS table describes each field once. marshaller writes an instance
 * through that table, and invoke reads a new instance back through it, both by the same positions.
 * So the table order, the FRAGMENT_DEFINITION text and both methods must change together. Mapper
 * wraps invoke for Apollo's ResponseFieldMapper.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

data class QuestionOptionFields(
  val __typename: String = "question_option",
  val id: Any,
  val order: Int,
  val text: String,
  val percentage: Int?,
  val is_selected: Boolean?,
  val is_correct: Boolean?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField; index 1 was built
      // with forCustomType, so the cast holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], order)
      writer.writeString(RESPONSE_FIELDS[3], text)
      // percentage and the two flags may be written as null, matching their optional entries in
      // RESPONSE_FIELDS.
      writer.writeInt(RESPONSE_FIELDS[4], percentage)
      writer.writeBoolean(RESPONSE_FIELDS[5], is_selected)
      writer.writeBoolean(RESPONSE_FIELDS[6], is_correct)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment questionOptionFields on question_option {
  |  __typename
  |  id
  |  order
  |  text
  |  percentage
  |  is_selected
  |  is_correct
  |}""".trimMargin()

    /**
     * Positions 0 to 6 are read and written by index; the fourth argument marks a field optional,
     * true only for percentage, is_selected and is_correct.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null), 
      ResponseField.forInt("order", "order", null, false, null), 
      ResponseField.forString("text", "text", null, false, null), 
      ResponseField.forInt("percentage", "percentage", null, true, null), 
      ResponseField.forBoolean("is_selected", "is_selected", null, true, null), 
      ResponseField.forBoolean("is_correct", "is_correct", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): QuestionOptionFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
      val order = reader.readInt(RESPONSE_FIELDS[2])
      val text = reader.readString(RESPONSE_FIELDS[3])
      val percentage = reader.readInt(RESPONSE_FIELDS[4])
      val is_selected = reader.readBoolean(RESPONSE_FIELDS[5])
      val is_correct = reader.readBoolean(RESPONSE_FIELDS[6])
      // The !! on the four required fields throws NullPointerException when the response lacks
      // one, instead of building a partial instance.
      return QuestionOptionFields(
        __typename = __typename!!,
        id = id!!,
        order = order!!,
        text = text!!,
        percentage = percentage,
        is_selected = is_selected,
        is_correct = is_correct
      )
    }

    fun Mapper(): ResponseFieldMapper<QuestionOptionFields> = ResponseFieldMapper { reader ->
      QuestionOptionFields(reader)
    }
  }
}
