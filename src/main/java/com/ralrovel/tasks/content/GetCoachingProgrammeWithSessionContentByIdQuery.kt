/*
 * Fetches one live coaching programme by its UUID, with the full session content tree, and turns
 * the JSON reply into typed Kotlin objects. The query class holds the single `id` variable and
 * sends the query text from the companion object. Its parse methods hand the response to the
 * library parser, which calls `responseFieldMapper()` to build `Data`. `Data` reads the `result`
 * list, each `Result` reads its `__typename`, and `Fragments` passes the same reader to
 * `CoachProgrammeFields`. The marshallers walk the same path in reverse to write the objects back
 * out.
 */
package com.ralrovel.tasks.content

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.CoachProgrammeFields
import com.ralrovel.tasks.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come only from `id`, because it is the sole constructor property. The
 * transient `variables` object below plays no part in them. `id` is typed `Any`, so the compiler
 * does not check it; the UUID scalar adapter used at marshal time decides how it is encoded.
 */
data class GetCoachingProgrammeWithSessionContentByIdQuery(val id: Any) :
    Query<GetCoachingProgrammeWithSessionContentByIdQuery.Data, GetCoachingProgrammeWithSessionContentByIdQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed hash constant from the companion object, so the value does not depend on
     * `id`.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same variables object on every call; its values are read from `id` each time
     * they are requested.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A new mapper is created on each call and only delegates to `Data(reader)`, which is the
     * companion `invoke` that does the actual reading.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * `Data` is both the raw data type and the wrapped result type of this operation, so wrapping
     * returns the same object, or null when there is no data.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every parse overload ends here. The library parser reads the JSON envelope and uses this
        // operation's field mapper for the `data` object.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio `Buffer`, which is a `BufferedSource`, so byte input
        // goes through the same path as streamed input.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses `ScalarTypeAdapters.DEFAULT` when no adapters are passed. Decoding custom scalars
        // such as the `uuid` id inside the fragment then depends on what those defaults support.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Chains to the byte-string overload above, which reaches the source-based parser with the
        // default adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes `false` for auto-persisted queries and `true` for including the document, so the
        // request body carries the full minified query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Same body as the overload above, but uses the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The only overload that lets the caller choose. With `autoPersistQueries` set and
        // `withQueryDocument` cleared, the body can omit the long query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call with the single key `id`, which must match the `$id`
        // variable name in the query document.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Writes `id` as the `uuid` custom scalar. The `ScalarTypeAdapters` given to
                // `composeRequestBody` must be able to encode whatever object `id` holds.
                writer.writeCustom("id", CustomType.UUID, this@GetCoachingProgrammeWithSessionContentByIdQuery.id)
            }
        }
    }

    /**
     * `result` is non-null and holds no null entries. It is empty when no live programme has the
     * given id, and in practice has at most one element only if ids are unique on the server.
     */
    data class Data(val result: List<Result>) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller {
            // Writes the list under the `result` alias. The null check on `value` only satisfies
            // the writer's nullable lambda parameter.
            it.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * The arguments mirror the document's `where` clause. The map with `kind` Variable and
             * `variableName` id tells the library to resolve the value from the operation
             * variables, for example when it builds a cache key for this field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "result", "coach_programme", mapOf<String, Any?>("where" to mapOf<String, Any?>(
                        "is_live" to mapOf<String, Any?>("_eq" to "true"), "id" to mapOf<String, Any?>(
                            "_eq" to mapOf<String, Any?>(
                                "kind" to "Variable", "variableName" to "id"
                            )
                        )
                    )), false, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                result = reader.readList(RESPONSE_FIELDS[0]) {
                    // Each list item is read as a nested object with its own reader, and that
                    // reader is handed to the `Result` companion `invoke`.
                    it.readObject { reader: ResponseReader ->
                        Result(
                            reader
                        )
                    }
                }!!.map { it!! }
            )

            /**
             * Exposes the same reading logic as a standalone mapper for callers that need a
             * `ResponseFieldMapper` instead of the `invoke` operator.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return invoke(responseReader)
                }
            }
        }
    }

    /**
     * The default `__typename` is used only when a `Result` is built in code; parsing always
     * overwrites it with the value read from the response.
     */
    data class Result(val __typename: String = "coach_programme", val fragments: Fragments) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // After writing `__typename`, the fragment marshaller writes its fields onto the same
            // writer. The programme fields therefore sit flat in this object, not nested under a
            // `fragments` key.
            fragments.marshaller().marshal(it)
        }

        companion object {
            /**
             * Only the first entry is read or written in this class; both entries describe the
             * same `__typename` field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename", "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads `__typename` first and throws if it is absent. The same reader then goes to
             * `Fragments`, because the fragment fields live in this same JSON object.
             */
            operator fun invoke(reader: ResponseReader): Result = Result(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(
                    reader = reader
                )
            )

            /**
             * Delegates to `invoke`, so mapper-based and operator-based parsing give the same
             * `Result`.
             */
            fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
                override fun map(responseReader: ResponseReader): Result {
                    return invoke(responseReader)
                }
            }
        }

        /**
         * Wraps the single fragment this selection spreads, `coachProgrammeFields`, so its parsed
         * model can be reached as `fragments.coachProgrammeFields`.
         */
        data class Fragments(val coachProgrammeFields: CoachProgrammeFields) {
            fun marshaller() = ResponseFieldMarshaller {
                // `writeFragment` merges the fragment's fields into the current object instead of
                // opening a nested one.
                it.writeFragment(coachProgrammeFields.marshaller())
            }

            companion object {
                /**
                 * The fragment descriptor is keyed on `__typename`, which the reader uses to
                 * decide whether the fragment applies to the current object.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )


                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    coachProgrammeFields = reader.readFragment(RESPONSE_FIELDS[0]) {
                        CoachProgrammeFields(it)
                    }!!
                )

                /**
                 * Mapper form of `invoke`, kept alongside the mappers of `Data` and `Result` so
                 * each level can be parsed on its own.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by `operationId()`. It is a constant and does not change with
         * `id`.
         */
        const val OPERATION_ID = "972bad9169ff952abb44a44ebc57d9ad7ed8c6e57b5e2e649b9151c64e95de2e"

        /**
         * Minified once when the companion object is initialised. The text defines the query and
         * every fragment it reaches: programme, asset, tag, agreement, benefit, session, content,
         * message, question-answer, coach, question, option and review fields. Fragment names and
         * field selections must stay in step with the generated fragment classes that parse them.
         * For example, sessions keep only contents whose `available_on_android` is true, and
         * coaches are ordered by `order` ascending.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetCoachingProgrammeWithSessionContentById(\$id: uuid!) {\n" +
                    "  result: coach_programme(where: {is_live: {_eq: true}, id: {_eq: \$id}}) {\n" +
                    "    __typename\n" +
                    "    ...coachProgrammeFields\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment coachProgrammeFields on coach_programme {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  intro {\n" +
                    "    __typename\n" +
                    "    ...assetFields\n" +
                    "  }\n" +
                    "  name\n" +
                    "  description\n" +
                    "  badge_image_id\n" +
                    "  badge {\n" +
                    "    __typename\n" +
                    "    ...assetFields\n" +
                    "  }\n" +
                    "  coaches(order_by: [{order: asc}]) {\n" +
                    "    __typename\n" +
                    "    coach {\n" +
                    "      __typename\n" +
                    "      ...coachFields\n" +
                    "    }\n" +
                    "  }\n" +
                    "  is_new\n" +
                    "  is_live\n" +
                    "  body_tag {\n" +
                    "    __typename\n" +
                    "    ...tagFields\n" +
                    "  }\n" +
                    "  start_date\n" +
                    "  is_started\n" +
                    "  is_saved\n" +
                    "  cover_image {\n" +
                    "    __typename\n" +
                    "    ...assetFields\n" +
                    "  }\n" +
                    "  agreement_presented\n" +
                    "  agreements {\n" +
                    "    __typename\n" +
                    "    ...agreementsFields\n" +
                    "  }\n" +
                    "  benefits {\n" +
                    "    __typename\n" +
                    "    ...benefitsFields\n" +
                    "  }\n" +
                    "  sessions {\n" +
                    "    __typename\n" +
                    "    ...sessionsFields\n" +
                    "  }\n" +
                    "  reviews {\n" +
                    "    __typename\n" +
                    "    ...courseReviewFields\n" +
                    "  }\n" +
                    "  is_subscribed_for_notification\n" +
                    "  available_on_android\n" +
                    "}\n" +
                    "fragment assetFields on asset {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  url\n" +
                    "  type\n" +
                    "  width\n" +
                    "  height\n" +
                    "  duration\n" +
                    "  completed\n" +
                    "  saved\n" +
                    "  stream_url\n" +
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
                    "fragment agreementsFields on commitment_agreements {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  text\n" +
                    "}\n" +
                    "fragment benefitsFields on coach_programme_benefit {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  text\n" +
                    "}\n" +
                    "fragment sessionsFields on coach_programme_sessions {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  order\n" +
                    "  estimated_duration_minutes\n" +
                    "  contents(where: {available_on_android: {_eq: true}}) {\n" +
                    "    __typename\n" +
                    "    ...todayContentFields\n" +
                    "  }\n" +
                    "  cover_image {\n" +
                    "    __typename\n" +
                    "    ...assetFields\n" +
                    "  }\n" +
                    "  is_completed\n" +
                    "  is_skippable\n" +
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
                    "}\n" +
                    "fragment courseReviewFields on coach_programme_reviews {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  text\n" +
                    "  stars\n" +
                    "  reviewer_details\n" +
                    "}"
        )

        /**
         * Returns the same operation name that the query document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCoachingProgrammeWithSessionContentById"
            }
        }
    }
}
