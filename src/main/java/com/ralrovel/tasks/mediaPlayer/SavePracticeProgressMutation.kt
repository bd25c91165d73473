/*
 * Builds a GraphQL mutation that sets the media step and percentage on the started-practice rows
 * matching a practice id, then reads back how many rows changed. The constructor's optional Inputs
 * feed the variables object, whose value map and marshaller send only the defined ones. The body
 * is composed from QUERY_DOCUMENT plus those variables. On the way back, every parse overload ends
 * in SimpleOperationResponseParser, which calls responseFieldMapper, then Data, then
 * Update_started_practice.
 */
package com.ralrovel.tasks.mediaPlayer

import com.apollographql.apollo.api.Input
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
 * Absent inputs are left out of the request entirely. An input that is defined with a null value
 * is still sent, carrying null.
 */
data class SavePracticeProgressMutation(
  val practiceId: Input<Any?> = Input.absent(),
  val stepId: Input<Any?> = Input.absent(),
  val progress: Input<Int?> = Input.absent()
) : Mutation<SavePracticeProgressMutation.Data, SavePracticeProgressMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller must keep the same three keys and the same defined checks. The keys
    // must also match the variableName entries in Data's RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (practiceId.defined) {
        result["practiceId"] = practiceId.value
      }
      if (stepId.defined) {
        result["stepId"] = stepId.value
      }
      if (progress.defined) {
        result["progress"] = progress.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (practiceId.defined) {
          // Both ids go through the UUID custom scalar adapter, so a supplied value must be one
          // that adapter accepts. progress is written as a plain Int.
          writer.writeCustom("practiceId", CustomType.UUID, practiceId.value)
        }
        if (stepId.defined) {
          writer.writeCustom("stepId", CustomType.UUID, stepId.value)
        }
        if (progress.defined) {
          writer.writeInt("progress", progress.value)
        }
      }
    }
  }

  /**
   * The id only matters when a body is composed with autoPersistQueries set to true.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) resolves to the companion's invoke operator, not the constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data>
      { Data(it) }

  /**
   * Wrapped and unwrapped data are the same type here, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Update_started_practice(
    val __typename: String = "started_practice_mutation_response",
    val updated: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], updated)
    }

    companion object {
      /**
       * The alias "updated" is the JSON key to read, while "affected_rows" is the server field.
       * Both are marked non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("updated", "affected_rows", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Update_started_practice {
        // The !! throws if the server omits __typename or affected_rows.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val updated = reader.readInt(RESPONSE_FIELDS[1])!!
        return Update_started_practice(
          __typename = __typename,
          updated = updated
        )
      }

      fun Mapper(): ResponseFieldMapper<Update_started_practice> = ResponseFieldMapper<Update_started_practice>
          { invoke(it) }
    }
  }

  /**
   * The field is nullable because its ResponseField is marked optional.
   */
  data class Data(
    val update_started_practice: Update_started_practice?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], update_started_practice?.marshaller())
    }

    companion object {
      /**
       * This arguments map mirrors the where and _set clauses of QUERY_DOCUMENT. Each Variable
       * entry names a key that valueMap must supply.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("update_started_practice", "update_started_practice", mapOf<String,
              Any>("where" to mapOf("practice_id" to mapOf("_eq" to mapOf("kind" to "Variable",
              "variableName" to "practiceId"))), "_set" to mapOf("media_step_id" to
              mapOf("kind" to "Variable", "variableName" to "stepId"), "percentage" to
              mapOf("kind" to "Variable", "variableName" to "progress"))), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null update_started_practice in the response yields Data(null) without invoking the
        // nested reader.
        val update_started_practice = reader.readObject<Update_started_practice>(RESPONSE_FIELDS[0]) { reader ->
          Update_started_practice(reader)
        }

        return Data(
          update_started_practice = update_started_practice
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { invoke(it) }
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is copied into a Buffer so the BufferedSource overload can parse it. The
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With false and true, the request includes the full query document and does not use automatic
   * persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  companion object {
    const val OPERATION_ID: String =
        "b340bf5e9d7924e735c3e138aff56d98210d28957c6f626801eea977df902cd4"

    // The \$ escapes keep Kotlin from interpolating, so $practiceId reaches the server literally.
    // Minify collapses the whitespace.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SavePracticeProgress(\$practiceId: uuid, \$stepId: uuid, \$progress: Int) {\n" +
        "  update_started_practice(where: {practice_id: {_eq: \$practiceId}}, _set: {media_step_id: \$stepId, percentage: \$progress}) {\n" +
        "    __typename\n" +
        "    updated: affected_rows\n" +
        "  }\n" +
        "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // This matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "SavePracticeProgress"
    }
  }
}
