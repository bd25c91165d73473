/*
 * Maps the coach fragment of a GraphQL response to an immutable data object and writes it back
 * out. The companion's RESPONSE_FIELDS array sets the field order. invoke reads each value by
 * index and marshaller writes each value at the same index, so all three must stay in step.
 * Picture and Large_profile_picture repeat this pattern for nested asset objects, each with its
 * own two-entry array. Mapper wraps invoke so Apollo can use it as a ResponseFieldMapper.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class CoachFields(
  val __typename: String = "coach",
  val id: String,
  val is_active: Boolean,
  val name: String?,
  val picture: Picture?,
  val large_profile_picture: Large_profile_picture?,
  val description: String?,
  val tags: String?,
  val long_description: String?
) : GraphqlFragment {
  /**
   * Writes each property into the field at the matching RESPONSE_FIELDS index. Nullable strings
   * are written as null, and each nested object hands over its own marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeBoolean(RESPONSE_FIELDS[2], is_active)
    writer.writeString(RESPONSE_FIELDS[3], name)
    // When picture is null, the safe call passes null, so the field is written as null instead of
    // as an empty object.
    writer.writeObject(RESPONSE_FIELDS[4], picture?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], large_profile_picture?.marshaller())
    writer.writeString(RESPONSE_FIELDS[6], description)
    writer.writeString(RESPONSE_FIELDS[7], tags)
    writer.writeString(RESPONSE_FIELDS[8], long_description)
  }

  /**
   * Has the same shape as Large_profile_picture but is a separate type, so a change to one does
   * not carry over to the other.
   */
  data class Picture(
    val __typename: String = "asset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Picture {
        // The typename entry is declared non-optional, so a missing value makes !! throw a
        // NullPointerException instead of building a partial Picture.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Picture(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Picture> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Built the same way as Picture, from the large_profile_picture selection in
   * FRAGMENT_DEFINITION.
   */
  data class Large_profile_picture(
    val __typename: String = "asset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, true, null)
      )

      /**
       * Reads index 0 and then index 1 of this class's own array, not the outer CoachFields array.
       */
      operator fun invoke(reader: ResponseReader): Large_profile_picture {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])
        return Large_profile_picture(__typename, url)
      }

      fun Mapper(): ResponseFieldMapper<Large_profile_picture> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The arguments are response name, field name, arguments, optional flag and conditions. The
     * four fields passed false are the ones invoke reads with !!. Reordering entries shifts every
     * index used in invoke and marshaller.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("id", "id", null, false, null),
      ResponseField.forBoolean("is_active", "is_active", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forObject("picture", "picture", null, true, null),
      ResponseField.forObject("large_profile_picture", "large_profile_picture", null, true, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forString("tags", "tags", null, true, null),
      ResponseField.forString("long_description", "long_description", null, true, null)
    )

    /**
     * This is the selection text sent with queries. Its fields and nesting must match
     * RESPONSE_FIELDS, or the reader will look for keys the server never returned.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment coachFields on coach {\n  __typename\n  id\n  is_active\n  name\n  picture {\n    __typename\n    url\n  }\n  large_profile_picture {\n    __typename\n    url\n  }\n  description\n  tags\n  long_description\n}"

    operator fun invoke(reader: ResponseReader): CoachFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      // readBoolean returns a nullable Boolean, and !! turns an absent is_active into a
      // NullPointerException.
      val is_active = reader.readBoolean(RESPONSE_FIELDS[2])!!
      val name = reader.readString(RESPONSE_FIELDS[3])
      // The lambda runs only when the object is present, with a reader scoped to the nested
      // fields. An absent object leaves picture null.
      val picture = reader.readObject<Picture>(RESPONSE_FIELDS[4]) {
        Picture(it)
      }
      val large_profile_picture = reader.readObject<Large_profile_picture>(RESPONSE_FIELDS[5]) {
        Large_profile_picture(it)
      }
      val description = reader.readString(RESPONSE_FIELDS[6])
      val tags = reader.readString(RESPONSE_FIELDS[7])
      val long_description = reader.readString(RESPONSE_FIELDS[8])
      return CoachFields(__typename, id, is_active, name, picture, large_profile_picture,
          description, tags, long_description)
    }

    /**
     * Each call creates a new mapper that delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<CoachFields> = ResponseFieldMapper { invoke(it) }
  }
}
