/*
 * Converts the sessionsFields GraphQL fragment between a response and typed Kotlin objects, in
 * both directions. Reading starts at the companion invoke, which pulls each field from a
 * ResponseReader by its RESPONSE_FIELDS entry and builds the nested Content and Cover_image
 * values. Each of those hands its shared fields to TodayContentFields or AssetFields through a
 * Fragments holder that reads from the same response object. Writing goes back through marshaller,
 * which emits the same fields in the same index order. FRAGMENT_DEFINITION holds the query text,
 * and its top-level fields line up one to one with RESPONSE_FIELDS.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

/**
 * Nullability of each property matches the optional flag of its RESPONSE_FIELDS entry: only
 * is_completed is declared optional and nullable. The __typename default applies only when an
 * instance is built by hand, because invoke always passes the value it read.
 */
data class SessionsFields(
  val __typename: String = "coach_programme_sessions",
  val id: Any,
  val name: String,
  val order: Int,
  val estimated_duration_minutes: Int,
  val contents: List<Content>,
  val cover_image: Cover_image,
  val is_completed: Boolean?,
  val is_skippable: Boolean
) : GraphqlFragment {
  /**
   * Each write uses the RESPONSE_FIELDS entry at the same index that invoke reads with, so
   * reordering that array changes both directions at once.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, which the forCustomType
    // entry at index 1 is.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeInt(RESPONSE_FIELDS[3], order)
    writer.writeInt(RESPONSE_FIELDS[4], estimated_duration_minutes)
    // Each element is written as a nested object through its own marshaller, so its __typename and
    // fragment fields stay grouped under that element.
    writer.writeList(RESPONSE_FIELDS[5], contents) { value, listItemWriter ->
      if (value != null) {for (_item in value) {
        listItemWriter.writeObject(_item.marshaller())
      }
      }
    }
    // cover_image is written as a nested object, whereas its Fragments write their fields into
    // that same object rather than one level deeper.
    writer.writeObject(RESPONSE_FIELDS[6], cover_image.marshaller())
    // May write null, which the optional flag on index 7 allows.
    writer.writeBoolean(RESPONSE_FIELDS[7], is_completed)
    writer.writeBoolean(RESPONSE_FIELDS[8], is_skippable)
  }

  companion object {
    /**
     * Array index is the contract between invoke and marshaller. The contents entry carries the
     * same where argument as the query text, so the field the library tracks is the filtered one
     * that was requested.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID as ScalarType, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forInt("order", "order", null, false, null),
      ResponseField.forInt("estimated_duration_minutes", "estimated_duration_minutes", null,
          false, null),
      ResponseField.forList("contents", "contents", mapOf("where" to mapOf("available_on_android" to mapOf("_eq" to "true"))), false, null),
      ResponseField.forObject("cover_image", "cover_image", null, false, null),
      ResponseField.forBoolean("is_completed", "is_completed", null, true, null),
      ResponseField.forBoolean("is_skippable", "is_skippable", null, false, null)
    )

    /**
     * GraphQL query string of this fragment definition.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment sessionsFields on coach_programme_sessions {
        |  __typename
        |  id
        |  name
        |  order
        |  estimated_duration_minutes
        |  contents(where: {available_on_android: {_eq: true}}) {
        |    __typename
        |    ...todayContentFields
        |  }
        |  cover_image {
        |    __typename
        |    ...assetFields
        |  }
        |  is_completed
        |  is_skippable
        |}
        """.trimMargin()

    /**
     * Every field except is_completed is forced with !!, so a missing or null value for any of
     * them throws NullPointerException instead of building a partial object.
     */
    operator fun invoke(reader: ResponseReader): SessionsFields = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // The id is read through whatever adapter is registered for CustomType.UUID and kept as Any.
      val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = readString(RESPONSE_FIELDS[2])!!
      val order = readInt(RESPONSE_FIELDS[3])!!
      val estimated_duration_minutes = readInt(RESPONSE_FIELDS[4])!!
      // Both the list and each of its items must be non-null: the outer !! rejects a null list,
      // and map { it!! } rejects any null element, while an empty list passes through as empty.
      val contents = readList(RESPONSE_FIELDS[5]) {
        it.readObject<Content> { reader -> Content(reader) }
      }!!.map { it!! }
      val cover_image = readObject<Cover_image>(RESPONSE_FIELDS[6]) { reader ->
        Cover_image(reader)
      }!!
      // No !! here, so an absent or null is_completed stays null.
      val is_completed = readBoolean(RESPONSE_FIELDS[7])
      val is_skippable = readBoolean(RESPONSE_FIELDS[8])!!
      SessionsFields(
        __typename = __typename,
        id = id,
        name = name,
        order = order,
        estimated_duration_minutes = estimated_duration_minutes,
        contents = contents,
        cover_image = cover_image,
        is_completed = is_completed,
        is_skippable = is_skippable
      )
    }

    /**
     * Wraps invoke so the fragment can be passed to library calls that expect a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<SessionsFields> = ResponseFieldMapper { responseReader -> SessionsFields.invoke(responseReader) }
  }

  /**
   * Holds the cover_image object, whose asset fields are reached only through
   * fragments.assetFields.
   */
  data class Cover_image(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer right after __typename, which keeps
      // them flat alongside it in the cover_image object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Cover_image = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so AssetFields reads its fields from this cover_image
        // object, not from a nested one.
        val fragments = Fragments(this)
        Cover_image(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Cover_image> = ResponseFieldMapper { responseReader ->
        Cover_image.invoke(responseReader)
      }
    }

    data class Fragments(
      val assetFields: AssetFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(assetFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The forFragment entry has no type conditions, so the fragment is read for every object
         * and the !! makes a null result throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader ->
            AssetFields(reader)
          }!!
          return Fragments(assetFields = assetFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Holds one element of contents, whose fields are reached through fragments.todayContentFields.
   */
  data class Content(
    val __typename: String = "content",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passing this reader lets TodayContentFields read from the current list element after
        // __typename has been read.
        val fragments = Fragments(this)
        Content(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { responseReader -> Content.invoke(responseReader) }
    }

    data class Fragments(
      val todayContentFields: TodayContentFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(todayContentFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same pattern as Cover_image.Fragments: a null fragment result throws, otherwise it is
         * wrapped as todayContentFields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val todayContentFields = reader.readFragment<TodayContentFields>(RESPONSE_FIELDS[0]) {
              reader ->
            TodayContentFields(reader)
          }!!
          return Fragments(todayContentFields = todayContentFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }
}
