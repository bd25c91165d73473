/*
 * Defines a GraphQL query, with no variables, that fetches the app_config list, together with the
 * classes that read and write its response. Request bodies are built by
 * OperationRequestBodyComposer from this query's document and OPERATION_ID. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then each
 * App_config, then the Fragments that hold a ConfigFields. Each level's marshaller writes the same
 * tree back out through a ResponseFieldMarshaller. Each RESPONSE_FIELDS array pairs response keys
 * with the reader and writer calls, so it has to match the selections in QUERY_DOCUMENT.
 */
package com.ralrovel.tasks.account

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
import com.ralrovel.tasks.fragment.ConfigFields
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetAppConfigQuery() : Query<GetAppConfigQuery.Data, GetAppConfigQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Data.invoke is where response parsing starts. Each nested level is read from the same
   * ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that this overload reuses the BufferedSource parser
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries as false and withQueryDocument as true, in the same order as the
   * three-argument overload below, so the full query text is sent.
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

  data class Data(
    val app_config: List<App_config>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Each list item writes through its own App_config marshaller. The null-safe forEach writes
      // nothing when the list is null.
      it.writeList(RESPONSE_FIELDS[0], app_config) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("app_config", "app_config", null, false, null)
      )

      /**
       * The field is declared non-optional. If the list is missing or holds a null entry, the !!
       * calls below throw NullPointerException instead of yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          app_config = readList<App_config>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<App_config> {
              com.ralrovel.tasks.account.GetAppConfigQuery.App_config.invoke(it)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class App_config(
    val __typename: String = "app_config",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields go into the same writer right after __typename, so they land in the
      // same JSON object.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Only index 0 of RESPONSE_FIELDS is read here. The fragment is parsed from the same reader,
       * so its fields come from the same app_config object.
       */
      operator fun invoke(reader: ResponseReader): App_config = reader.run {
        App_config(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<App_config> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val configFields: ConfigFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(configFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Runs ConfigFields.invoke on the current object and throws if readFragment returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            configFields = readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.ralrovel.tasks.fragment.ConfigFields.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and the request composer sends it to identify the
     * operation.
     */
    const val OPERATION_ID: String = "2f4a4b7459bbd431763eed0360de23770803552f9bc8de8cc19a689dd82d2a51"

    /**
     * Minified once, when the companion object is first used. The fragment's fields must stay in
     * step with what ConfigFields reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query GetAppConfig {
        app_config {
          __typename
          ...configFields
        }
      }
      fragment configFields on app_config {
        __typename
        key
        value
        type
      }
      """.trimIndent()
    )

    /**
     * This name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAppConfig"
    }
  }
}
