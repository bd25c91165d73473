/*
 * Defines a single GraphQL query that fetches at most one content item published no later than a
 * caller-supplied timestamp, and converts between that query's request body or JSON response and
 * Kotlin objects. The query text and the currentTime variable are sent in the request, and
 * response parsing goes through responseFieldMapper into Data, then Result, then Fragments, which
 * reads the shared TodayContentFields fragment. Marshallers walk the same tree in reverse to write
 * the objects back out. RESPONSE_FIELDS in each companion object describes the fields that reading
 * and writing use, and its arguments repeat the filter written in QUERY_DOCUMENT.
 */
package com.ralrovel.tasks.content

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.TodayContentFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetSexEdTodayContentQuery(
    val currentTime: Any
) : Query<GetSexEdTodayContentQuery.Data, GetSexEdTodayContentQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant, which the request composer can send to identify
     * this query.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Built once per instance and reads currentTime from the enclosing query; being outside the
     * constructor, it plays no part in the data class's equals, hashCode or copy, which depend
     * only on currentTime.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, so callers can modify the result without affecting
        // this query.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["currentTime"] = currentTime
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // Written as the TIMESTAMP custom scalar, so the ScalarTypeAdapters used when
                // composing the body decide how the untyped currentTime value is encoded; the
                // adapter must accept whatever runtime type the caller passed.
                it.writeCustom("currentTime", CustomType.TIMESTAMP, currentTime)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every parse path reaches Data through this mapper, which hands the root reader to
     * Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { Data(it) }

    /**
     * All other parse overloads funnel into this one, which reads the JSON response from the
     * source and maps its data using responseFieldMapper and the given adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off automatic persisted queries, so the server can run
     * the request without already knowing OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller enable persisted queries or leave out the query text; with withQueryDocument
     * false the server has to resolve the query from its id alone.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * The query's data type and its wrapped result type are both Data, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The result list is empty when no content matches, and limit 1 keeps it to at most one
     * element.
     */
    data class Data(val result: List<Result>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null list makes forEach a no-op, so the writer receives an empty list and no
                // items.
                it.writeList(RESPONSE_FIELDS[0], result) { it: List<Result>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    it?.forEach {
                        // Each item writes itself through Result.marshaller, which emits its
                        // __typename and then its fragment fields.
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The response key is the alias "result" and the schema field is "content", and the
             * arguments copy the where, order_by and limit clauses of QUERY_DOCUMENT. The
             * currentTime bound appears as a Variable reference, resolved from variables() at use
             * time rather than stored as a value. Booleans and the limit are kept as strings here.
             * A change to the filter in QUERY_DOCUMENT needs the same change here, or these
             * arguments stop describing the field that was actually requested.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forList(
                        "result",
                        "content",
                        mapOf(
                            "where" to mapOf(
                                "_and" to listOf(
                                    mapOf(
                                        "publish_at" to
                                                mapOf(
                                                    "_lte" to mapOf(
                                                        "kind" to "Variable",
                                                        "variableName" to "currentTime"
                                                    )
                                                ),
                                        "is_archived" to mapOf("_eq" to "false"),
                                        "is_hidden" to mapOf("_eq" to "false"),
                                        "available_on_android" to mapOf("_eq" to "true"),
                                        "content_type" to mapOf("text" to mapOf("_neq" to "message"))
                                    )
                                )
                            ),
                            "order_by" to listOf(
                                mapOf(
                                    "feed_order" to "asc",
                                    "publish_at" to "desc"
                                )
                            ),
                            "limit" to "1"
                        ),
                        false,
                        null
                    )
                )

            /**
             * A missing or null result list fails the !! with a NullPointerException, and a null
             * element fails checkNotNull with an IllegalStateException. In both cases parsing
             * stops rather than producing a partial Data.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    reader.readList(RESPONSE_FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<Result> { responseReader: ResponseReader ->
                            Result.invoke(
                                responseReader
                            )
                        }
                    }!!.map { it: Result? ->
                        checkNotNull(it)
                        it
                    })

            /**
             * Exposes the same reading logic as invoke, in the ResponseFieldMapper form the Apollo
             * API expects.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Carries the object's __typename together with the fields that TodayContentFields reads from
     * that same JSON object.
     */
    data class Result(
        val __typename: String = "content",
        val fragments: Fragments
    ) {
        /**
         * The __typename and the fragment fields go to the same writer, so they end up as one flat
         * object rather than nested ones.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        data class Fragments(
            val todayContentFields: TodayContentFields
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(todayContentFields.marshaller())
            }

            companion object {
                /**
                 * A fragment field with no type conditions, so the TodayContentFields fragment is
                 * read for every result object whatever its __typename.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * Uses the same reader as the enclosing Result, so the fragment reads fields from
                 * the same JSON object; if the fragment comes back null, the !! throws a
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                        reader.readFragment<TodayContentFields>(
                            RESPONSE_FIELDS[0]
                        ) { responseReader: ResponseReader -> TodayContentFields.invoke(responseReader) }!!
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * __typename is read first and must be non-null, or a NullPointerException is thrown;
             * the fragment is then read from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Result =
                Result(
                    reader.readString(RESPONSE_FIELDS[0])
                        ?: throw NullPointerException(),
                    Fragments.invoke(reader)
                )

            fun Mapper(): ResponseFieldMapper<Result> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() to identify this query without its text.
         */
        const val OPERATION_ID: String = "0d4f8b17368839ff9c58543f2295cc471e8bf8c80615293818f680b30133617f"

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so the document declares the
         * $currentTime variable. Minifying collapses the whitespace before the text is sent.
         * Ordering by feed_order ascending and then publish_at descending with limit 1 picks the
         * lowest feed_order and, within it, the newest item. For example, given items (feed_order
         * 1, published t2), (feed_order 0, published t1) and (feed_order 0, published t3) with t1
         * < t3 ≤ currentTime, the result is the feed_order 0 item from t3. Every fragment spread
         * from todayContentFields onward is defined in this same text, so the document is complete
         * on its own.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetSexEdTodayContent(${'$'}currentTime: timestamp!) {\n" +
                    "  result: content(where: {_and: [{\n" +
                    "                      publish_at: { _lte: ${'$'}currentTime }\n" +
                    "                    is_archived: { _eq: false }\n" +
                    "                    is_hidden: { _eq: false },\n" +
                    "                    available_on_android: {_eq: true},\n" +
                    "                    content_type: { text: { _neq: \"message\" } }\n" +
                    "                }]}, order_by: [{ feed_order: asc, publish_at: desc }], limit: 1) {\n" +
                    "  __typename\n" +
                    "  ...todayContentFields\n" +
                    "}\n" +
                    "}\n" +
                    "fragment todayContentFields on content {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  type\n" +
                    "  tag {\n" +
                    "    __typename\n" +
                    "    ...tagFields\n" +
                    "  }\n" +
                    "  sub_tag {\n" +
                    "    __typename\n" +
                    "    ...tagFields\n" +
                    "  }\n" +
                    "  publish_at\n" +
                    "  is_archived\n" +
                    "  content_messages {\n" +
                    "    __typename\n" +
                    "    ...todayMessageFields\n" +
                    "  }\n" +
                    "  content_content_question_answers {\n" +
                    "    __typename\n" +
                    "    ...todayQAFields\n" +
                    "  }\n" +
                    "  content_questions {\n" +
                    "    __typename\n" +
                    "    question {\n" +
                    "      __typename\n" +
                    "      ...questionFields\n" +
                    "    }\n" +
                    "  }\n" +
                    "  coach {\n" +
                    "    __typename\n" +
                    "    ...coachFields\n" +
                    "  }\n" +
                    "  order\n" +
                    "  feed_order\n" +
                    "}\n" +
                    "fragment tagFields on tag {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  title\n" +
                    "  description\n" +
                    "  order\n" +
                    "  bg_color\n" +
                    "  is_live\n" +
                    "  tag_category_id\n" +
                    "  mediumImage {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "  largeImage {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment todayMessageFields on content_message {\n" +
                    "  __typename\n" +
                    "  message {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    body\n" +
                    "    styled_message\n" +
                    "    link\n" +
                    "    type\n" +
                    "    practice_type\n" +
                    "    duration\n" +
                    "    thumbnail_image\n" +
                    "    title\n" +
                    "    link_content_id\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment todayQAFields on content_content_question_answer {\n" +
                    "  __typename\n" +
                    "  content_question_answer {\n" +
                    "    __typename\n" +
                    "    ...contentQuestionAnswerFields\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentQuestionAnswerFields on content_question_answer {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  question_text\n" +
                    "  answer_text\n" +
                    "  styled_answer_text\n" +
                    "  link\n" +
                    "  type\n" +
                    "  practice_type\n" +
                    "  duration\n" +
                    "  thumbnail_image\n" +
                    "  title\n" +
                    "  link_content_id\n" +
                    "}\n" +
                    "fragment coachFields on coach {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  is_active\n" +
                    "  name\n" +
                    "  picture {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "  large_profile_picture {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "  description\n" +
                    "  tags\n" +
                    "  long_description\n" +
                    "}\n" +
                    "fragment questionFields on question {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  text\n" +
                    "  theme\n" +
                    "  answered\n" +
                    "  show_percentage\n" +
                    "  type\n" +
                    "  is_live\n" +
                    "  question_options {\n" +
                    "    __typename\n" +
                    "    ...questionOptionFields\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment questionOptionFields on question_option {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  order\n" +
                    "  text\n" +
                    "  percentage\n" +
                    "  is_selected\n" +
                    "  is_correct\n" +
                    "}"
        )

        /**
         * Returns the same name as the query declaration inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetSexEdTodayContent"
        }
    }
}
