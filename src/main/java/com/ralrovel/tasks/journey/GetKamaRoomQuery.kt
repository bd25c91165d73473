/*
 * Runs a GraphQL query with no arguments for the kama_room_session list (aliased as result), with
 * each session's practice and tags, and turns the JSON response into nested immutable data
 * classes. Parsing goes from parse() through SimpleOperationResponseParser to
 * responseFieldMapper(), which calls Data.invoke; that reads the list and hands each element to
 * Result.invoke, which in turn calls Practice, Tag and Tag1 and their Fragments readers. Each
 * class also has a marshaller that writes its fields back using the same RESPONSE_FIELDS table its
 * reader uses, so reading and writing share one field order per class. The companion object holds
 * the query text, operation id and name used when the request body is composed.
 */
package com.ralrovel.tasks.journey

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.PracticeFields
import com.ralrovel.tasks.fragment.TagFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, because wrapData returns its input unchanged.
 */
class GetKamaRoomQuery : Query<GetKamaRoomQuery.Data, GetKamaRoomQuery.Data, Operation.Variables> {
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    // Empty variables match the query text, which declares no arguments.
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Mapper the response parser uses to turn the root object into Data; it behaves the same as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
      }
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The ByteString overloads and the overloads without adapters all end up here, so the adapters
    // passed in decide how the custom UUID id is decoded.
    return SimpleOperationResponseParser.parse<Data, Data>(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Same as the overload above, using ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response: result holds every session the server returns for the aliased field.
   */
  data class Data(
    val result: List<Result>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Writes the list under RESPONSE_FIELDS[0], and each element writes itself through its
          // own marshaller.
          writer.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }
      }
    }

    companion object {
      /**
       * "result" is the response name (the alias) and "kama_room_session" the server field,
       * matching "result: kama_room_session" in the query; false marks the list as non-nullable.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forList("result",
          "kama_room_session", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): GetKamaRoomQuery.Data {
        // Both the list and each of its items are force-unwrapped. A missing or null list, or a
        // null element, throws NullPointerException instead of giving an empty or partial list. An
        // empty JSON array gives an empty result.
        val result = reader.readList<Result>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Result> {
            Result.invoke(it)
          }
        }!!.map { it!! }
        return Data(result = result)
      }

      /**
       * Standalone mapper for Data that does the same job as responseFieldMapper().
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * One session row. The __typename default applies only when an instance is built by hand,
   * because invoke always passes the value it read. id is typed Any because it is a custom UUID
   * scalar and its Kotlin type depends on the adapter that decodes it.
   */
  data class Result(
    val __typename: String = "kama_room_session",
    val id: Any,
    val description: String?,
    val order: Int,
    val practice: Practice?,
    val tags: List<Tag>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast holds because RESPONSE_FIELDS[1] is built with forCustomType, and writeCustom
          // needs a CustomTypeField.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], description)
          writer.writeInt(RESPONSE_FIELDS[3], order)
          // A null practice passes a null marshaller, so the field is written as null.
          writer.writeObject(RESPONSE_FIELDS[4], practice?.marshaller())
          writer.writeList(RESPONSE_FIELDS[5], tags) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }
      }
    }

    companion object {
      /**
       * This index order ties invoke and marshaller together: __typename 0, id 1, description 2,
       * order 3, practice 4, tags 5. The fourth argument is nullability. Only description and
       * practice are true, which is why they are the only two read without !!.
       */
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id",
          null, false, CustomType.UUID, null), ResponseField.forString("description",
          "description", null, true, null), ResponseField.forInt("order", "order", null, false,
          null), ResponseField.forObject("practice", "practice", null, true, null),
          ResponseField.forList("tags", "tags", null, false, null))

      /**
       * Fields are read in table order. Any non-nullable field that comes back null throws at its
       * !!, so one bad row fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val description = reader.readString(RESPONSE_FIELDS[2])
        val order = reader.readInt(RESPONSE_FIELDS[3])!!
        // A null practice object stays null here, since the field is declared nullable.
        val practice = reader.readObject<Practice>(RESPONSE_FIELDS[4]) {
          Practice.invoke(it)
        }
        // As with Data.result, tags must be a list with no null entries. For example, [] gives an
        // empty list, while [null] or a missing field throws.
        val tags = reader.readList<Tag>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Tag> {
            Tag.invoke(it)
          }
        }!!.map { it!! }
        return Result(
          __typename = __typename,
          id = id,
          description = description,
          order = order,
          practice = practice,
          tags = tags
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> {
        return object : ResponseFieldMapper<Result> {
          override fun map(responseReader: ResponseReader): Result {
            return Result.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * Wraps a practice object as its own typename plus the practiceFields fragment data read from
   * the same object.
   */
  data class Practice(
    val __typename: String = "practice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Fragment fields go through the same writer, so they end up next to __typename rather
          // than nested under another key.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))

      /**
       * __typename is read first, and then the same reader is passed on for the fragment.
       */
      operator fun invoke(reader: ResponseReader): Practice {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment data is read from the same object as the enclosing fields.
        val fragments = Fragments.invoke(reader)
        return Practice(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Practice> {
        return object : ResponseFieldMapper<Practice> {
          override fun map(responseReader: ResponseReader): Practice {
            return Practice.invoke(responseReader)
          }
        }
      }
    }

    /**
     * Holds the typed fragment data; practiceFields is never null, because invoke force-unwraps
     * it.
     */
    data class Fragments(
      val practiceFields: PracticeFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(practiceFields.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment field is built with no type conditions (null). If readFragment returns
          // null, the !! throws.
          val practiceFields = reader.readFragment<PracticeFields>(RESPONSE_FIELDS[0]) {
            PracticeFields.invoke(it)
          }!!
          return Fragments(practiceFields = practiceFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments.invoke(responseReader)
            }
          }
        }
      }
    }
  }

  /**
   * Join row between a session and one tag; the nested tag is non-nullable.
   */
  data class Tag(
    val __typename: String = "kama_room_session_tag",
    val tag: Tag1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // tag.marshaller() is called directly, because tag cannot be null.
          writer.writeObject(RESPONSE_FIELDS[1], tag.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("tag", "tag",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null tag object throws here, matching the non-nullable declaration at index 1.
        val tag = (reader.readObject<Tag1>(RESPONSE_FIELDS[1]) {
          Tag1.invoke(it)
        }!!)
        return Tag(
          __typename = __typename,
          tag = tag
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag> {
        return object : ResponseFieldMapper<Tag> {
          override fun map(responseReader: ResponseReader): Tag {
            return Tag.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * Tag1 is the tag object nested inside each Tag join row, shaped like Practice: a typename plus
   * a fragment holder.
   */
  data class Tag1(
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Tag1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // This resolves to Tag1.Fragments below, not Practice.Fragments, because each nested
        // Fragments class is scoped to its own outer class.
        val fragments = Fragments.invoke(reader)
        return Tag1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag1> {
        return object : ResponseFieldMapper<Tag1> {
          override fun map(responseReader: ResponseReader): Tag1 {
            return Tag1.invoke(responseReader)
          }
        }
      }
    }

    /**
     * Holds the tagFields fragment data, which is always non-null after invoke.
     */
    data class Fragments(
      val tagFields: TagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(tagFields.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Same pattern as Practice.Fragments: a null fragment result throws at the !!.
          val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) {
            TagFields.invoke(it)
          }!!
          return Fragments(tagFields = tagFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments.invoke(responseReader)
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and passed to the request body composer with the operation.
     */
    const val OPERATION_ID: String =
        "f7c5158cda9f94be5a2bc0abe923b5c770685239d9b460d22ab520889e973c34"

    /**
     * Minified once, when the companion is initialised. trimMargin first strips each line up to
     * its | marker, so the minifier receives plain GraphQL. The fragments practiceFields,
     * tagFields and assetFields sit in the same document because the selection sets spread them;
     * tagFields is used both under session tags and inside practiceFields, and assetFields only
     * inside practiceFields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query getKamaRoom {
        |  result: kama_room_session {
        |    __typename
        |    id
        |    description
        |    order
        |    practice {
        |      __typename
        |      ...practiceFields
        |    }
        |    tags {
        |      __typename
        |      tag {
        |        __typename
        |        ...tagFields
        |      }
        |    }
        |    order
        |  }
        |}
        |fragment practiceFields on practice {
        |  __typename
        |  id
        |  title
        |  about
        |  completed
        |  saved
        |  started
        |  started_percentage
        |  started_media_step_id
        |  set_live_at
        |  tags {
        |    __typename
        |    tag {
        |      __typename
        |      ...tagFields
        |    }
        |  }
        |  parent_new_journey_title
        |  media_steps(order_by: [{order: asc}]) {
        |    __typename
        |    id
        |    asset {
        |      __typename
        |      ...assetFields
        |    }
        |    name
        |    title
        |    description
        |  }
        |  thumbnail {
        |    __typename
        |    ...assetFields
        |  }
        |  preview_asset {
        |    __typename
        |    ...assetFields
        |  }
        |}
        |fragment assetFields on asset {
        |  __typename
        |  id
        |  name
        |  url
        |  type
        |  width
        |  height
        |  duration
        |  completed
        |  saved
        |  stream_url
        |}
        |fragment tagFields on tag {
        |  __typename
        |  id
        |  title
        |  description
        |  order
        |  bg_color
        |  is_live
        |  tag_category_id
        |  mediumImage {
        |    __typename
        |    url
        |  }
        |  icon {
        |    __typename
        |    url
        |  }
        |  largeImage {
        |    __typename
        |    url
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the same name the query text declares, getKamaRoom.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getKamaRoom"
      }
    }
  }
}
