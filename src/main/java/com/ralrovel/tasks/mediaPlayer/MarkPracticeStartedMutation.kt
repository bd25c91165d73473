/*
 * Describes one GraphQL mutation for the Apollo Android client. It carries two optional UUID
 * variables, puts them into the request body next to the minified query text, and maps the JSON
 * reply into nested Data and Insert_started_practice_one objects. On the way out,
 * composeRequestBody hands the operation to OperationRequestBodyComposer, which reads
 * queryDocument, name and the variables' marshaller. On the way in, the parse overloads lead to
 * SimpleOperationResponseParser, which uses responseFieldMapper to reach Data.invoke and then
 * Insert_started_practice_one.invoke. Reading and writing share the RESPONSE_FIELDS arrays, so the
 * index used for each field must stay in step with the array order.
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

data class MarkPracticeStartedMutation(
    val practiceId: Input<Any> = Input.absent(),
    val categoryId: Input<Any> = Input.absent()
) : Mutation<MarkPracticeStartedMutation.Data, MarkPracticeStartedMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object :
        Operation.Variables() {
        // Only inputs marked defined are added, so an absent input is left out of the map rather
        // than stored as null. With both defaults the map is empty.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (practiceId.defined) {
                result["practiceId"] = practiceId.value
            }
            if (categoryId.defined) {
                result["categoryId"] = categoryId.value
            }
            return result
        }

        // This mirrors valueMap. Each defined input is written under the same key as the UUID
        // custom scalar, and the other input is skipped.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (practiceId.defined) {
                    writer.writeCustom("practiceId", CustomType.UUID, practiceId.value)
                }
                if (categoryId.defined) {
                    writer.writeCustom("categoryId", CustomType.UUID, categoryId.value)
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper to turn the top-level reader into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            Data.invoke(it)
        }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source = source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The bytes are copied into a new okio Buffer, so the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads send the full query text with automatic persisted queries off. Only the
     * three-argument form lets a caller change either setting.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the type callers receive, so it is returned without wrapping.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * insert_started_practice_one is nullable because forObject below declares the field optional
     * (the true argument), so a null field in the reply gives Data with null.
     */
    data class Data(
        val insert_started_practice_one: Insert_started_practice_one?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], insert_started_practice_one?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map names the variables practiceId and categoryId for practice_id and
             * new_journey_id, matching the object argument in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("insert_started_practice_one", "insert_started_practice_one", mapOf(
                "object" to mapOf(
                "practice_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "practiceId"
                ),
                "new_journey_id" to mapOf(
                "kind" to "Variable",
                "variableName" to "categoryId"
                )
                )
                ), true, null)
            )

            /**
             * Index 0 here must be the same field the marshaller writes, so reading and writing
             * stay symmetric.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val insert_started_practice_one = reader.readObject<Insert_started_practice_one>(RESPONSE_FIELDS[0]) { reader ->
                    Insert_started_practice_one.invoke(reader)
                }
                return Data(insert_started_practice_one)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data.invoke(it)
                }
            }
        }
    }

    companion object {
        /**
         * operationId() returns this constant, and the request body composer receives the
         * operation that exposes it.
         */
        const val OPERATION_ID: String = "7ed33a23d0e084b33b94195249f231ccf74a6f4d80a54de0db83ffc250c9fe6e"

        /**
         * The query aliases id as inserted. That is why the nested type's property is named
         * inserted while its ResponseField reads the response key id. The text is minified once,
         * when the companion is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation MarkPracticeStarted(${'$'}practiceId: uuid, ${'$'}categoryId: uuid) {\n" +
                        "  insert_started_practice_one(object: {practice_id: ${'$'}practiceId, new_journey_id: ${'$'}categoryId}) {\n" +
                        "    __typename\n" +
                        "    inserted: id\n" +
                        "  }\n" +
                        "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "MarkPracticeStarted"
        }
    }

    /**
     * __typename defaults to started_practice only for instances built by hand. Instances built by
     * invoke take the value from the response.
     */
    data class Insert_started_practice_one(
        val __typename: String = "started_practice",
        val inserted: Any
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField, while the array
                // is typed as plain ResponseField.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, inserted)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("inserted", "id", null, false, CustomType.UUID, null)
            )

            /**
             * Both fields are declared non-null, so the !! calls throw NullPointerException if the
             * reply lacks __typename or id.
             */
            operator fun invoke(reader: ResponseReader): Insert_started_practice_one {
                return Insert_started_practice_one(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Insert_started_practice_one> {
                return ResponseFieldMapper {
                    Insert_started_practice_one.invoke(it)
                }
            }
        }
    }
}
