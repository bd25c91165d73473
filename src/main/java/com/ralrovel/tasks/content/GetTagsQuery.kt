/*
 * Defines a GraphQL query with no variables that fetches the tag list, filtered by category
 * description and is_live and ordered by order ascending, and turns the JSON reply into typed
 * objects. OperationRequestBodyComposer builds the request body from QUERY_DOCUMENT. A reply is
 * parsed by SimpleOperationResponseParser through responseFieldMapper, so reading flows from Data
 * to each Result, then to its Fragments, then to TagFields, all over one ResponseReader. The
 * marshallers walk the same tree in the same order to write it back, and the RESPONSE_FIELDS
 * descriptors name the keys that both directions use.
 */
package com.ralrovel.tasks.content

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
import com.ralrovel.tasks.fragment.TagFields

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds no state, so every instance gives the same document, id, name and empty variables, and one
 * instance can be reused for any number of requests.
 */
class GetTagsQuery : Query<GetTagsQuery.Data, GetTagsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped data type, so the input is returned unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Reads the whole JSON body from source and maps its data object through responseFieldMapper.
     * Any IOException from the source goes to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so that the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query text and turns automatic persisted queries off. Only the
     * adapters come from the caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    /**
     * Lets the caller choose persisted-query mode and whether the document text is included in the
     * body.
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

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Maps the data object of a reply to Data through Data.invoke. Data.Mapper builds an
     * equivalent mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    data class Data(
            val result: List<Result>
    ) : Operation.Data {
        /**
         * Writes result as a list under the result key, and each element is written as an object
         * by its own Result marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * Describes the aliased field, with response name result and server field tag,
             * together with its where and order_by arguments. The false marks it non-null. These
             * arguments mirror the ones written in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("result", "tag", mapOf<String, Any>(
                            "where" to mapOf<String, Any>(
                                    "category" to mapOf<String, Any>(
                                            "description" to mapOf<String, Any>(
                                                    "_iregex" to "[0-9a-z]*today[0-9a-z]*"

                                            )

                                    ),
                                    "is_live" to mapOf<String, Any>(
                                            "_eq" to "true"

                                    )

                            ),
                            "order_by" to listOf(mapOf<String, Any>(
                                    "order" to "asc"
                            ))

                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data =
                    reader.run {
                        // A missing or null list throws NullPointerException at !!, and so does
                        // any null element inside map. A successful read therefore yields a list
                        // with no nulls, while an empty list stays empty.
                        Data(result = readList<Result>(RESPONSE_FIELDS[0]) { reader ->
                            reader.readObject<Result> { reader ->
                                Result(reader)
                            }
                        }!!.map { it!! })
                    }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    data class Result(
            val __typename: String = "tag",
            val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then the fragment's fields into the same object writer, so
         * the fragment fields sit beside __typename rather than in a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Result =
                    reader.run {
                        // __typename is read first and must be non-null. The same reader is then
                        // passed to Fragments, which reads the tagFields values from this same
                        // object.
                        Result(
                                __typename = readString(RESPONSE_FIELDS[0])!!,
                                fragments = Fragments(reader)
                        )
                    }

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { Result(it) }
        }

        /**
         * Groups the fragments spread into this selection, which here is only tagFields.
         */
        data class Fragments(
                val tagFields: TagFields
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(tagFields.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments =
                        reader.run {
                            // readFragment hands this reader to TagFields. A null result throws
                            // NullPointerException at !!.
                            Fragments(
                                    tagFields = readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
                                        TagFields(reader)
                                    }!!
                            )
                        }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId and given to OperationRequestBodyComposer, which can send it
         * with the document or in place of it.
         */
        const val OPERATION_ID = "55d6cd1b5d3a325248a9cd1a94cf2a5ed608349435eb5ca457d8dfde7ac7c39e"

        /**
         * Minified once, when the companion is initialised. The result alias makes the tag list
         * arrive under the result key that Data reads, and the tagFields fragment selects the
         * fields that TagFields reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetTags {\n" +
                        "  result: tag(where: {category: {description: {_iregex: \"[0-9a-z]*today[0-9a-z]*\"}}, is_live: {_eq: true}}, order_by: [{ order: asc }]) {\n" +
                        "    __typename\n" +
                        "    ...tagFields\n" +
                        "  }\n" +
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
                        "}"
        )

        /**
         * Matches the operation name GetTags declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetTags"
        }

    }
}
