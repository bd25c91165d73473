/*
 * Converts one GraphQL fragment on content_message between response data and Kotlin objects, in
 * both directions. The outer companion invoke reads __typename and then the nested message object,
 * handing that object to Message's own invoke. The marshaller writes the same two fields back,
 * using Message.marshaller for the nested part. Each class keeps a private RESPONSE_FIELDS array,
 * and its reader and writer both pick fields by array position, so the array order, the read order
 * and the write order must stay in step with FRAGMENT_DEFINITION.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

data class TodayMessageFields(
  val __typename: String = "content_message",
  val message: Message
) : GraphqlFragment {
  /**
   * Writes the fields in the same order that invoke reads them, and the nested message is written
   * by its own marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], message.marshaller())
  }

  companion object {
    /**
     * The trimMargin call removes everything up to and including each leading bar. The fields
     * chosen under message must match Message's RESPONSE_FIELDS one for one.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment todayMessageFields on content_message {
        |  __typename
        |  message {
        |    __typename
        |    id
        |    body
        |    styled_message
        |    link
        |    type
        |    practice_type
        |    duration
        |    thumbnail_image
        |    title
        |    link_content_id
        |  }
        |}
        """.trimMargin()

    /**
     * The fourth argument is the optional flag, and it is false for both entries. For that reason
     * invoke reads both fields with a non-null assertion.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("message", "message", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): TodayMessageFields {
      // If __typename is missing or null, the non-null assertion throws a NullPointerException,
      // and the whole fragment fails to parse.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val message = reader.readObject<Message>(RESPONSE_FIELDS[1]) { reader ->
        Message(reader)
      }!!
      return TodayMessageFields(__typename = __typename, message = message)
    }

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that take a mapper instead of calling the
     * companion invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<TodayMessageFields> = ResponseFieldMapper {
        reader -> TodayMessageFields(reader)
    }
  }

  data class Message(
    val __typename: String = "message",
    val id: Any,
    val body: String,
    val styled_message: String?,
    val link: String?,
    val type: String?,
    val practice_type: String?,
    val duration: Double?,
    val thumbnail_image: String?,
    val title: String?,
    val link_content_id: Any?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The array is typed as plain ResponseField, so this cast is needed to reach writeCustom.
      // The entry at index 1 was made by forCustomType, so the cast holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], body)
      writer.writeString(RESPONSE_FIELDS[3], styled_message)
      writer.writeString(RESPONSE_FIELDS[4], link)
      writer.writeString(RESPONSE_FIELDS[5], type)
      writer.writeString(RESPONSE_FIELDS[6], practice_type)
      writer.writeDouble(RESPONSE_FIELDS[7], duration)
      writer.writeString(RESPONSE_FIELDS[8], thumbnail_image)
      writer.writeString(RESPONSE_FIELDS[9], title)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, link_content_id)
    }

    companion object {
      /**
       * Eleven entries, indexed 0 to 10, shared by invoke and marshaller. Only __typename, id and
       * body are marked non-optional. Every other entry has optional set to true and matches a
       * nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
        ResponseField.forString("body", "body", null, false, null),
        ResponseField.forString("styled_message", "styled_message", null, true, null),
        ResponseField.forString("link", "link", null, true, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("practice_type", "practice_type", null, true, null),
        ResponseField.forDouble("duration", "duration", null, true, null),
        ResponseField.forString("thumbnail_image", "thumbnail_image", null, true, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("link_content_id", "link_content_id", null, true, CustomType.UUID, null)
      )

      operator fun invoke(reader: ResponseReader): Message {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The id is read through the custom type handling for CustomType.UUID and kept as Any. A
        // null value throws here because id is required.
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val body = reader.readString(RESPONSE_FIELDS[2])!!
        val styled_message = reader.readString(RESPONSE_FIELDS[3])
        val link = reader.readString(RESPONSE_FIELDS[4])
        val type = reader.readString(RESPONSE_FIELDS[5])
        val practice_type = reader.readString(RESPONSE_FIELDS[6])
        val duration = reader.readDouble(RESPONSE_FIELDS[7])
        val thumbnail_image = reader.readString(RESPONSE_FIELDS[8])
        val title = reader.readString(RESPONSE_FIELDS[9])
        // link_content_id uses the same UUID custom type as id but is optional, so a null value
        // stays null instead of throwing.
        val link_content_id = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as
            ResponseField.CustomTypeField)
        return Message(
          __typename = __typename,
          id = id,
          body = body,
          styled_message = styled_message,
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
       * The same mapper wrapper as the outer one, but it builds only the nested Message.
       */
      fun Mapper(): ResponseFieldMapper<Message> = ResponseFieldMapper { reader -> Message(reader) }
    }
  }
}
