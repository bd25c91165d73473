/*
 * Builds a GraphQL request that looks up one live coach programme by a UUID variable and turns the
 * JSON reply into typed objects. Sending starts from variables() and composeRequestBody, which
 * writes the query text, the operation ID and the id value. Reading runs parse, then
 * SimpleOperationResponseParser, then responseFieldMapper, then Data, Result and Fragments, and
 * ends in CoachProgrammePreviewFields, each level reading from the same ResponseReader. The
 * marshaller methods go the opposite way and write each level back in the same order it was read.
 */
package com.ralrovel.tasks.coaching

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
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The id is the only constructor property, so the data-class equals, hashCode and copy depend only
 * on it and not on the variables object built from it.
 */
data class GetCoachProgrammeByIdQuery(
    val id: Any
) : Query<GetCoachProgrammeByIdQuery.Data, GetCoachProgrammeByIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call, so changing the returned map does not affect later
        // requests; its key "id" must match the $id name in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["id"] = id
            return result
        }

        // The id is written as the UUID custom scalar, so the ScalarTypeAdapters passed to
        // composeRequestBody decide how it is encoded. Because id is typed Any, any value reaches
        // that adapter unchecked.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeCustom("id", CustomType.UUID, id)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type, so the parsed value is passed through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Gives the parser its entry point into the response: Data.invoke reads the top-level "result"
     * list.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Every parse overload ends here; the other three only adapt their input or add defaults.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any UUID adapter registered elsewhere is not used on
     * this path.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full query document (withQueryDocument true) and does not use automatic persisted
     * queries (autoPersistQueries false), so the server needs no stored copy of the query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * With autoPersistQueries true and withQueryDocument false, the body can carry only the
     * operation ID and variables instead of the full text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The where clause filters by id, so the result is a list: no matching live programme gives an
     * empty list, not null.
     */
    data class Data(
        val result: List<Result>
    ) : Operation.Data {
        /**
         * A null list writes nothing; otherwise each Result is written in list order using its own
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Maps the response key "result" to the server field coach_programme. The arguments
             * mirror the document's where clause, and the id is a variable reference ("kind"
             * Variable, "variableName" id), so its value comes from the operation variables at run
             * time rather than being fixed here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "result",
                    "coach_programme",
                    mapOf(
                        Pair(
                            "where",
                            mapOf(
                                Pair(
                                    "is_live",
                                    mapOf(
                                        Pair("_eq", "true")
                                    )
                                ),
                                Pair(
                                    "id",
                                    mapOf(
                                        Pair("_eq", mapOf(
                                            Pair("kind", "Variable"),
                                            Pair("variableName", "id")
                                        ))
                                    )
                                )
                            )
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Does the same as invoke; it exists for callers that need a ResponseFieldMapper
             * object.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(responseReader)
                }
            }

            /**
             * A missing or null "result" list fails with NullPointerException at the first !!, and
             * any null element fails at it!!. A reply of three programmes therefore gives a Data
             * holding three Results, while a null in any slot aborts the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readList<Result>(RESPONSE_FIELDS[0]) {
                    it.readObject<Result> { reader ->
                        Result.invoke(reader)
                    }
                }!!.map { it!! })
            }
        }
    }

    /**
     * The "coach_programme" default applies only when a Result is built in code; invoke always
     * passes the __typename it read.
     */
    data class Result(
        val __typename: String = "coach_programme",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then the fragment fields into the same writer, the same
         * order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written flat into this object's writer, not nested
                // under a key of their own.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the one fragment spread in the query; all programme data beyond __typename lives
         * in CoachProgrammePreviewFields.
         */
        data class Fragments(
            val coachProgrammePreviewFields: CoachProgrammePreviewFields
        ) {
            /**
             * The local copy only gives writeFragment a stable reference; the output matches a
             * direct call on the property.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    val `$coachProgrammePreviewFields` = coachProgrammePreviewFields
                    writer.writeFragment(`$coachProgrammePreviewFields`.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment field keyed on "__typename" tells the reader where to start reading
                 * the spread's fields from the object's own entries.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { responseReader ->
                        Fragments.invoke(responseReader)
                    }
                }

                /**
                 * If readFragment returns null, !! throws NullPointerException, so a Result cannot
                 * exist without its preview fields.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(reader.readFragment<CoachProgrammePreviewFields>(RESPONSE_FIELDS[0]) { reader ->
                        CoachProgrammePreviewFields.invoke(reader)
                    }!!)
                }
            }
        }

        companion object {
            /**
             * Both entries are identical, and only index 0 is read or written by this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Result> {
                return ResponseFieldMapper { responseReader ->
                    Result.invoke(responseReader)
                }
            }

            /**
             * Reads __typename and then hands the same reader to Fragments, so both views come
             * from one JSON object; a missing __typename throws at !!.
             */
            operator fun invoke(reader: ResponseReader): Result {
                return Result(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and handed to OperationRequestBodyComposer as this operation's
         * identifier when a request body is composed.
         */
        const val OPERATION_ID: String = "7d17ca36a55ea2fd9c55378fbb7a328ac62a8f37199a28fca7c28274cb9925ce"

        /**
         * Minified once, when the companion object is first loaded. The "result" alias must match
         * the response name in Data.RESPONSE_FIELDS, and the fragment set must match what
         * CoachProgrammePreviewFields and its nested readers expect, or parsing will not find the
         * fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCoachProgrammeById(\$id: uuid!) {\n" +
                "  result: coach_programme(where: {is_live: {_eq: true}, id: {_eq: \$id}}) {\n" +
                "    __typename\n" +
                "    ...coachProgrammePreviewFields\n" +
                "  }\n" +
                "}\n" +
                "fragment coachProgrammePreviewFields on coach_programme {\n" +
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
                "  category_tags {\n" +
                "    __typename\n" +
                "    ...categoryTagFields\n" +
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
                "    ...sessionsPreviewFields\n" +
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
                "fragment categoryTagFields on coach_programme_category_tag {\n" +
                "  __typename\n" +
                "  coach_programme_id\n" +
                "  tag_id\n" +
                "  tag {\n" +
                "    __typename\n" +
                "    ...tagPreviewFields\n" +
                "  }\n" +
                "}\n" +
                "fragment tagPreviewFields on tag {\n" +
                "  __typename\n" +
                "  title\n" +
                "  order\n" +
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
                "fragment sessionsPreviewFields on coach_programme_sessions {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  order\n" +
                "  estimated_duration_minutes\n" +
                "  cover_image {\n" +
                "    __typename\n" +
                "    ...assetFields\n" +
                "  }\n" +
                "  is_completed\n" +
                "  is_skippable\n" +
                "}\n" +
                "fragment courseReviewFields on coach_programme_reviews {\n" +
                "  __typename\n" +
                "  id\n" +
                "  text\n" +
                "  stars\n" +
                "  reviewer_details\n" +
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
                "}"
        )

        /**
         * The returned name matches the operation name "GetCoachProgrammeById" declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCoachProgrammeById"
            }
        }
    }
}
