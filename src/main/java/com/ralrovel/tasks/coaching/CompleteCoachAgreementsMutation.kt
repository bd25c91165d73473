/*
 * Sends a GraphQL mutation that inserts one saved_commitment row linked to a coach programme id,
 * then reads back how many rows were affected. The mutation class supplies the minified query
 * text, operation id and name, and its variables hold the id as a uuid custom scalar.
 * composeRequestBody turns all of this into a request, and every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through Data.Mapper. Data and
 * Insert_saved_commitment read fields in the same order as their RESPONSE_FIELDS arrays and write
 * them back the same way through their marshallers.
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
 * The id is typed Any and nothing here checks it; it is passed on as the uuid scalar, so the
 * registered adapter must be able to handle its runtime type.
 */
data class CompleteCoachAgreementsMutation(
  val id: Any
) : Mutation<CompleteCoachAgreementsMutation.Data, CompleteCoachAgreementsMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is wrapped in an okio Buffer so that the BufferedSource overload does the real
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * This overload uses the default adapters, so a custom uuid adapter takes effect only through
   * the overloads that take ScalarTypeAdapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The raw and wrapped data types are both Data, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      return mutableMapOf<String, Any>().apply {
        // The key "id" must match the $id variable declared in QUERY_DOCUMENT.
        put("id", id)
      }
    }

    // writeCustom with CustomType.UUID makes the writer encode id through whatever adapter is
    // registered for the uuid scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("id", CustomType.UUID, id)
    }

  }

  data class Insert_saved_commitment(
    val __typename: String = "saved_commitment_mutation_response",
    val inserted: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The indexes must stay aligned with RESPONSE_FIELDS, where index 1 maps the alias inserted
      // to the server field affected_rows.
      writer.writeInt(RESPONSE_FIELDS[1], inserted)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("inserted", "affected_rows", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Insert_saved_commitment = reader.run {
        // Both fields are declared non-null, so a missing value makes the !! throw
        // NullPointerException while the response is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val inserted = readInt(RESPONSE_FIELDS[1])!!
        Insert_saved_commitment(
            __typename = __typename,
            inserted = inserted
        )
      }

      fun Mapper(): ResponseFieldMapper<Insert_saved_commitment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  data class Data(
    val insert_saved_commitment: Insert_saved_commitment?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], insert_saved_commitment?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "insert_saved_commitment", "insert_saved_commitment",
                  mutableMapOf<String, Any>().apply {
                    // This map mirrors objects: [{coach_programme_id: $id}]. The kind Variable
                    // entry marks a reference to the operation's id variable rather than a literal
                    // value.
                    put("objects", listOf(mutableMapOf<String, Any>().apply {
                      put("coach_programme_id", mutableMapOf<String, Any>().apply {
                        put("kind", "Variable")
                        put("variableName", "id")
                      })
                    }))
                  }, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject yields null when the field is null. Otherwise it builds the nested object
        // from the same reader.
        val insert_saved_commitment = readObject<Insert_saved_commitment>(RESPONSE_FIELDS[0]) { reader ->
          Insert_saved_commitment(reader)
        }
        Data(
            insert_saved_commitment = insert_saved_commitment
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

    }
  }

  companion object {
    const val OPERATION_ID: String = "b135544906642712075de44d10a8e59946697f4d7e6fdcdd9010307ccc7b9837"

    /**
     * trimMargin strips the leading | margins, ${'$'} yields a literal $, and minify then compacts
     * the text that queryDocument returns.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CompleteCoachAgreements(${'$'}id: uuid!) {
          |  insert_saved_commitment(objects: [{coach_programme_id: ${'$'}id}]) {
          |    __typename
          |    inserted: affected_rows
          |  }
          |}
          """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CompleteCoachAgreements"
    }
  }
}
