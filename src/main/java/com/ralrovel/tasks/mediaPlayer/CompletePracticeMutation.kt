/*
 * Sends a GraphQL mutation that marks one practice as completed and turns the reply into typed
 * Kotlin objects. The practiceId value becomes the uuid variable through the variables object, and
 * the request body is built from the minified query document. The JSON reply is read by the nested
 * Data reader, which hands the insert result object to Insert_completed_practice's reader. The
 * marshallers walk the same field arrays to write these objects back out in the same shape.
 */
package com.ralrovel.tasks.mediaPlayer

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
import java.util.LinkedHashMap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CompletePracticeMutation(
    val practiceId: Any
) : Mutation<CompletePracticeMutation.Data, CompletePracticeMutation.Data, Operation.Variables> {
    /**
     * Transient keeps the anonymous variables object out of Java serialization of the data class;
     * both of its methods read practiceId from the enclosing instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["practiceId"] = this@CompletePracticeMutation.practiceId
            return map
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            // Written as the UUID custom type, so the adapter for that type in the given
            // ScalarTypeAdapters decides the JSON form of the untyped practiceId.
            it.writeCustom("practiceId", CustomType.UUID, this@CompletePracticeMutation.practiceId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so the byte-string overloads reuse the streaming parser
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which may not know
     * how to handle the UUID custom type.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and leaves automatic persisted queries off (autoPersistQueries
     * false, withQueryDocument true).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CompletePractice"
            }
        }


        // Minified once, when the companion object loads. The alias maps affected_rows to the
        // response key inserted, and the field reader looks up that key.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify (
                """
    mutation CompletePractice(${'$'}practiceId: uuid!) {
      insert_completed_practice(objects: [{practice_id: ${'$'}practiceId}]) {
        __typename
        inserted: affected_rows
      }
    }
    """.trimIndent()
        )

        const val OPERATION_ID: String = "60f4df3d09a1baa924df633742bcbfd76cfb5f156d53c33368be7901b1f8e732"
    }

    data class Data(
        val insert_completed_practice: Insert_completed_practice?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], insert_completed_practice?.marshaller()) }

        companion object {
            /**
             * The argument map mirrors the query: objects is a one-element list whose practice_id
             * refers to the practiceId variable. The true flag marks the field as nullable, so a
             * null in the reply gives Data a null insert_completed_practice.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("insert_completed_practice",
                            "insert_completed_practice", mapOf("objects" to listOf(mapOf("practice_id" to
                    mapOf("kind" to "Variable", "variableName" to "practiceId")))), true,
                            null)
            )

            /**
             * readObject passes a reader scoped to the nested JSON object, so the inner reader
             * resolves its own field names relative to that object.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(insert_completed_practice =
                readObject<Insert_completed_practice>(RESPONSE_FIELDS[0]) { reader ->
                    Insert_completed_practice.invoke(reader)
                })}

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * __typename defaults to the expected type name, but the reader always overwrites it with the
     * value the server sends.
     */
    data class Insert_completed_practice(
        val __typename: String = "completed_practice_mutation_response",
        val inserted: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The value is written under the inserted key, matching the alias in the
                    // query, so the output mirrors what the reader expects.
                    writer.writeInt(RESPONSE_FIELDS[1], inserted)
                }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("inserted", "affected_rows", null, false, null))

            operator fun invoke(reader: ResponseReader): Insert_completed_practice {
                // Both fields are declared non-nullable. The !! turns a missing or null value into
                // a NullPointerException instead of a default.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Read by the alias key. For example, a reply of {"inserted": 1} gives inserted =
                // 1, the affected_rows count for the single inserted object.
                val inserted = reader.readInt(RESPONSE_FIELDS[1])!!
                return Insert_completed_practice(
                        __typename = __typename,
                        inserted = inserted
                )
            }

            fun Mapper(): ResponseFieldMapper<Insert_completed_practice> = ResponseFieldMapper { invoke(it) }
        }
    }
}
