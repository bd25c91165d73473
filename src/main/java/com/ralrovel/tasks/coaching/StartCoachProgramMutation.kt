/*
 * Wraps one GraphQL mutation that records a started coach programme for the given id and reads
 * back how many rows the server says it inserted. Apollo's runtime takes the query document,
 * operation id and variables from this class to build the request body. It then parses the JSON
 * reply through Data.Mapper, which hands the nested object to Insert_started_coach_programme. The
 * marshallers work the other way and write parsed data back out. The id travels as the custom UUID
 * scalar, so its conversion depends on whichever ScalarTypeAdapters are passed in.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * id is typed Any because the UUID adapter does the conversion, and as a data class property it
 * also drives equals and hashCode.
 */
data class StartCoachProgramMutation(val id: Any) : Mutation<StartCoachProgramMutation.Data, StartCoachProgramMutation.Data, Operation.Variables> {
    override fun operationId(): String
            = OPERATION_ID

    override fun queryDocument(): String
            = QUERY_DOCUMENT

    override fun variables(): Operation.Variables
            = variables

    override fun name(): OperationName
            = OPERATION_NAME

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data?
            = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data>
            = Data.Mapper()

    /**
     * Every other parse overload ends up here, with a ByteString first copied into a fresh Buffer
     * and missing adapters replaced by DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data>
            = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data>
            = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads send the full query document and turn off automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
            = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString
            = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
            = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The client sees the server's affected_rows field under the alias inserted, as the query
     * document requests.
     */
    data class Insert_started_coach_programme(
        val __typename: String = "started_coach_programme_mutation_response",
        val inserted: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller
                = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS.get(0), __typename)
            // The indexes used here and in invoke must follow the order of RESPONSE_FIELDS, with 0
            // for __typename and 1 for inserted.
            writer.writeInt(RESPONSE_FIELDS.get(1), inserted)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("inserted", "affected_rows", null, false, null)
            )

            /**
             * The !! operators throw a NullPointerException if the reply lacks either non-null
             * field.
             */
            operator fun invoke(reader: ResponseReader): Insert_started_coach_programme
                    = Insert_started_coach_programme(
                reader.readString(RESPONSE_FIELDS.get(0))!!,
                reader.readInt(RESPONSE_FIELDS.get(1))!!
            )

            fun Mapper(): ResponseFieldMapper<Insert_started_coach_programme>
                    =
                ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * insert_started_coach_programme is nullable, so a null or missing object parses to null and
     * is written back as null.
     */
    data class Data(
        val insert_started_coach_programme: Insert_started_coach_programme?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller
                = ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS.get(0), insert_started_coach_programme?.marshaller()) }

        companion object {
            /**
             * The argument map mirrors objects: [{coach_programme_id: $id}], with the value marked
             * as a reference to the variable named id rather than a literal.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("insert_started_coach_programme", "insert_started_coach_programme",
                    mapOf("objects" to listOf(mapOf("coach_programme_id" to mapOf("kind" to "Variable", "variableName" to "id"))))
                    , true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(RESPONSE_FIELDS.get(0)) { Insert_started_coach_programme.invoke(it) }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // The key id has to match the $id variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "id" to id
        )
        override fun marshaller(): InputFieldMarshaller
                = InputFieldMarshaller { writer -> writer.writeCustom("id", CustomType.UUID, id) }
    }

    companion object {
        /**
         * OPERATION_ID is the fixed identifier returned by operationId(), which is sent when
         * persisted queries are in use.
         */
        const val OPERATION_ID: String = "525dfd517669902d342edf3a648e95b697f1f5209365a31ee43a111eae6f65b2"
        /**
         * ${'$'} puts a literal dollar sign inside the raw string, and minify compacts the
         * whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        mutation startCoachProgram(${'$'}id: uuid!) {
          insert_started_coach_programme(objects: [{coach_programme_id: ${'$'}id}]) {
            __typename
            inserted: affected_rows
          }
        }
        """.trimIndent()
        )
        /**
         * The name returned here must stay the same as the operation name startCoachProgram in the
         * document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "startCoachProgram"
        }
    }
}
