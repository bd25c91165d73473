/*
 * Maps one meditations record of a GraphQL response to and from Kotlin through Apollo's
 * ResponseReader and ResponseWriter. The companion invoke reads the ten top-level fields in the
 * order of RESPONSE_FIELDS and hands each nested object to that type's own invoke. marshaller
 * writes the same fields back by the same indexes. Body_tag, Listen_location_tag, Thumbnail_image
 * and Content share one shape: a __typename plus a Fragments holder whose single member is parsed
 * from the same reader by another fragment class. FRAGMENT_DEFINITION carries the query text that
 * these field entries mirror, so the two must change together.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

/**
 * Nullability follows RESPONSE_FIELDS. body_tag, listen_location_tag and is_completed are optional
 * there and nullable here, and every other property is required and non-null. id is typed Any
 * because it is read as the UUID custom type, whose Kotlin type is set by the custom type mapping
 * rather than here.
 */
data class MeditationFields(
    val __typename: String = "meditations",
    val id: Any,
    val order: Int,
    val name: String,
    val duration: Int,
    val body_tag: Body_tag?,
    val listen_location_tag: Listen_location_tag?,
    val thumbnail_image: Thumbnail_image,
    val is_completed: Boolean?,
    val contents: List<Content>
) : GraphqlFragment {
    /**
     * Writes each property under the RESPONSE_FIELDS entry at the same index that invoke reads it
     * from, so reordering that array means updating both places.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField. Index 1 is the only
        // entry built with forCustomType, so moving it makes this cast throw ClassCastException at
        // run time.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], order)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeInt(RESPONSE_FIELDS[4], duration)
        // A null body_tag gives a null marshaller, so the optional object is written as null
        // without calling into Body_tag.
        writer.writeObject(RESPONSE_FIELDS[5], body_tag?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], listen_location_tag?.marshaller())
        // thumbnail_image is required, so its marshaller is called directly without a null check.
        writer.writeObject(RESPONSE_FIELDS[7], thumbnail_image.marshaller())
        // is_completed is passed through as is, so a null value is written as null.
        writer.writeBoolean(RESPONSE_FIELDS[8], is_completed)
        // Each Content is written as one list item through its own marshaller, in list order. The
        // null check on value only guards the callback's nullable parameter.
        writer.writeList(RESPONSE_FIELDS[9], contents) { value, listItemWriter: ResponseWriter.ListItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
    }

    /**
     * Holds the object under body_tag: the __typename the server sent plus the tag fields parsed
     * by TagFields.
     */
    data class Body_tag(
        val __typename: String = "tag",
        val fragments: Fragments
    ) {
        /**
         * RESPONSE_FIELDS here resolves to Body_tag's own companion array, not the outer one, so
         * index 0 is this object's __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into the same writer right after __typename, so
            // they land inside this object and not in a nested one.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Groups the fragments spread into this object, which here is only TagFields.
         */
        data class Fragments(
            val tagFields: TagFields
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(tagFields.marshaller())
            }

            companion object {
                /**
                 * This forFragment entry is the key that readFragment uses to hand the reader over
                 * to TagFields.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Reads from the reader already positioned on the body_tag object. The !! turns a
                 * missing fragment into a NullPointerException, so a body_tag that is present must
                 * carry the tag fields.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
                        TagFields(reader)
                    }!!

                    return Fragments(
                        tagFields = tagFields
                    )
                }

                /**
                 * Wraps invoke as an Apollo ResponseFieldMapper for callers that take a mapper
                 * instead of a reader.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { Fragments(it) }
                }
            }
        }

        /**
         * Index 0 is the entry read and written for __typename. It is declared non-null, and its
         * read is followed by !!.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then lets Fragments read from the same reader, so both
             * come from the one body_tag object.
             */
            operator fun invoke(reader: ResponseReader): Body_tag {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Body_tag(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Body_tag> {
                return ResponseFieldMapper<Body_tag> { Body_tag(it) }
            }
        }
    }

    /**
     * Has the same shape and order as Body_tag, applied to the listen_location_tag object. It
     * keeps its own Fragments and RESPONSE_FIELDS, so edits to one wrapper do not carry over to
     * the other.
     */
    data class Listen_location_tag(
        val __typename: String = "tag",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val tagFields: TagFields
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(tagFields.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * As in Body_tag.Fragments, a missing tag fragment throws here instead of giving
                 * null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
                        TagFields(reader)
                    }!!

                    return Fragments(
                        tagFields = tagFields
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { Fragments(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and then the fragment from the same object. A null __typename
             * throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Listen_location_tag {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Listen_location_tag(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Listen_location_tag> {
                return ResponseFieldMapper<Listen_location_tag> { Listen_location_tag(it) }
            }
        }
    }

    /**
     * Wraps the required thumbnail_image object. Its fields come from AssetFields rather than
     * TagFields.
     */
    data class Thumbnail_image(
        val __typename: String = "asset",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the asset fragment's fields inline after __typename, as the tag wrappers do.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val assetFields: AssetFields
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(assetFields.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * A thumbnail without the asset fragment throws here through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val assetFields =
                        reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader ->
                            AssetFields(reader)
                        }!!

                    return Fragments(
                        assetFields = assetFields
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { Fragments(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Follows the same sequence as the tag wrappers: __typename first, then the fragment
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Thumbnail_image {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Thumbnail_image(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Thumbnail_image> {
                return ResponseFieldMapper<Thumbnail_image> { Thumbnail_image(it) }
            }
        }
    }

    /**
     * One element of the contents list, with its fields supplied by TodayContentFields.
     */
    data class Content(
        val __typename: String = "content",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val todayContentFields: TodayContentFields
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(todayContentFields.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Each list item must carry the content fragment, or this throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val todayContentFields =
                        reader.readFragment<TodayContentFields>(RESPONSE_FIELDS[0]) { reader ->
                            TodayContentFields(reader)
                        }!!

                    return Fragments(
                        todayContentFields = todayContentFields
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { Fragments(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Called once per list element by the readList callback in the outer invoke.
             */
            operator fun invoke(reader: ResponseReader): Content {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Content(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Mapper form of invoke for this element type.
             */
            fun Mapper(): ResponseFieldMapper<Content> {
                return ResponseFieldMapper<Content> { Content(it) }
            }
        }
    }

    companion object {
        /**
         * Entry order fixes the indexes used by both invoke and marshaller, from 0 for __typename
         * and 1 for id through 9 for contents. The fourth argument of each entry marks whether the
         * field is optional, matching the nullable properties. The contents entry carries the
         * where argument that filters items on available_on_android, mirroring the filter in
         * FRAGMENT_DEFINITION.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
            ResponseField.forInt("order", "order", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("duration", "duration", null, false, null),
            ResponseField.forObject("body_tag", "body_tag", null, true, null),
            ResponseField.forObject("listen_location_tag", "listen_location_tag", null, true, null),
            ResponseField.forObject("thumbnail_image", "thumbnail_image", null, false, null),
            ResponseField.forBoolean("is_completed", "is_completed", null, true, null),
            ResponseField.forList(
                "contents",
                "contents",
                mapOf<String, Any?>(
                    "where" to mapOf<String, Any?>(
                        "available_on_android" to mapOf<String, Any?>(
                            "_eq" to "true"
                        )
                    )
                ),
                false,
                null
            )
        )

        /**
         * Text of the fragment as sent to the server. The spreads tagFields, assetFields and
         * todayContentFields name the fragments read by the wrapper types, and trimIndent strips
         * the common leading whitespace.
         */
        val FRAGMENT_DEFINITION: String = """
        fragment meditationFields on meditations {
          __typename
          id
          order
          name
          duration
          body_tag {
            __typename
            ...tagFields
          }
          listen_location_tag {
            __typename
            ...tagFields
          }
          thumbnail_image {
            __typename
            ...assetFields
          }
          is_completed
          contents(where: {available_on_android: {_eq: true}}) {
            __typename
            ...todayContentFields
          }
        }
        """.trimIndent()

        /**
         * reader.run makes the reader the receiver, so the read calls below act on it. The reads
         * follow RESPONSE_FIELDS order, and the last expression in the block becomes the returned
         * value.
         */
        operator fun invoke(reader: ResponseReader): MeditationFields = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // Uses the same cast as marshaller. The value stays an untyped Any, and !! rejects a
            // null id.
            val id = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            // order and duration are required, so a missing Int fails with NullPointerException
            // instead of defaulting to zero.
            val order = readInt(RESPONSE_FIELDS[2])!!
            val name = readString(RESPONSE_FIELDS[3])!!
            val duration = readInt(RESPONSE_FIELDS[4])!!
            // Optional object with no !!, so body_tag stays null when the response has none.
            val body_tag = readObject<Body_tag>(RESPONSE_FIELDS[5]) { reader ->
                Body_tag(reader)
            }
            val listen_location_tag = readObject<Listen_location_tag>(RESPONSE_FIELDS[6]) { reader ->
                Listen_location_tag(reader)
            }
            // Required object, so !! makes an absent thumbnail_image throw.
            val thumbnail_image = readObject<Thumbnail_image>(RESPONSE_FIELDS[7]) { reader ->
                Thumbnail_image(reader)
            }!!
            // Nullable like the property, so there is no !! here.
            val is_completed = readBoolean(RESPONSE_FIELDS[8])
            // The list itself must be present, and map { it!! } then rejects any null element. An
            // empty list passes through as an empty list. For example, items [a, null] throw on
            // the second element.
            val contents = readList<Content>(RESPONSE_FIELDS[9]) { reader ->
                reader.readObject<Content> { reader2 ->
                    Content(reader2)
                }
            }!!.map { it!! }

            // Builds the result from the values read above. __typename is passed from the response
            // rather than taken from the "meditations" default.
            MeditationFields(
                __typename = __typename,
                id = id,
                order = order,
                name = name,
                duration = duration,
                body_tag = body_tag,
                listen_location_tag = listen_location_tag,
                thumbnail_image = thumbnail_image,
                is_completed = is_completed,
                contents = contents
            )
        }

        /**
         * Mapper form of invoke, for Apollo calls that expect a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<MeditationFields> {
            return ResponseFieldMapper<MeditationFields> { MeditationFields(it) }
        }
    }
}
