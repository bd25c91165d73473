/*
 * Defines one GraphQL query operation for the Apollo client that fetches a filtered, ordered page
 * of content rows. Five optional variables are held as Input wrappers, and only those marked
 * defined are put into the variables map and the request body. The request body carries the
 * minified QUERY_DOCUMENT. Responses are parsed through SimpleOperationResponseParser into Data, a
 * list of Result objects. Each Result holds its __typename and a TodayContentFields fragment read
 * from the same JSON object. The same field tables drive both reading a response and marshalling
 * it back out.
 */
package com.ralrovel.tasks.content

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.TodayContentFields
import com.ralrovel.tasks.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Every variable defaults to Input.absent(), so a caller sets only the ones it needs. A wrapper
 * whose defined flag is set is sent even when its value is null, which lets a caller send an
 * explicit null instead of leaving the variable out.
 */
data class GetFilteredContentQuery(
  val currentTime: Input<Any?> = Input.absent(),
  val tagId: Input<Any?> = Input.absent(),
  val sub_tag: Input<Any?> = Input.absent(),
  val limit: Input<Int?> = Input.absent(),
  val offset: Input<Int?> = Input.absent()
) : Query<GetFilteredContentQuery.Data, GetFilteredContentQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Declared in the class body rather than the constructor, so data-class equals, hashCode and
   * copy ignore it. Each instance builds its own object, which reads the outer properties each
   * time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the variable names declared in QUERY_DOCUMENT. For example, if only tagId
    // and limit are defined, the map holds just those two entries, in insertion order.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (this@GetFilteredContentQuery.currentTime.defined) {
        result["currentTime"] = this@GetFilteredContentQuery.currentTime.value
      }
      if (this@GetFilteredContentQuery.tagId.defined) {
        result["tagId"] = this@GetFilteredContentQuery.tagId.value
      }
      if (this@GetFilteredContentQuery.sub_tag.defined) {
        result["sub_tag"] = this@GetFilteredContentQuery.sub_tag.value
      }
      if (this@GetFilteredContentQuery.limit.defined) {
        result["limit"] = this@GetFilteredContentQuery.limit.value
      }
      if (this@GetFilteredContentQuery.offset.defined) {
        result["offset"] = this@GetFilteredContentQuery.offset.value
      }
      return result
    }

    // Mirrors valueMap and must stay in step with it. currentTime goes through the TIMESTAMP
    // custom type and the tag ids through UUID, so the ScalarTypeAdapters given to
    // composeRequestBody decide how they are encoded.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        if (this@GetFilteredContentQuery.currentTime.defined) {
          writer.writeCustom("currentTime", CustomType.TIMESTAMP, this@GetFilteredContentQuery.currentTime.value)
        }
        if (this@GetFilteredContentQuery.tagId.defined) {
          writer.writeCustom("tagId", CustomType.UUID, this@GetFilteredContentQuery.tagId.value)
        }
        if (this@GetFilteredContentQuery.sub_tag.defined) {
          writer.writeCustom("sub_tag", CustomType.UUID, this@GetFilteredContentQuery.sub_tag.value)
        }
        if (this@GetFilteredContentQuery.limit.defined) {
          writer.writeInt("limit", this@GetFilteredContentQuery.limit.value)
        }
        if (this@GetFilteredContentQuery.offset.defined) {
          writer.writeInt("offset", this@GetFilteredContentQuery.offset.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Hands this operation to the shared parser, which reads the JSON through Data.Mapper via
   * responseFieldMapper and uses the given adapters for the custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never asks for a persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode; in that mode OPERATION_ID is what identifies the
   * operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * One content row from the response.
   */
  data class Result(
    val __typename: String = "content",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer right after __typename, not as a
     * nested object, which matches how invoke reads them back.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val todayContentFields: TodayContentFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(todayContentFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * The !! throws a NullPointerException when the reader yields no fragment, so a Fragments
         * value always holds a TodayContentFields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val todayContentFields = reader.readFragment<TodayContentFields>(RESPONSE_FIELDS[0]) { fragmentReader ->
            TodayContentFields.invoke(fragmentReader)
          }!!
          return Fragments(todayContentFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * invoke reads only entry 0. The fragment fields are then read from the same reader, not
       * through this table.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * The !! makes a missing or null __typename throw instead of building a Result.
       */
      operator fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Result.Fragments.invoke(this)
        Result(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val result: List<Result>
  ) : Operation.Data {
    /**
     * A null list is skipped by the safe call; otherwise each Result is written as an object
     * through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.result) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Response name result aliases the content field. The argument map repeats the where,
       * order_by, limit and offset clauses of QUERY_DOCUMENT, with each Variable entry pointing at
       * a variable name. Rows must have publish_at at or before currentTime, not be hidden, be
       * available on Android, and match either tagId or sub_tag. They are sorted by feed_order
       * ascending, then publish_at descending. This map and the document text must be edited
       * together.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forList("result", "content", mapOf(
          "where" to mapOf(
          "publish_at" to mapOf(
          "_lte" to mapOf(
          "kind" to "Variable",
          "variableName" to "currentTime"
          )
          ),
          "is_hidden" to mapOf(
          "_eq" to "false"
          ),
          "available_on_android" to mapOf(
          "_eq" to "true"
          ),
          "_or" to listOf(
          mapOf(
          "tag_id" to mapOf(
          "_eq" to mapOf(
          "kind" to "Variable",
          "variableName" to "tagId"
          )
          )
          ), 
          mapOf(
          "sub_tag_id" to mapOf(
          "_eq" to mapOf(
          "kind" to "Variable",
          "variableName" to "sub_tag"
          )
          )
          )
          )
          ),
          "order_by" to listOf(
          mapOf(
          "feed_order" to "asc",
          "publish_at" to "desc"
          )
          ),
          "limit" to mapOf(
          "kind" to "Variable",
          "variableName" to "limit"
          ),
          "offset" to mapOf(
          "kind" to "Variable",
          "variableName" to "offset"
          )
          ), false, null)
          )

      /**
       * Both the list and each of its items are forced non-null. A response holding two content
       * objects yields two Results in the same order, but a null list or a null element throws a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readList<Result>(RESPONSE_FIELDS[0]) {
            it.readObject<Result> {
              reader ->
            Result.invoke(reader)
          }
        }!!.map { it!! })

      /**
       * This is the mapper that responseFieldMapper hands to the parser.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() and used when persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "2cc696b2385d5a501dc660d8ab0d5380ab2c4bd7081e4711f2c2c7e7d222a280"

    /**
     * Minified once, when the companion is first used. The text includes every fragment that
     * todayContentFields pulls in, so the server receives all field selections in one document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetFilteredContent(\$currentTime: timestamp, \$tagId: uuid, \$sub_tag: uuid, \$limit: Int, \$offset: Int) {\n  result: content(where: {publish_at: {_lte: \$currentTime}, is_hidden: {_eq: false}, available_on_android: {_eq: true}, _or: [{tag_id: {_eq: \$tagId}}, {sub_tag_id: {_eq: \$sub_tag}}]}, order_by: [{feed_order: asc, publish_at: desc}], limit: \$limit, offset: \$offset) {\n    __typename\n    ...todayContentFields\n  }\n}\nfragment todayContentFields on content {\n  __typename\n  id\n  type\n  tag {\n    __typename\n    ...tagFields\n  }\n  sub_tag {\n    __typename\n    ...tagFields\n  }\n  publish_at\n  is_archived\n  content_messages {\n    __typename\n    ...todayMessageFields\n  }\n  content_content_question_answers {\n    __typename\n    ...todayQAFields\n  }\n  content_questions {\n    __typename\n    question {\n      __typename\n      ...questionFields\n    }\n  }\n  coach {\n    __typename\n    ...coachFields\n  }\n  order\n  feed_order\n}\nfragment tagFields on tag {\n  __typename\n  id\n  title\n  description\n  order\n  bg_color\n  is_live\n  tag_category_id\n  mediumImage {\n    __typename\n    url\n  }\n  icon {\n    __typename\n    url\n  }\n  largeImage {\n    __typename\n    url\n  }\n}\nfragment todayMessageFields on content_message {\n  __typename\n  message {\n    __typename\n    id\n    body\n    styled_message\n    link\n    type\n    practice_type\n    duration\n    thumbnail_image\n    title\n    link_content_id\n  }\n}\nfragment todayQAFields on content_content_question_answer {\n  __typename\n  content_question_answer {\n    __typename\n    ...contentQuestionAnswerFields\n  }\n}\nfragment contentQuestionAnswerFields on content_question_answer {\n  __typename\n  id\n  question_text\n  answer_text\n  styled_answer_text\n  link\n  type\n  practice_type\n  duration\n  thumbnail_image\n  title\n  link_content_id\n}\nfragment coachFields on coach {\n  __typename\n  id\n  is_active\n  name\n  picture {\n    __typename\n    url\n  }\n  large_profile_picture {\n    __typename\n    url\n  }\n  description\n  tags\n  long_description\n}\nfragment questionFields on question {\n  __typename\n  id\n  text\n  theme\n  answered\n  show_percentage\n  type\n  is_live\n  question_options {\n    __typename\n    ...questionOptionFields\n  }\n}\nfragment questionOptionFields on question_option {\n  __typename\n  id\n  order\n  text\n  percentage\n  is_selected\n  is_correct\n}")

    /**
     * Operation name as it appears in the query declaration.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFilteredContent"
    }
  }
}
