/*
 * Sends a GraphQL mutation that deletes saved_practice rows whose practice_id equals the given id,
 * then reads back the row's typename and affected-row count. The mutation supplies the minified
 * query text, its operation id and name, and a variables object. OperationRequestBodyComposer
 * combines these into the request body. On the way back, SimpleOperationResponseParser drives
 * responseFieldMapper, which builds Data, which reads its nested object into
 * Delete_saved_practice. Each RESPONSE_FIELDS array is read by index, so every reader and
 * marshaller must use the same positions.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from practiceId, because variables is declared in the body
 * rather than the constructor.
 */
data class CancelBookmarkPracticeMutation(val practiceId: Any) : Mutation<CancelBookmarkPracticeMutation.Data, CancelBookmarkPracticeMutation.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Raw and wrapped data are the same type, so the parsed Data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader: ResponseReader ->
    Data.invoke(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and delegates to the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false then true means no automatic persisted queries, and the full query document is
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The field is declared optional, so delete_saved_practice may be null.
   */
  data class Data(val delete_saved_practice: Delete_saved_practice?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], delete_saved_practice?.marshaller())
    }

    companion object {
      /**
       * The arguments map records that where.practice_id._eq binds to the variable practiceId,
       * matching the clause in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("delete_saved_practice", "delete_saved_practice", mapOf<String, Any>(
            "where" to mapOf<String, Any>(
              "practice_id" to mapOf<String, Any>(
                "_eq" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "practiceId"
                )
              )
            )
          ), true, null)
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader: ResponseReader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Data = Data(delete_saved_practice = reader.readObject<Delete_saved_practice>(RESPONSE_FIELDS[0]) { reader ->
        Delete_saved_practice.invoke(reader)
      })
    }
  }

  /**
   * __typename has a default so callers can build an instance without it; parsing always supplies
   * the read value.
   */
  data class Delete_saved_practice(
    val __typename: String = "saved_practice_mutation_response",
    val deleted: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], deleted)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("deleted", "affected_rows", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Delete_saved_practice> = ResponseFieldMapper.invoke<Delete_saved_practice> { reader: ResponseReader ->
        invoke(reader)
      }

      /**
       * Both fields are declared non-optional, so !! throws if the server omits either or sends
       * null.
       */
      operator fun invoke(reader: ResponseReader): Delete_saved_practice = Delete_saved_practice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
          deleted = reader.readInt(RESPONSE_FIELDS[1])!!
        )
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new single-entry map is built on every call, keyed by the GraphQL variable name.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("practiceId", practiceId)
    }

    // writeCustom routes the untyped practiceId through the adapter for the UUID custom type; the
    // key must match $practiceId in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("practiceId", CustomType.UUID, this@CancelBookmarkPracticeMutation.practiceId)
    }
  }

  companion object {
    const val OPERATION_ID: String = "115ebb065f7c3fbdf35b8c8b651dc9804bad9ca85c251f0aa30fa02d8f8f46a6"

    /**
     * trimMargin strips the leading bars, ${'$'} produces a literal dollar sign, and minify
     * removes the surplus whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CancelBookmarkPractice(${'$'}practiceId: uuid!) {
          |  delete_saved_practice(where: {practice_id: {_eq: ${'$'}practiceId}}) {
          |    __typename
          |    deleted: affected_rows
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns "CancelBookmarkPractice", the same name the mutation is given in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelBookmarkPractice"
    }
  }
}
