/*
 * Records a coaching session as completed: it sends a GraphQL mutation that inserts one completion
 * row for the given session id, then reads back how many rows were affected. To build the request
 * body, QUERY_DOCUMENT is joined with a variables object that writes sessionId as a UUID custom
 * scalar. To read the response, SimpleOperationResponseParser calls responseFieldMapper, which
 * builds Data, and Data in turn reads the nested Insert_completed_coach_session. Each nested type
 * reads and writes its fields by position in its RESPONSE_FIELDS array, so that array must stay in
 * step with the selection set in the document.
 */
package com.ralrovel.tasks.coaching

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

/**
 * sessionId is typed Any because it is encoded through the adapter registered for CustomType.UUID,
 * so its value must be something that adapter in the supplied ScalarTypeAdapters can encode.
 */
data class CompleteCoachProgramSessionMutation(val sessionId: Any) : Mutation<CompleteCoachProgramSessionMutation.Data, CompleteCoachProgramSessionMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so parsed data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override
  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override
  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  /**
   * The response selects only a String and an Int, with no custom scalars, so default adapters are
   * enough to parse it.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override
  /**
   * This overload and the no-argument one always embed the full document and never use persisted
   * queries.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  override
  /**
   * Only this overload lets callers choose persisted-query mode or leave out the document text.
   */
  fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * inserted holds the affected_rows value under its query alias, for example 1 when a single
   * completion row was inserted.
   */
  data class Insert_completed_coach_session(val __typename: String = "completed_coach_session_mutation_response", val inserted: Int) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
        writer.writeInt(RESPONSE_FIELDS[1]!!, inserted)
    }

    companion object {
      /**
       * forInt takes the alias "inserted" as the response name and "affected_rows" as the field
       * name, and false marks both fields as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("inserted", "affected_rows", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Insert_completed_coach_session = reader.run {
                // Each !! throws if the reader yields null for that field, which matches the
                // non-optional declarations above.
                val __typename = this.readString(RESPONSE_FIELDS[0]!!)!!
                val inserted = this.readInt(RESPONSE_FIELDS[1]!!)!!
        
                Insert_completed_coach_session(__typename, inserted)
      }

      fun Mapper(): ResponseFieldMapper<Insert_completed_coach_session> =
          ResponseFieldMapper { reader ->
            Insert_completed_coach_session(reader)
      }
    }
  }

  /**
   * The field is nullable to match the optional flag true on its forObject declaration, so a null
   * result becomes Data(null) instead of an error.
   */
  data class Data(val insert_completed_coach_session: Insert_completed_coach_session?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0]!!, insert_completed_coach_session?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("insert_completed_coach_session", "insert_completed_coach_session", mapOf<String, Any>(
              "objects" to listOf<Any?>(mapOf<String, Any>(
                  "coach_session_id" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "sessionId"
                  )
              ))
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
                val insert_completed_coach_session =
                this.readObject<Insert_completed_coach_session>(Data.RESPONSE_FIELDS[0]!!) { reader ->
                  Insert_completed_coach_session(reader)
                }
        
                Data(insert_completed_coach_session)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String {
            return "completeCoachProgramSession"
          }
        }

    /**
     * trimMargin removes the leading | markers, ${'$'} produces a literal dollar sign inside the
     * raw string, and minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation completeCoachProgramSession(${'$'}sessionId: uuid!) {
          |  insert_completed_coach_session(objects: [{coach_session_id: ${'$'}sessionId}]) {
          |    __typename
          |    inserted: affected_rows
          |  }
          |}
          """.trimMargin()
        )

    /**
     * operationId() returns this value as the identifier for this operation.
     */
    const val OPERATION_ID: String =
        "78088b4c6926ac6a777500f8acbea3c8940faf3246a3a040bcebf4a63a56feeb"
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("sessionId", CustomType.UUID, this@CompleteCoachProgramSessionMutation.sessionId)
    }

    // valueMap exposes the raw sessionId under the same name that the Variable reference in Data's
    // RESPONSE_FIELDS points to.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["sessionId"] = this@CompleteCoachProgramSessionMutation.sessionId
    }
  }
}
