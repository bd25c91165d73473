/*
 * Defines a GraphQL query that fetches the live tags of one tag category, sorted by their order
 * field in ascending order, and maps each tag onto the shared TagFields fragment. The category id
 * goes out as a uuid variable. The JSON response is parsed through Data, then each list item
 * becomes a Result, and each Result delegates to Fragments, which reads the TagFields fragment.
 * Marshalling walks the same chain in the same order, so the reading and writing field orders stay
 * matched.
 */
package com.ralrovel.tasks.content

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.TagFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries are equal exactly when their id values are equal, since id is the
 * only constructor property.
 */
data class GetTagsWithCategoryIdQuery(
  val id: Any
) : Query<GetTagsWithCategoryIdQuery.Data, GetTagsWithCategoryIdQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; the anonymous object reads id through the
   * enclosing instance each time it is asked for values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
          put("id", id)
        }

    // Writes id as the UUID custom scalar, which matches the `$id: uuid!` declaration in the query
    // document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeCustom("id", CustomType.UUID, id)
        }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
  Data.invoke(responseReader)
}

  /**
   * All four parse overloads delegate to SimpleOperationResponseParser; the ByteString overloads
   * first copy the bytes into a fresh Buffer, and the overloads without adapters use
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(Buffer().write(byteString), this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>
      = SimpleOperationResponseParser.parse(Buffer().write(byteString), this, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the request body carries the
   * full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data unchanged, because the data type and the wrapped type are the same Data
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val result: List<Result>
  ) : Operation.Data {
    /**
     * If result were null, the safe call would write the list field with no items.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }

    companion object {
      /**
       * Declares the field under the alias "result" over the field "tag". The arguments mirror the
       * query document: tag_category_id equal to the id variable, is_live equal to "true", and
       * order ascending. The field is marked non-optional and has no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forList("result", "tag", mapOf<String, Any>(
              "where" to mapOf<String, Any>(
                "tag_category_id" to mapOf<String, Any>(
                  "_eq" to mapOf<String, Any>(
                    "kind" to "Variable",
          "variableName" to "id"
                  )
                ),
          "is_live" to mapOf<String, Any>(
                  "_eq" to "true"
                )
              ),
          "order_by" to listOf<Any>(
                mapOf<String, Any>(
                  "order" to "asc"
                )
              )
            ), false, null)
          )

      /**
       * Both the list and every element are force-unwrapped, so a null list or a null item in the
       * response throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
        listItemReader.readObject { reader -> Result.invoke(reader) }
      }!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }
    }
  }

  /**
   * The __typename default of "tag" applies only when a Result is built directly; parsing always
   * takes the value from the response.
   */
  data class Result(
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment fields go into the same writer as __typename, so they sit flat in one
          // JSON object.
          fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false,
          null),
              ResponseField.forString("__typename", "__typename", null, false,
          null)
              )

      /**
       * Reads __typename through the first entry, then reads the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
      Result.invoke(responseReader)
    }
    }

    data class Fragments(
      val tagFields: TagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(tagFields.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read against the __typename field entry; the lambda builds a TagFields
          // from that reader.
          val tagFields = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            TagFields.invoke(reader)
              }
          // Throws a NullPointerException if the reader yields no fragment.
          return Fragments(tagFields!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
      Fragments.invoke(responseReader)
    }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c6dd0a12aa297c7b8f4792e670ab4eb5dd75ce9b824a9a24e8bafa80970f6a66"

    /**
     * Minified once when the companion initializes; the minified text is what queryDocument
     * returns and what the request body embeds.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query GetTagsWithCategoryId(${'$'}id: uuid!) {
      |  result: tag(where: {tag_category_id: {_eq: ${'$'}id}, is_live: {_eq: true}}, order_by: [{order: asc}]) {
      |    __typename
      |    ...tagFields
      |  }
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
      """.trimMargin()
        )

    /**
     * This name must match the operation name inside QUERY_DOCUMENT, GetTagsWithCategoryId.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetTagsWithCategoryId"
    }
  }
}
