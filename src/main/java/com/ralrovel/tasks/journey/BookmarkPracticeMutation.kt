/*
 * Builds a GraphQL mutation that inserts one saved-practice row for a given practice id and reads
 * back how many rows were affected. The outer class gives the Apollo runtime the minified query
 * text, its variables, name and id. It composes request bodies and parses responses by handing off
 * to the library's composer and parser. Parsing runs from Data's invoke, which reads the
 * insert_saved_practice object, into Insert_saved_practice's invoke, which reads the typename and
 * count. The marshallers write the same fields back out, each nested class using its own
 * positional RESPONSE_FIELDS array.
 */
package com.ralrovel.tasks.journey

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BookmarkPracticeMutation(
  val practiceId: Any
) : Mutation<BookmarkPracticeMutation.Data, BookmarkPracticeMutation.Data, Operation.Variables> {
  /**
   * The field is transient for JVM serialization, and valueMap and marshaller read practiceId from
   * the enclosing instance each time they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
   override fun valueMap() = mutableMapOf<String, Any>().apply {
      put("practiceId", practiceId)
    }

   // The id is written as the UUID custom scalar, so the ScalarTypeAdapters passed in decide its
   // wire form.
   override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeCustom("practiceId", CustomType.UUID, practiceId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables() = variables

  override fun name() = OPERATION_NAME

  override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data(responseReader)
  }

  /**
   * Every parse overload ends here: ByteString input is first written into a Buffer, and the forms
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By the parameter order of the overload below, false and true mean no automatic persisted query
   * and the query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is its own wrapped type, so the value passes through unchanged.
   */
  override fun wrapData(data: BookmarkPracticeMutation.Data?) = data

  data class Data(
    val insert_saved_practice: Insert_saved_practice?
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], insert_saved_practice?.marshaller())
    }

    companion object {
      /**
       * The arguments mirror the query: objects is a one-element list whose practice_id points at
       * the practiceId variable, and true marks the field optional, matching the nullable
       * property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("insert_saved_practice", "insert_saved_practice", mapOf<String,
            Any>(
          "objects" to listOf(
            mapOf(
              "practice_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "practiceId"
              )
            )
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds the nested result from a reader positioned on the
        // insert_saved_practice object.
        val insert_saved_practice = reader.readObject<Insert_saved_practice>(RESPONSE_FIELDS[0]) {
            reader ->
          Insert_saved_practice(reader)
        }
        return Data(insert_saved_practice)
      }

      fun Mapper() = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
      }
    }
  }

  /**
   * The __typename default only applies to direct construction, since invoke always passes the
   * value read from the response.
   */
  data class Insert_saved_practice(
    val __typename: String = "saved_practice_mutation_response",
    val inserted: Int
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], inserted)
    }

    companion object {
      /**
       * The response name inserted differs from the schema field affected_rows, matching the alias
       * in the query, so the reader looks for the key inserted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("inserted", "affected_rows", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Insert_saved_practice {
        // Both fields are declared non-optional, so a null from the reader, such as a missing
        // inserted count, throws here instead of taking a default.
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
        val inserted_ = reader.readInt(RESPONSE_FIELDS[1])!!
        val __typename: String = __typename_
        val inserted: Int = inserted_
        return Insert_saved_practice(__typename, inserted)
      }

      fun Mapper() = object : ResponseFieldMapper<Insert_saved_practice> {
        override fun map(responseReader: ResponseReader) = Insert_saved_practice(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c6c2d0b2990468b8ab5c323386541bdadcc39ea17ed7eb7fb280b3cc7edccffe"

    /**
     * The ${'$'} escapes yield a literal dollar so $practiceId stays a GraphQL variable rather
     * than Kotlin interpolation, and trimMargin strips the | margins before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation BookmarkPractice(${'$'}practiceId: uuid!) {
      |  insert_saved_practice(objects: [{practice_id: ${'$'}practiceId}]) {
      |    __typename
      |    inserted: affected_rows
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "BookmarkPractice"
    }
  }
}
