/*
 * Builds and reads a GraphQL query for the Apollo client that fetches live questions, optionally
 * filtered by a type variable. The client takes the query text, name, ID and variables from this
 * object to compose the request, then parses the reply through responseFieldMapper() or one of the
 * parse() overloads. Reading goes from Data to each Result to its Fragments, which hands the same
 * reader to QuestionFields. Each level's marshaller() walks the same path to write the data back
 * out.
 */
package com.ralrovel.tasks.coaching

import com.apollographql.apollo.api.Input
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
import com.ralrovel.tasks.fragment.QuestionFields

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import java.io.IOException

data class GetGeneralQuestionQuery(val type: Input<String> = Input.absent()) : Query<GetGeneralQuestionQuery.Data, GetGeneralQuestionQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // Only a defined Input adds the key. Input.absent() gives an empty map, so the variable is
        // left out of the request, while a defined value such as "poll" gives {"type": "poll"}.
        if (type.defined) {
          result["type"] = type.value
        }
        return result
    }

    // Writes the same key under the same condition as valueMap(), so the variables JSON and the
    // map always agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer->
        if (type.defined) {
          writer.writeString("type", type.value)
        }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Does the same as Data.Mapper(), handing the whole response reader to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader->
    Data.invoke(
		responseReader
	)
  }

  /**
   * Every parse overload ends here; the parser reads the JSON and builds Data through this
   * operation's field mapper, using the adapters for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that byte input follows the same stream path as the
   * BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next both send the full query text and turn persisted queries off; only
   * the third lets the caller choose, for example sending just the operation ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so it is returned as is.
   */
  override fun wrapData(data: Data?): GetGeneralQuestionQuery.Data? = data

  /**
   * Holds the list of questions returned under the alias "result".
   */
  data class Data(val result: List<Result>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(Data.RESPONSE_FIELDS[0], result) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      /**
       * The arguments repeat the where filter from the query text, with type bound by name to the
       * "type" variable and not to a fixed value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("result", "question", mapOf<String, Any?>(
          "where" to mapOf<String, Any?>(
          "is_live" to mapOf<String, Any?>(
          "_eq" to "true"),
          "type" to mapOf<String, Any?>(
          "_eq" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "type")))), false, null)
      )

      /**
       * The !! throws NullPointerException if the list is null, and map { it!! } throws on any
       * null item, so a built Data never holds nulls.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        result = reader.readList(
          field = Data.RESPONSE_FIELDS[0]
        ) { listItemReader ->
          listItemReader.readObject { reader_ ->
            reader_.let<ResponseReader, Result>(Result::invoke)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(
		responseReader
	)
  }
    }
  }

  data class Result(
    val __typename: String = "question",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first and the fragment then writes into the same writer, so the
     * output stays one flat object, as in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Result.RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader goes on to Fragments because the fragment's fields sit in the same JSON
       * object as __typename.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(
        __typename = reader.readString(Result.RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
    Result.invoke(
		responseReader
	)
  }
    }

    /**
     * Wraps the questionFields fragment that is spread into each result.
     */
    data class Fragments(val questionFields: QuestionFields) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val __questionFields = questionFields.marshaller()
                      writer.writeFragment(__questionFields)
                  
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no type conditions, so it is read for every result; the !! throws
         * if the reader returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val questionFields = reader.readFragment<QuestionFields>(Fragments.RESPONSE_FIELDS[0]) { reader_ ->
            QuestionFields.invoke(reader_)
          }!!
          return Fragments(
            questionFields = questionFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
    Fragments.invoke(
		responseReader
	)
  }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used to identify this operation when persisted queries are on.
     */
    const val OPERATION_ID: String =
        "b36288313ba3e0704969b8979a603f99b6d6ad38b465491d86fa6af66782f521"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin drops the leading bars,
     * and the minifier compacts the text. Both fragment definitions must travel with the query
     * because the query spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetGeneralQuestion(${'$'}type: String) {
          |  result: question(where: {is_live: {_eq: true}, type: {_eq: ${'$'}type}}) {
          |    __typename
          |    ...questionFields
          |  }
          |}
          |fragment questionFields on question {
          |  __typename
          |  id
          |  text
          |  theme
          |  answered
          |  show_percentage
          |  type
          |  is_live
          |  question_options {
          |    __typename
          |    ...questionOptionFields
          |  }
          |}
          |fragment questionOptionFields on question_option {
          |  __typename
          |  id
          |  order
          |  text
          |  percentage
          |  is_selected
          |  is_correct
          |}
          """.trimMargin()

      )

    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetGeneralQuestion"
    }
  }
}
