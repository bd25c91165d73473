/*
 * Converts one journey_section GraphQL fragment into immutable Kotlin data, and back into a
 * response writer. Reading starts in the companion invoke. It walks RESPONSE_FIELDS in index order
 * and hands each nested object to the invoke of its own class: the asset goes through its
 * Fragments holder to AssetFields, and each list item goes from Ordered_practice to
 * Ordered_practice1, then Practice and PracticeFields. Each marshaller writes the same fields with
 * the same descriptors, so every RESPONSE_FIELDS index has to match in invoke and in the
 * marshaller. Mapper wraps invoke so the Apollo runtime can call it.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

/**
 * Non-nullable properties are fields the response must contain, because invoke applies !! to them
 * and a missing value throws NullPointerException. Only description and media_background_asset may
 * be null.
 */
data class JourneySectionFields(
  val __typename: String = "journey_section",
  val id: Any,
  val description: String?,
  val title: String,
  val order: Int,
  val media_background_asset: Media_background_asset?,
  val ordered_practices: List<Ordered_practice>,
  val type: Type
) : GraphqlFragment {
  /**
   * Writes the fields in the order of the companion RESPONSE_FIELDS array. Indexes 1 and 5 to 7
   * rely on those entries being built with forCustomType, forObject and forList.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@JourneySectionFields.__typename)
    // The cast works only because entry 1 is built with forCustomType using the UUID custom type.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@JourneySectionFields.id)
    writer.writeString(RESPONSE_FIELDS[2], this@JourneySectionFields.description)
    writer.writeString(RESPONSE_FIELDS[3], this@JourneySectionFields.title)
    writer.writeInt(RESPONSE_FIELDS[4], this@JourneySectionFields.order)
    // A null asset passes null here, so an explicit null object is written rather than leaving the
    // field out.
    writer.writeObject(RESPONSE_FIELDS[5], this@JourneySectionFields.media_background_asset?.marshaller())
    // Each list item is written as its own object through the Ordered_practice marshaller. The
    // safe call is needed only because the writer lambda's list parameter is nullable.
    writer.writeList(RESPONSE_FIELDS[6], this@JourneySectionFields.ordered_practices) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    writer.writeObject(RESPONSE_FIELDS[7], this@JourneySectionFields.type.marshaller())
  }

  /**
   * An asset read at the same object level as its __typename. Its fields arrive through the
   * assetFields fragment, not through a nested object.
   */
  data class Media_background_asset(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Media_background_asset.__typename)
      // Delegates to the same writer, so the fragment's fields go next to __typename inside this
      // object.
      this@Media_background_asset.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val assetFields: AssetFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.assetFields.marshaller())
      }

      companion object {
        /**
         * The single descriptor passed to readFragment when AssetFields is read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * readFragment can return null, and the !! turns that into a NullPointerException instead
         * of an asset with no fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            assetFields = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              AssetFields(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Hands the same reader to Fragments, so AssetFields reads from the object that holds this
       * __typename.
       */
      operator fun invoke(reader: ResponseReader): Media_background_asset {
        return Media_background_asset(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Media_background_asset> {
        return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * Has the same structure as Media_background_asset, but its fragment content is PracticeFields.
   */
  data class Practice(
    val __typename: String = "practice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Practice.__typename)
      // Writes the PracticeFields content into this practice object, not into a nested one.
      this@Practice.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val practiceFields: PracticeFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.practiceFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Fails with NullPointerException if the reader gives no PracticeFields data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            practiceFields = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              PracticeFields(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader ->
            invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Practice {
        return Practice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Practice> {
        return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * The practice record nested inside each list item. id is read as a UUID custom type and
   * updated_at as a nullable TIMESTAMPTZ, both held as Any.
   */
  data class Ordered_practice1(
    val __typename: String = "ordered_practice",
    val id: Any,
    val order: Int,
    val updated_at: Any?,
    val practice: Practice,
    val available_on_android: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Ordered_practice1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@Ordered_practice1.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@Ordered_practice1.order)
      // updated_at may be null, which its descriptor allows by being marked optional.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField,
          this@Ordered_practice1.updated_at)
      writer.writeObject(RESPONSE_FIELDS[4], this@Ordered_practice1.practice.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], this@Ordered_practice1.available_on_android)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
          ResponseField.forInt("order", "order", null, false, null),
          ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, null),
          ResponseField.forObject("practice", "practice", null, false, null),
          ResponseField.forBoolean("available_on_android", "available_on_android", null, false, null)
          )

      /**
       * Reads the six fields by index. Every field except updated_at is required, and the nested
       * practice is built by Practice.invoke.
       */
      operator fun invoke(reader: ResponseReader): Ordered_practice1 {
        return Ordered_practice1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
          order = reader.readInt(RESPONSE_FIELDS[2])!!,
          updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField),
          practice = reader.readObject<Practice>(RESPONSE_FIELDS[4]) { reader ->
            Practice(reader)
          }!!,
          available_on_android = reader.readBoolean(RESPONSE_FIELDS[5])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Ordered_practice1> {
        return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * One element of ordered_practices. It only wraps the nested ordered_practice record together
   * with its own __typename.
   */
  data class Ordered_practice(
    val __typename: String = "journey_section_ordered_practice",
    val ordered_practice: Ordered_practice1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Ordered_practice.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Ordered_practice.ordered_practice.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("ordered_practice", "ordered_practice", null, false, null)
          )

      /**
       * Both fields are required, and a missing nested record throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Ordered_practice {
        return Ordered_practice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ordered_practice = reader.readObject<Ordered_practice1>(RESPONSE_FIELDS[1]) { reader ->
            Ordered_practice1(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Ordered_practice> {
        return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  /**
   * The section's type object. Its only data is the string value.
   */
  data class Type(
    val __typename: String = "journey_section_type",
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Type.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Type.value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("value", "value", null, false, null)
          )

      /**
       * Both strings are required, so a response with no value fails here.
       */
      operator fun invoke(reader: ResponseReader): Type {
        return Type(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          value = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Type> {
        return ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * The fragment text that queries include. It asks the server for only those ordered_practices
     * whose ordered_practice has available_on_android equal to true, so the list holds only items
     * that pass that filter.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment journeySectionFields on journey_section {\n  __typename\n  id\n  description\n  title\n  order\n  media_background_asset {\n    __typename\n    ...assetFields\n  }\n  ordered_practices(where: {ordered_practice: {available_on_android: {_eq: true}}}) {\n    __typename\n    ordered_practice {\n      __typename\n      id\n      order\n      updated_at\n      practice {\n        __typename\n        ...practiceFields\n      }\n      available_on_android\n    }\n  }\n  type {\n    __typename\n    value\n  }\n}"

    /**
     * The position of each entry is the index that both invoke and the marshaller use. Reordering
     * entries would read or write the wrong field at that position.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("order", "order", null, false, null),
        ResponseField.forObject("media_background_asset", "media_background_asset", null, true, null),
        ResponseField.forList(
            responseName = "ordered_practices",
            fieldName = "ordered_practices",
            arguments = mapOf<String, Any>("where" to mapOf<String, Any>("ordered_practice" to mapOf<String, Any>("available_on_android" to mapOf("_eq" to "true")))),
            optional = false,
            conditions = null
        ),
        ResponseField.forObject("type", "type", null, false, null)
        )

    /**
     * For example, a response whose list holds two items becomes a List of two Ordered_practice
     * values. If the list itself or any one element is null, the !! or the map { it!! } throws and
     * no object is built.
     */
    operator fun invoke(reader: ResponseReader): JourneySectionFields {
      return JourneySectionFields(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
        description = reader.readString(RESPONSE_FIELDS[2]),
        title = reader.readString(RESPONSE_FIELDS[3])!!,
        order = reader.readInt(RESPONSE_FIELDS[4])!!,
        media_background_asset = reader.readObject<Media_background_asset>(RESPONSE_FIELDS[5]) { reader ->
          Media_background_asset(reader)
        },
        ordered_practices = reader.readList<Ordered_practice>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Ordered_practice> { reader ->
            Ordered_practice(reader)
          }
        }!!.map { it!! },
        type = reader.readObject<Type>(RESPONSE_FIELDS[7]) { reader ->
          Type(reader)
        }!!
      )
    }

    /**
     * Gives the Apollo runtime a ResponseFieldMapper that calls invoke on the reader it is handed.
     */
    fun Mapper(): ResponseFieldMapper<JourneySectionFields> {
      return ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }
}
