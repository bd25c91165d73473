/*
 * Defines a GraphQL query that fetches the new_journey rows whose id equals a UUID variable, and
 * reads and writes the response through nested response-mapping classes. Requests are built by
 * OperationRequestBodyComposer from the query text and the id variable, which is written as a UUID
 * custom scalar. Parsing runs from SimpleOperationResponseParser through responseFieldMapper to
 * Data, then to each Result and its Fragments, and finally to JourneyCategoryFields. The
 * marshaller methods retrace the same path in reverse to write a response. The query text,
 * operation id and operation name are fixed companion constants, and instances hold no mutable
 * state.
 */
package com.ralrovel.tasks.journey

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.ralrovel.tasks.fragment.JourneyCategoryFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The class is a data class with only id in its constructor, so two queries are equal and hash
 * alike exactly when their ids are equal; the variables object is a body property and is left out
 * of equals.
 */
data class GetJourneyContentQuery(val id: Any) : Query<GetJourneyContentQuery.Data, GetJourneyContentQuery.Data, Operation.Variables> {
    /**
     * The annotation keeps the variables object out of Java serialization; its contents come
     * entirely from id.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh single-entry map on each call, holding the raw id value under the same
        // "id" name that the query text declares.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            return result
        }

        // Writes id through the UUID custom type, so the scalar adapter registered for UUID
        // converts the value; because id is typed Any, the compiler does not check that it is a
        // UUID.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeCustom("id", CustomType.UUID, id)
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The response parser passes a reader positioned at the data object, and Data.invoke
        // builds the whole tree from it.
        return ResponseFieldMapper { Data.invoke(it) }
    }

    /**
     * Every other parse overload ends up here, so the custom scalar adapters apply to all of them.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which serves as the BufferedSource the main
        // overload needs.
        val source = Buffer().write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // ScalarTypeAdapters.DEFAULT is used when the caller gives no adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The two flags turn automatic persisted queries off and include the full query document,
        // so the server receives the whole query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload lets the caller choose persisted-query mode and whether the query text is
     * sent.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the raw and the wrapped data type, so no conversion is needed and a null
     * input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Holds every matching new_journey row; a query whose id matches nothing gives an empty list.
     */
    data class Data(val result: List<Result>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Each Result is written as a nested object, and if the list itself were null, the
            // block would write no items.
            it.writeList(RESPONSE_FIELDS[0], result) { listItem, listItemWriter ->
                listItem?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            /**
             * Maps the response key "result" to the field new_journey, whose where argument refers
             * to the id variable; the false flag marks the field as required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("result", "new_journey", mapOf(
                    Pair("where", mapOf(
                        Pair("id", mapOf(
                            Pair("_eq", mapOf( 
                                Pair("kind", "Variable"),
                                Pair("variableName", "id")
                            ))
                        ))
                    ))
                ), false, null)
            )

            operator fun invoke(__reader: ResponseReader): Data {
                // Each list element is read as an object and turned into a Result by
                // Result.invoke.
                val result = __reader.readList<Result>(RESPONSE_FIELDS[0]) {
                    it.readObject<Result> { Result.invoke(it) }
                }
                // The !! operators throw a NullPointerException if the list or any of its items is
                // missing, so a partial response fails rather than giving nulls.
                return Data(result = result!!.map { it!! })
            }

            /**
             * Gives the same mapping as responseFieldMapper, for callers that need a standalone
             * mapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { it.let { Data.invoke(it) } }
        }
    }

    /**
     * The __typename default matches the type that the fragment applies to, so callers building a
     * Result by hand can omit it.
     */
    data class Result(
        val __typename: String = "new_journey",
        val fragments: Fragments
    ) {
        /**
         * The fragment fields are written into the same writer right after __typename, which
         * matches how the fragment spread merges them into one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then the fragment from the same reader, matching the
             * order the marshaller writes; if __typename is missing, the !! throws.
             */
            operator fun invoke(__reader: ResponseReader): Result {
                val __typename = __reader.readString(RESPONSE_FIELDS[0])!!
                val fields = Fragments.invoke(__reader)
                return Result(__typename = __typename, fragments = fields)
            }

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { it.let { Result.invoke(it) } }
        }

        /**
         * Wraps the journeyCategoryFields fragment that the query spreads on each result row.
         */
        data class Fragments(val journeyCategoryFields: JourneyCategoryFields) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                // writeFragment sends the fragment's own marshaller output into the enclosing
                // object, not into a nested field.
                it.writeFragment(journeyCategoryFields.marshaller())
            }

            companion object {
                /**
                 * The fragment field has no type conditions, so the fragment is read for every
                 * row.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(__reader: ResponseReader): Fragments {
                    // JourneyCategoryFields.invoke reads the fragment's fields from the same
                    // reader, and the trailing !! throws if no fragment was produced.
                    val journeyCategoryFields = __reader.readFragment<JourneyCategoryFields>(RESPONSE_FIELDS[0]) {
                        JourneyCategoryFields.invoke(it)
                    }!!
                    return Fragments(journeyCategoryFields = journeyCategoryFields)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { it.let { Fragments.invoke(it) } }
            }
        }
    }

    companion object {
        /**
         * operationId() returns this constant unchanged.
         */
        const val OPERATION_ID: String = "848ae3ace8b9b0b0cd3f1f5c46074dba42cb16b0af8b03c7483ae465483e6ba6"

        /**
         * The document must define every fragment that is spread, directly or through other
         * fragments: journeyCategoryFields, tagFields, journeySectionFields, assetFields and
         * practiceFields. The ${"$"} template puts a literal dollar sign into the Kotlin string.
         * Inside the text, ordered_practices keeps only practices with available_on_android equal
         * to true, and media_steps are sorted by order ascending. Minification runs once, when the
         * companion is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              "query GetJourneyContent(${"$"}id: uuid!) {\n"
            + "  result: new_journey(where: {id: {_eq: ${"$"}id}}) {\n"
            + "    __typename\n"
            + "    ...journeyCategoryFields\n"
            + "  }\n"
            + "}\n"
            + "fragment journeyCategoryFields on new_journey {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  description\n"
            + "  live\n"
            + "  order\n"
            + "  background_id\n"
            + "  saved\n"
            + "  set_live_at\n"
            + "  sections {\n"
            + "    __typename\n"
            + "    section {\n"
            + "      __typename\n"
            + "      ...journeySectionFields\n"
            + "    }\n"
            + "  }\n"
            + "  tag {\n"
            + "    __typename\n"
            + "    ...tagFields\n"
            + "  }\n"
            + "  filter_tags {\n"
            + "    __typename\n"
            + "    tag {\n"
            + "      __typename\n"
            + "      ...tagFields\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment tagFields on tag {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  description\n"
            + "  order\n"
            + "  bg_color\n"
            + "  is_live\n"
            + "  tag_category_id\n"
            + "  mediumImage {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  icon {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  largeImage {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "}\n"
            + "fragment journeySectionFields on journey_section {\n"
            + "  __typename\n"
            + "  id\n"
            + "  description\n"
            + "  title\n"
            + "  order\n"
            + "  media_background_asset {\n"
            + "    __typename\n"
            + "    ...assetFields\n"
            + "  }\n"
            + "  ordered_practices(where: {ordered_practice: {available_on_android: {_eq: true}}}) {\n"
            + "    __typename\n"
            + "    ordered_practice {\n"
            + "      __typename\n"
            + "      id\n"
            + "      order\n"
            + "      updated_at\n"
            + "      practice {\n"
            + "        __typename\n"
            + "        ...practiceFields\n"
            + "      }\n"
            + "      available_on_android\n"
            + "    }\n"
            + "  }\n"
            + "  type {\n"
            + "    __typename\n"
            + "    value\n"
            + "  }\n"
            + "}\n"
            + "fragment assetFields on asset {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  url\n"
            + "  type\n"
            + "  width\n"
            + "  height\n"
            + "  duration\n"
            + "  completed\n"
            + "  saved\n"
            + "  stream_url\n"
            + "}\n"
            + "fragment practiceFields on practice {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  about\n"
            + "  completed\n"
            + "  saved\n"
            + "  started\n"
            + "  started_percentage\n"
            + "  started_media_step_id\n"
            + "  set_live_at\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    tag {\n"
            + "      __typename\n"
            + "      ...tagFields\n"
            + "    }\n"
            + "  }\n"
            + "  parent_new_journey_title\n"
            + "  media_steps(order_by: [{order: asc}]) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    asset {\n"
            + "      __typename\n"
            + "      ...assetFields\n"
            + "    }\n"
            + "    name\n"
            + "    title\n"
            + "    description\n"
            + "  }\n"
            + "  thumbnail {\n"
            + "    __typename\n"
            + "    ...assetFields\n"
            + "  }\n"
            + "  preview_asset {\n"
            + "    __typename\n"
            + "    ...assetFields\n"
            + "  }\n"
            + "}"
        );

        /**
         * The returned name matches the name given in the query text, GetJourneyContent.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetJourneyContent"
        }
    }
}
