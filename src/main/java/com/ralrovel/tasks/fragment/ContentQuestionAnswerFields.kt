/*
 * Converts one content_question_answer object between a GraphQL response and the
 * ContentQuestionAnswerFields data class. Both directions go through the companion's
 * RESPONSE_FIELDS array by index: invoke reads entries 0 to 11 from a ResponseReader into a new
 * instance, and marshaller writes the same entries back in the same order. Mapper wraps invoke as
 * a ResponseFieldMapper, and FRAGMENT_DEFINITION holds the selection text naming the same twelve
 * fields.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

/**
 * id and link_content_id are typed Any because they carry the UUID custom scalar, whose Kotlin
 * form comes from the scalar adapter the client uses; __typename defaults to the GraphQL type
 * name, so callers building an instance need not pass it.
 */
data class ContentQuestionAnswerFields(
  val __typename: String = "content_question_answer",
  val id: Any,
  val question_text: String,
  val answer_text: String,
  val styled_answer_text: String?,
  val link: String?,
  val type: String?,
  val practice_type: String?,
  val duration: Double?,
  val thumbnail_image: String?,
  val title: String?,
  val link_content_id: Any?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, and it holds only because
    // entry 1 was built with forCustomType; entry 11 relies on the same pairing.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], question_text)
    writer.writeString(RESPONSE_FIELDS[3], answer_text)
    writer.writeString(RESPONSE_FIELDS[4], styled_answer_text)
    writer.writeString(RESPONSE_FIELDS[5], link)
    writer.writeString(RESPONSE_FIELDS[6], type)
    writer.writeString(RESPONSE_FIELDS[7], practice_type)
    writer.writeDouble(RESPONSE_FIELDS[8], duration)
    writer.writeString(RESPONSE_FIELDS[9], thumbnail_image)
    writer.writeString(RESPONSE_FIELDS[10], title)
    writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, link_content_id)
  }

  companion object {
    /**
     * Entry order is the contract, since marshaller and invoke address fields only by position, so
     * inserting or reordering an entry without updating both would read or write the wrong key.
     * The fourth factory argument marks a field nullable: it is false for the first four entries,
     * matching the non-null properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
        CustomType.UUID as ScalarType, null), ResponseField.forString("question_text",
        "question_text", null, false, null), ResponseField.forString("answer_text", "answer_text",
        null, false, null), ResponseField.forString("styled_answer_text", "styled_answer_text", null,
        true, null), ResponseField.forString("link", "link", null, true, null),
        ResponseField.forString("type", "type", null, true, null), ResponseField.forString(
        "practice_type", "practice_type", null, true, null), ResponseField.forDouble("duration",
        "duration", null, true, null), ResponseField.forString("thumbnail_image", "thumbnail_image",
        null, true, null), ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("link_content_id", "link_content_id", null, true,
        CustomType.UUID as ScalarType, null))

    /**
     * Its field list mirrors RESPONSE_FIELDS, so adding a field means changing both places.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment contentQuestionAnswerFields on content_question_answer {\n  __typename\n  id\n  question_text\n  answer_text\n  styled_answer_text\n  link\n  type\n  practice_type\n  duration\n  thumbnail_image\n  title\n  link_content_id\n}"

    /**
     * Reads every field in array order; the !! on __typename, id, question_text and answer_text
     * throws NullPointerException when the response lacks one, while the other eight are left null
     * when absent.
     */
    operator fun invoke(reader: ResponseReader): ContentQuestionAnswerFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val question_text = reader.readString(RESPONSE_FIELDS[2])!!
      val answer_text = reader.readString(RESPONSE_FIELDS[3])!!
      val styled_answer_text = reader.readString(RESPONSE_FIELDS[4])
      val link = reader.readString(RESPONSE_FIELDS[5])
      val type = reader.readString(RESPONSE_FIELDS[6])
      val practice_type = reader.readString(RESPONSE_FIELDS[7])
      val duration = reader.readDouble(RESPONSE_FIELDS[8])
      val thumbnail_image = reader.readString(RESPONSE_FIELDS[9])
      val title = reader.readString(RESPONSE_FIELDS[10])
      val link_content_id = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
      return ContentQuestionAnswerFields(
          __typename = __typename,
          id = id,
          question_text = question_text,
          answer_text = answer_text,
          styled_answer_text = styled_answer_text,
          link = link,
          type = type,
          practice_type = practice_type,
          duration = duration,
          thumbnail_image = thumbnail_image,
          title = title,
          link_content_id = link_content_id
      )
    }

    /**
     * Lets APIs that expect a ResponseFieldMapper build this fragment through invoke.
     */
    fun Mapper(): ResponseFieldMapper<ContentQuestionAnswerFields> = ResponseFieldMapper { invoke(it) }
  }
}
