/*
 * Describes one fixed GraphQL read that fetches live tips with their Android-available practices,
 * and turns the JSON reply into a tree of immutable Kotlin objects. The query class gives the
 * Apollo runtime its text, identifier, name and empty variables. Every parse overload funnels into
 * SimpleOperationResponseParser, with Data.Mapper as the entry point. Reading walks top-down: Data
 * reads tips, each Tip reads ordered_practices, each Ordered_practice reads an Ordered_practice1,
 * which reads a Practice whose remaining fields come from the PracticeFields fragment. Each type's
 * marshaller writes the same fields back, indexed through the same RESPONSE_FIELDS array its
 * reader uses.
 */
package com.ralrovel.tasks.coaching

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.PracticeFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so wrapData hands its argument back
 * unchanged and every instance of this class yields the same request.
 */
class GetCoachingContentQuery : Query<GetCoachingContentQuery.Data, GetCoachingContentQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query text declares no parameters, since its where filters are literals, so the shared
     * empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * All four parse overloads end here. Byte strings are first written into an okio Buffer, and
     * calls without adapters pass ScalarTypeAdapters.DEFAULT, which then decides how the UUID
     * custom scalar id fields are decoded.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return this.parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the default body
     * carries the full minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Leaves both flags to the caller; the single-argument overload above is this call with false
     * and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        /**
         * The name reported to the runtime matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCoachingContent"
            }
        }

        /**
         * This fixed string is returned by operationId(). Nothing here computes it from
         * QUERY_DOCUMENT, so editing the query text does not change it.
         */
        @JvmField
        val OPERATION_ID: String = "cc20f6938337230ec30c0308bf301442e8992b4812d6329210d42336a360f712"

        /**
         * The query text is minified once, when the companion initialises. The three fragments
         * follow the query because the selections spread them by name, and practiceFields in turn
         * spreads tagFields and assetFields. Server-side filters keep only tips with is_live true
         * and practices with available_on_android true. Only media_steps is sorted, by order
         * ascending.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetCoachingContent {\n" +
                "  tips(where: {is_live: {_eq: true}}) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    ordered_practices(where: {ordered_practice: {available_on_android: {_eq: true}}}) {\n" +
                "      __typename\n" +
                "      ordered_practice {\n" +
                "        __typename\n" +
                "        id\n" +
                "        order\n" +
                "        practice {\n" +
                "          __typename\n" +
                "          ...practiceFields\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment practiceFields on practice {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  about\n" +
                "  completed\n" +
                "  saved\n" +
                "  started\n" +
                "  started_percentage\n" +
                "  started_media_step_id\n" +
                "  set_live_at\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    tag {\n" +
                "      __typename\n" +
                "      ...tagFields\n" +
                "    }\n" +
                "  }\n" +
                "  parent_new_journey_title\n" +
                "  media_steps(order_by: [{order: asc}]) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    asset {\n" +
                "      __typename\n" +
                "      ...assetFields\n" +
                "    }\n" +
                "    name\n" +
                "    title\n" +
                "    description\n" +
                "  }\n" +
                "  thumbnail {\n" +
                "    __typename\n" +
                "    ...assetFields\n" +
                "  }\n" +
                "  preview_asset {\n" +
                "    __typename\n" +
                "    ...assetFields\n" +
                "  }\n" +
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
                "}")
    }

    /**
     * Root of the parsed reply. tips is non-null and holds only non-null elements, because the
     * checks in invoke reject anything else.
     */
    data class Data(
        val tips: List<Tip>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeList(RESPONSE_FIELDS[0], this@Data.tips) { value: List<Tip>?, listItemWriter ->
                    value?.forEach { value: Tip? ->
                        listItemWriter.writeObject(value!!.marshaller())
                    }
                }
            })
        }

        companion object {
            /**
             * Repeats the where argument from the query text, with true written as the string
             * "true". The false flag marks the list as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("tips", "tips", mapOf("where" to mapOf("is_live" to mapOf("_eq" to "true"))), false, null))

            /**
             * Builds each list element through Tip.invoke, keeping server order, so a reply with
             * two tips yields a list of size two. A missing list or a null element throws at the
             * !! or map step, so an incomplete reply fails instead of yielding a partial Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readList(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject { reader ->
                        Tip.invoke(reader) } as Tip
                }!!.map { it!! })
            }

            /**
             * Handed to the runtime by responseFieldMapper(); it forwards each reader to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper({ reader -> invoke(reader) })
            }
        }
    }

    /**
     * id is typed Any because it goes through the UUID custom scalar adapter, whose output type is
     * set by the ScalarTypeAdapters in use.
     */
    data class Tip(
        val __typename: String = "tips",
        val id: Any,
        val ordered_practices: List<Ordered_practice>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Tip.__typename)
                // Writing through the custom-type path lets the same UUID adapter used for reading
                // convert id back.
                writer.writeCustom((RESPONSE_FIELDS[1] as ResponseField.CustomTypeField), this@Tip.id)
                // Each item delegates to Ordered_practice.marshaller, so nested objects are
                // written recursively in list order.
                writer.writeList(RESPONSE_FIELDS[2], this@Tip.ordered_practices) { value: List<Ordered_practice>?, listItemWriter ->
                    value?.forEach { value: Ordered_practice? ->
                        listItemWriter.writeObject(value!!.marshaller())
                    }
                }
            })
        }

        companion object {
            /**
             * invoke and marshaller share these index positions, so reordering this array without
             * updating both would pair values with the wrong fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.UUID as ScalarType, null),
                ResponseField.forList("ordered_practices", "ordered_practices",
                    mapOf("where" to mapOf("ordered_practice" to mapOf("available_on_android" to mapOf("_eq" to "true")))), false,
                    null)
            )

            /**
             * Reads __typename, id and ordered_practices in that order, and any missing value
             * throws at !!. A tip whose practices all fail the Android filter still parses, with
             * an empty list.
             */
            operator fun invoke(reader: ResponseReader): Tip {
                return Tip(reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<Any>((RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))!!,
                        reader.readList(RESPONSE_FIELDS[2]) { reader ->
                            reader.readObject { reader ->
                                Ordered_practice.invoke(reader) } as Ordered_practice
                        }!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Tip> {
                return ResponseFieldMapper({ reader -> invoke(reader) })
            }
        }
    }

    /**
     * Wraps one entry of ordered_practices. Ordered_practice1 holds the inner object, because both
     * the list and its single field are called ordered_practice.
     */
    data class Ordered_practice(
        val __typename: String = "tips_ordered_practice",
        val ordered_practice: Ordered_practice1
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Ordered_practice.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@Ordered_practice.ordered_practice.marshaller())
            })
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("ordered_practice", "ordered_practice", null, false, null))

            /**
             * Both fields are mandatory; a null inner object throws rather than yielding an entry
             * without a practice.
             */
            operator fun invoke(reader: ResponseReader): Ordered_practice {
                return Ordered_practice(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Ordered_practice1>(RESPONSE_FIELDS[1]) { reader ->
                    Ordered_practice1.invoke(reader)
                }!!)
            }

            fun Mapper(): ResponseFieldMapper<Ordered_practice> {
                return ResponseFieldMapper({ reader -> invoke(reader) })
            }
        }
    }

    /**
     * order holds the server's position value for the practice. The surrounding list is not sorted
     * by it, because the query orders only media_steps.
     */
    data class Ordered_practice1(
        val __typename: String = "ordered_practice",
        val id: Any,
        val order: Int,
        val practice: Practice
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Ordered_practice1.__typename)
                writer.writeCustom((RESPONSE_FIELDS[1] as ResponseField.CustomTypeField), this@Ordered_practice1.id)
                writer.writeInt(RESPONSE_FIELDS[2], this@Ordered_practice1.order)
                writer.writeObject(RESPONSE_FIELDS[3], this@Ordered_practice1.practice.marshaller())
            })
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.UUID as ScalarType, null),
                ResponseField.forInt("order", "order", null, false, null),
                ResponseField.forObject("practice", "practice", null, false, null)
            )

            /**
             * readInt returns a nullable value. After the !! check, toInt() leaves it unchanged,
             * so an order of 3 in the JSON becomes 3 here.
             */
            operator fun invoke(reader: ResponseReader): Ordered_practice1 {
                return Ordered_practice1(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>((RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))!!,
                    reader.readInt(RESPONSE_FIELDS[2])!!.toInt(),
                    reader.readObject<Practice>(RESPONSE_FIELDS[3]) { reader ->
                        Practice.invoke(reader)
                    }!!)
            }

            fun Mapper(): ResponseFieldMapper<Ordered_practice1> {
                return ResponseFieldMapper({ reader -> invoke(reader) })
            }
        }
    }

    /**
     * Only __typename is read directly; every other practice field lives in
     * Fragments.practiceFields, taken from the same JSON object.
     */
    data class Practice(
        val __typename: String = "practice",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Practice.__typename)
                // The fragment marshaller writes into this same writer, not into a nested object,
                // so its fields land beside __typename at one level.
                this@Practice.fragments.marshaller().marshal(writer)
            })
        }

        /**
         * Compares the same two properties a data class would, so two practices with equal
         * typename and fragment contents are equal.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Practice && this.__typename == other.__typename && this.fragments == other.fragments
        }

        /**
         * Combines the hashes as typename hash times 31 (0x1f) plus fragment hash, matching equals
         * so that equal practices share a hash code.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 0x1f + fragments.hashCode()
            return result
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke receives the same reader, still on this practice object, so
             * PracticeFields reads from the object whose __typename was just read.
             */
            operator fun invoke(reader: ResponseReader): Practice {
                return Practice(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<Practice> {
                return ResponseFieldMapper({ reader -> invoke(reader) })
            }
        }

        /**
         * Groups the fragment data for one practice; its equality and hash depend only on
         * practiceFields.
         */
        data class Fragments(
            val practiceFields: PracticeFields
        ) {
            /**
             * writeFragment writes the fragment's fields directly into the enclosing object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller({ writer ->
                    writer.writeFragment(this@Fragments.practiceFields.marshaller())
                })
            }

            override fun equals(other: Any?): Boolean {
                return this === other || other is Fragments && this.practiceFields == other.practiceFields
            }

            override fun hashCode(): Int {
                return practiceFields.hashCode()
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Delegates the field reading to PracticeFields.invoke. A null result from
                 * readFragment throws at !!, so every Practice carries its fragment data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(reader.readFragment<PracticeFields>(RESPONSE_FIELDS[0]) { reader ->
                        PracticeFields.invoke(reader)
                    }!!)
                }

                /**
                 * Offers the same parse step as a mapper, for callers that need Fragments on its
                 * own.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper({ reader -> invoke(reader) })
                }
            }
        }
    }
}
