/*
 * Declares a GraphQL query with no variables that fetches the id and __typename of each
 * coach_programme row that is live, started and not completed, and converts responses to typed
 * objects and back. Parsing runs from the ByteString or source overloads into
 * SimpleOperationResponseParser, which reads through responseFieldMapper into Data.invoke and then
 * Result.invoke for each list element. Marshalling goes the other way through each class's
 * marshaller. Each companion's RESPONSE_FIELDS array is read by index in both directions, so its
 * order must match the reads and writes that use it.
 */
package com.ralrovel.tasks.coaching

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetActiveCoachProgrammeIdQuery() : Query<GetActiveCoachProgrammeIdQuery.Data, GetActiveCoachProgrammeIdQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped result are the same type, so no wrapping happens.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query document declares no variables, so the shared empty set is returned and nothing is
   * added to the request body for them.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Here false means the request is not sent as an automatic persisted query, and true means the
   * full query document is included.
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
   * result holds no nulls, because invoke rejects a missing list or a null element before the
   * class is built.
   */
  data class Data(
    val result: List<Result>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null list writes no items.
      it.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * The argument map repeats the where clause of QUERY_DOCUMENT, and index 0 is the slot that
       * both invoke and marshaller use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("result", "coach_programme", mapOf<String, Any>(
          "where" to mapOf<String, Any>(
            "is_live" to mapOf<String, Any>("_eq" to "true"),
            "is_started" to mapOf<String, Any>("_eq" to "true"),
            "is_completed" to mapOf<String, Any>("_eq" to "false")
          )
        ), false, null)
      )

      /**
       * Each !! throws NullPointerException on bad data. For example, a response of result:
       * [{...}, null] fails on the second element, and a missing result fails before mapping.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          result = readList<Result>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<Result> {
              com.ralrovel.tasks.coaching.GetActiveCoachProgrammeIdQuery.Result.invoke(it)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Result(
    val __typename: String = "coach_programme",
    val id: Any
  ) {
    /**
     * The writes follow the RESPONSE_FIELDS order: __typename at index 0, then id at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. id is typed Any, so how it
      // is written depends on the adapter for CustomType.UUID in the ScalarTypeAdapters in use.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null)
      )

      /**
       * Both fields are required, so a null __typename or id throws NullPointerException instead
       * of producing a Result.
       */
      operator fun invoke(reader: ResponseReader): Result = reader.run {
        Result(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Identifies this exact query document to the server for persisted queries, so it must change
     * whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "c18a896f57b74d59ed34a13784afffba7232068759fc424b4477c9fd46b9d6bd"

    /**
     * Whitespace is collapsed before sending, so the indentation below never reaches the server.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query GetActiveCoachProgrammeId {
        result: coach_programme(where: {is_live: {_eq: true}, is_started: {_eq: true}, is_completed: {_eq: false}}) {
          __typename
          id
        }
      }
      """.trimIndent()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must equal the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "GetActiveCoachProgrammeId"
    }
  }
}
