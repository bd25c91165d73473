/*
 * Converts a GraphQL fragment for a programme session preview between Apollo response readers and
 * writers and Kotlin data objects. Reading starts at the top-level companion invoke, which reads
 * the scalar fields and passes cover_image to Cover_image.invoke. That in turn reads its
 * __typename and hands the same reader to Fragments.invoke to build AssetFields. Writing follows
 * the same path through the nested marshaller methods. Each companion's RESPONSE_FIELDS array is
 * accessed by index, so reads and writes must use the same positions as the array declares. Mapper
 * wraps invoke for Apollo callers.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

data class SessionsPreviewFields (
        val __typename: String = "coach_programme_sessions",
        val id: Any,
        val name: String,
        val order: Int,
        val estimated_duration_minutes: Int,
        val cover_image: Cover_image,
        val is_completed: Boolean?,
        val is_skippable: Boolean
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SessionsPreviewFields.__typename)
            // The array is typed as plain ResponseField, so the cast is needed to reach the
            // custom-type writer for the UUID id.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SessionsPreviewFields.id)
            writer.writeString(RESPONSE_FIELDS[2], this@SessionsPreviewFields.name)
            writer.writeInt(RESPONSE_FIELDS[3], this@SessionsPreviewFields.order)
            writer.writeInt(RESPONSE_FIELDS[4], this@SessionsPreviewFields.estimated_duration_minutes)
            // cover_image is written as a nested object whose own marshaller supplies its fields.
            writer.writeObject(RESPONSE_FIELDS[5], this@SessionsPreviewFields.cover_image.marshaller())
            // is_completed may be null here, matching its optional flag in RESPONSE_FIELDS.
            writer.writeBoolean(RESPONSE_FIELDS[6], this@SessionsPreviewFields.is_completed)
            writer.writeBoolean(RESPONSE_FIELDS[7], this@SessionsPreviewFields.is_skippable)
        }
    }

    data class Cover_image (
            val __typename: String = "asset",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Cover_image.__typename)
                // The fragment fields go into the same writer, not a child object, so asset fields
                // sit beside __typename at one level, as the ...assetFields spread does in the
                // query.
                this@Cover_image.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments (
                val assetFields: AssetFields
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this@Fragments.assetFields.marshaller())
                }
            }

            companion object {
                /**
                 * Holds one entry that is only used to locate the assetFields fragment within the
                 * current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! turns a null fragment result into a NullPointerException instead of a
                    // Fragments without assets.
                    val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { r: ResponseReader ->
                        AssetFields(r)
                    }!!
                    return Fragments(
                            assetFields = assetFields
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        invoke(reader)
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Cover_image {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads from the same reader as __typename, because the fragment's fields live in
                // the cover_image object itself.
                val fragments = Fragments.invoke(reader)
                return Cover_image(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Cover_image> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("order", "order", null, false, null),
                ResponseField.forInt("estimated_duration_minutes", "estimated_duration_minutes", null, false, null),
                ResponseField.forObject("cover_image", "cover_image", null, false, null),
                ResponseField.forBoolean("is_completed", "is_completed", null, true, null),
                ResponseField.forBoolean("is_skippable", "is_skippable", null, false, null)
        )
        /**
         * This text spreads ...assetFields, so any document that includes it must also carry the
         * assetFields fragment definition, since GraphQL rejects spreads of undefined fragments.
         */
        val FRAGMENT_DEFINITION: String = "fragment sessionsPreviewFields on coach_programme_sessions {\n" +
                "  __typename\n  id\n  name\n  order\n  estimated_duration_minutes\n  cover_image {\n    __typename\n    ...assetFields\n  }\n  " +
                "is_completed\n  is_skippable\n}"

        /**
         * Each read uses the index of its field in RESPONSE_FIELDS. Every non-null field is forced
         * with !!, so a response missing, for example, name throws NullPointerException rather
         * than building a partial object.
         */
        operator fun invoke(reader: ResponseReader): SessionsPreviewFields {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(RESPONSE_FIELDS[2])!!
            val order = reader.readInt(RESPONSE_FIELDS[3])!!
            val estimated_duration_minutes = reader.readInt(RESPONSE_FIELDS[4])!!
            // The lambda parameter shadows the outer reader and is scoped to the cover_image
            // object.
            val cover_image = reader.readObject<Cover_image>(RESPONSE_FIELDS[5]) { reader ->
                Cover_image(reader)
            }!!
            // is_completed is the only field read without !!, so a null value is kept as null.
            val is_completed = reader.readBoolean(RESPONSE_FIELDS[6])
            val is_skippable = reader.readBoolean(RESPONSE_FIELDS[7])!!
            return SessionsPreviewFields(
                    __typename = __typename,
                    id = id,
                    name = name,
                    order = order,
                    estimated_duration_minutes = estimated_duration_minutes,
                    cover_image = cover_image,
                    is_completed = is_completed,
                    is_skippable = is_skippable
            )
        }

        /**
         * Returns a new mapper on each call, and each mapper delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<SessionsPreviewFields> {
            return ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }
}
