/*
 * Defines a GraphQL query with no variables that fetches the coach programmes matching a fixed
 * filter and maps each result onto the shared preview fragment. Request bodies are built by
 * OperationRequestBodyComposer from this operation's document, id and name. Every parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data reads
 * the aliased list, each CoachProgramme reads its type name and then passes the same reader to
 * Fragments, which builds CoachProgrammePreviewFields. The marshallers write values back in the
 * same field order, and each RESPONSE_FIELDS table must stay in step with the field names and
 * arguments in QUERY_DOCUMENT.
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
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetMyKamaContentQuery : Query<GetMyKamaContentQuery.Data, GetMyKamaContentQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped result type, so nothing is wrapped and a null passes
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * No variables are declared, so the composed body carries the shared empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Overloads without a ScalarTypeAdapters argument fall back to ScalarTypeAdapters.DEFAULT and
     * then delegate to the overload that takes one.
     */
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The ByteString is written into a fresh okio Buffer, so both input forms go through the same
     * BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The defaults send the full query text and turn off automatic persisted queries; the
     * three-argument overload lets callers set both flags.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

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

    /**
     * The parser calls this mapper with a reader over the response's data object, and Data.invoke
     * does the field reading.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * One element of the coachProgrammes list. __typename defaults to the type the fragment is
     * declared on, so an instance built by hand carries the matching type name.
     */
    data class CoachProgramme(
            val __typename: String = "coach_programme",
            val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets the fragment write its fields into the same
         * object, matching the order in which invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
                val coachProgrammePreviewFields: CoachProgrammePreviewFields
        ) {
            /**
             * The fragment's fields are written inline into the enclosing object, not under a
             * nested key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(coachProgrammePreviewFields.marshaller())
            }

            companion object {
                /**
                 * A single fragment entry with no type conditions attached, used only as the key
                 * for readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The result is asserted non-null, so a fragment the reader cannot produce
                    // throws NullPointerException instead of yielding a partial programme.
                    val coachProgrammePreviewFields = reader.readFragment<CoachProgrammePreviewFields>(RESPONSE_FIELDS[0]) { reader ->
                        CoachProgrammePreviewFields(reader)
                    }!!
                    return Fragments(
                            coachProgrammePreviewFields = coachProgrammePreviewFields
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }

        companion object {
            /**
             * Only the first entry is read or written; it describes the non-null __typename
             * string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null,
                            false, null),
                    ResponseField.forString("__typename", "__typename", null,
                            false, null)
            )

            operator fun invoke(reader: ResponseReader): CoachProgramme {
                // __typename is declared non-null, so a missing value throws NullPointerException
                // here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The same reader is passed on, so the fragment reads its fields from this object
                // rather than from a nested one.
                val fragments = Fragments(reader)
                return CoachProgramme(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            /**
             * Wraps invoke for APIs that expect a ResponseFieldMapper; both produce the same
             * result.
             */
            fun Mapper(): ResponseFieldMapper<CoachProgramme> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Root of the response: the list of programmes stored under the alias coachProgrammes.
     */
    data class Data(
            val coachProgrammes: List<CoachProgramme>
    ) : Operation.Data {
        /**
         * A null list writes no items, and each programme is written as a nested object through
         * its own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], coachProgrammes) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * The list is read under the alias coachProgrammes from the field coach_programme. Its
             * arguments restate the query's filter: is_live must be true, and at least one of
             * is_started, is_completed or is_saved must be true. For example, a live programme
             * that is only saved matches, while a started programme that is not live does not.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("coachProgrammes", "coach_programme", mapOf(
                            "where" to mapOf(
                                    "is_live" to mapOf("_eq" to "true"),
                            "_or" to listOf(
                                    mapOf(
                                    "is_started" to mapOf("_eq" to "true")
                                    ),
                            mapOf(
                                    "is_completed" to mapOf("_eq" to "true")
                                    ),
                            mapOf(
                                    "is_saved" to mapOf("_eq" to "true")
                                    )
                                    )
                                    )
                            ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Both the list and each item are asserted non-null, so a null list or a null
                // entry throws NullPointerException. An empty list gives a Data with no
                // programmes.
                val coachProgrammes = reader.readList<CoachProgramme>(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject<CoachProgramme> { reader ->
                        CoachProgramme(reader)
                    }
                }!!.map { it!! }
                return Data(
                        coachProgrammes = coachProgrammes
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    companion object {
        /**
         * Returned as is by operationId.
         */
        const val OPERATION_ID: String = "d3b8f190a5bfe9dc1cd95f89447a8daae81829230eec694375c343aeaccdc98e"

        /**
         * The document holds the query plus every fragment reachable from
         * coachProgrammePreviewFields, directly or through nested spreads such as assetFields
         * inside sessionsPreviewFields. A GraphQL server resolves each spread only within the one
         * document it receives, so every fragment must be included here. minify compacts the text
         * before it is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
              query GetMyKamaContent {
                coachProgrammes: coach_programme(where: {is_live: {_eq: true}, _or: [{is_started: {_eq: true}}, {is_completed: {_eq: true}}, {is_saved: {_eq: true}}]}) {
                  __typename
                  ...coachProgrammePreviewFields
                }
              }
              fragment coachProgrammePreviewFields on coach_programme {
                __typename
                id
                intro {
                  __typename
                  ...assetFields
                }
                name
                description
                badge_image_id
                badge {
                  __typename
                  ...assetFields
                }
                coaches(order_by: [{order: asc}]) {
                  __typename
                  coach {
                    __typename
                    ...coachFields
                  }
                }
                is_new
                is_live
                body_tag {
                  __typename
                  ...tagFields
                }
                category_tags {
                  __typename
                  ...categoryTagFields
                }
                start_date
                is_started
                is_saved
                cover_image {
                  __typename
                  ...assetFields
                }
                agreement_presented
                agreements {
                  __typename
                  ...agreementsFields
                }
                benefits {
                  __typename
                  ...benefitsFields
                }
                sessions {
                  __typename
                  ...sessionsPreviewFields
                }
                reviews {
                  __typename
                  ...courseReviewFields
                }
                is_subscribed_for_notification
                available_on_android
              }
              fragment assetFields on asset {
                __typename
                id
                name
                url
                type
                width
                height
                duration
                completed
                saved
                stream_url
              }
              fragment tagFields on tag {
                __typename
                id
                title
                description
                order
                bg_color
                is_live
                tag_category_id
                mediumImage {
                  __typename
                  url
                }
                icon {
                  __typename
                  url
                }
                largeImage {
                  __typename
                  url
                }
              }
              fragment categoryTagFields on coach_programme_category_tag {
                __typename
                coach_programme_id
                tag_id
                tag {
                  __typename
                  ...tagPreviewFields
                }
              }
              fragment tagPreviewFields on tag {
                __typename
                title
                order
              }
              fragment agreementsFields on commitment_agreements {
                __typename
                id
                text
              }
              fragment benefitsFields on coach_programme_benefit {
                __typename
                id
                text
              }
              fragment sessionsPreviewFields on coach_programme_sessions {
                __typename
                id
                name
                order
                estimated_duration_minutes
                cover_image {
                  __typename
                  ...assetFields
                }
                is_completed
                is_skippable
              }
              fragment courseReviewFields on coach_programme_reviews {
                __typename
                id
                text
                stars
                reviewer_details
              }
              fragment coachFields on coach {
                __typename
                id
                is_active
                name
                picture {
                  __typename
                  url
                }
                large_profile_picture {
                  __typename
                  url
                }
                description
                tags
                long_description
              }
            """.trimIndent()
        )

        /**
         * Must stay equal to the operation name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetMyKamaContent"
        }
    }
}
