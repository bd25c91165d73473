/*
 * Builds an Apollo GraphQL mutation that deletes saved_new_journey rows whose new_journey_id
 * equals categoryId, and maps the reply into typed Data. The companion supplies the minified
 * document, the operation id and the name that request composition uses, and the variables object
 * serializes categoryId through the UUID custom scalar. Every parse overload funnels into
 * SimpleOperationResponseParser, using default scalar adapters when none are given. Data.invoke
 * reads the nullable delete field, and Delete_saved_new_journey.invoke then reads its two required
 * fields.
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

/**
 * categoryId is typed Any, but it is written with CustomType.UUID, so its runtime value must be
 * one the configured UUID adapter accepts.
 */
data class CancelBookmarkCategoryMutation(
    val categoryId: Any
) : Mutation<CancelBookmarkCategoryMutation.Data, CancelBookmarkCategoryMutation.Data,
        Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text goes
     * into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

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

    data class Delete_saved_new_journey(
        val __typename: String = "saved_new_journey_mutation_response",
        val affected_rows: Int
    ) {
        // Writes fields by index into RESPONSE_FIELDS, so these indices must stay aligned with the
        // array order.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], affected_rows)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("affected_rows", "affected_rows", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Delete_saved_new_journey {
                // Both fields are declared non-optional, so a null read here throws
                // NullPointerException instead of producing a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val affected_rows = reader.readInt(RESPONSE_FIELDS[1])!!
                return Delete_saved_new_journey(
                    __typename = __typename,
                    affected_rows = affected_rows
                )
            }

            fun Mapper(): ResponseFieldMapper<Delete_saved_new_journey> =
                ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    data class Data(
        val delete_saved_new_journey: Delete_saved_new_journey?
    ) : Operation.Data {
        /**
         * A null delete_saved_new_journey is written as null, because the field is declared
         * optional.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], delete_saved_new_journey?.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the where clause of the query, with categoryId given as a
             * variable reference rather than a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "delete_saved_new_journey",
                    "delete_saved_new_journey",
                    mapOf<String, Any>("where" to mapOf<String, Any>("new_journey_id" to
                            mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "categoryId")))),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda runs only when the field holds an object; otherwise readObject yields
                // null, and Data keeps that null.
                val delete_saved_new_journey = reader.readObject<Delete_saved_new_journey>(RESPONSE_FIELDS[0]) { reader ->
                    Delete_saved_new_journey(reader)
                }
                return Data(
                    delete_saved_new_journey = delete_saved_new_journey
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * Returned by operationId() to identify this operation apart from its document text.
         */
        const val OPERATION_ID: String = "57a56219551d245bc1358635682299d816fb2d73d2aff591fb38f8e1c8cd412a"

        /**
         * The ${'$'} templates put literal dollar signs into the raw string, and minify compacts
         * the whitespace of the trimmed document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CancelBookmarkCategory(${'$'}categoryId: uuid!) {
          |  delete_saved_new_journey(where: {new_journey_id: {_eq: ${'$'}categoryId}}) {
          |    __typename
          |    affected_rows
          |  }
          |}
          """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CancelBookmarkCategory"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // valueMap exposes the raw categoryId, while marshaller converts the same value
            // through the UUID adapter for the request body.
            result["categoryId"] = categoryId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("categoryId", CustomType.UUID, categoryId)
            }
        }
    }
}
