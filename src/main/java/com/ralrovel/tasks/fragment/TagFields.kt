/*
 * Holds a tag's data from a GraphQL response and converts it in both directions through Apollo's
 * reader and marshaller interfaces. The companion's invoke reads each field by index from
 * RESPONSE_FIELDS, and marshaller writes the fields back through the same indices. The array
 * order, the constructor order and the FRAGMENT_DEFINITION selection therefore have to stay in
 * step. The three nested asset classes repeat this pattern with their own two-entry arrays and are
 * reached through readObject and writeObject.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

/**
 * Constructor parameters are filled by position in invoke, so reordering them without reordering
 * the reads would put values into the wrong properties.
 */
data class TagFields(
  val __typename: String = "tag",
  val id: Any,
  val title: String,
  val description: String?,
  val order: Int,
  val bg_color: String?,
  val is_live: Boolean,
  val tag_category_id: Any?,
  val mediumImage: MediumImage?,
  val icon: Icon?,
  val largeImage: LargeImage?
) : GraphqlFragment {
  /**
   * Fields are written in RESPONSE_FIELDS index order, and each nested object is handed over as
   * its own marshaller. A null nested object passes null to writeObject because of the safe call.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@TagFields.__typename)
      // The cast is needed because the array is typed as ResponseField. Index 1 is built with
      // forCustomType, so the cast holds; the same applies to index 7.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@TagFields.id)
      writer.writeString(RESPONSE_FIELDS[2], this@TagFields.title)
      writer.writeString(RESPONSE_FIELDS[3], this@TagFields.description)
      writer.writeInt(RESPONSE_FIELDS[4], this@TagFields.order)
      writer.writeString(RESPONSE_FIELDS[5], this@TagFields.bg_color)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@TagFields.is_live)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@TagFields.tag_category_id)
      writer.writeObject(RESPONSE_FIELDS[8], this@TagFields.mediumImage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@TagFields.icon?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@TagFields.largeImage?.marshaller())
    }
  }

  /**
   * MediumImage, Icon and LargeImage have the same shape. Each keeps a private RESPONSE_FIELDS, so
   * its indices 0 and 1 are separate from the outer class's.
   */
  data class MediumImage(
    val __typename: String = "asset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MediumImage.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@MediumImage.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename",
                      "__typename", null, false, null), ResponseField.forString("url",
              "url", null, true, null))

      /**
       * The !! on __typename throws NullPointerException if the reader returns null for it, while
       * a null url is passed through.
       */
      operator fun invoke(reader: ResponseReader): MediumImage {
        return MediumImage(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface so this type can be used where a mapper
       * is expected.
       */
      fun Mapper(): ResponseFieldMapper<MediumImage> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  data class Icon(
    val __typename: String = "asset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Icon.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename",
                      "__typename", null, false, null), ResponseField.forString("url",
              "url", null, true, null))

      /**
       * Same reading rules as MediumImage: a missing __typename throws and url may be null.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        return Icon(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  data class LargeImage(
    val __typename: String = "asset",
    val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LargeImage.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@LargeImage.url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename",
                      "__typename", null, false, null), ResponseField.forString("url",
              "url", null, true, null))

      /**
       * Same reading rules as MediumImage: a missing __typename throws and url may be null.
       */
      operator fun invoke(reader: ResponseReader): LargeImage {
        return LargeImage(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<LargeImage> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    /**
     * The boolean argument marks nullability and matches the Kotlin types. For example, index 3,
     * description, is true and maps to String?, while index 4, order, is false and maps to a
     * non-null Int.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename",
                    null, false, null), ResponseField.forCustomType("id", "id", null, false,
            CustomType.UUID, null), ResponseField.forString("title",
            "title", null, false, null), ResponseField.forString("description",
            "description", null, true, null), ResponseField.forInt("order", "order", null,
            false, null), ResponseField.forString("bg_color", "bg_color", null, true, null),
            ResponseField.forBoolean("is_live", "is_live", null, false, null),
            ResponseField.forCustomType("tag_category_id",
                    "tag_category_id", null, true, CustomType.UUID, null),
            ResponseField.forObject("mediumImage", "mediumImage", null, true, null),
            ResponseField.forObject("icon", "icon", null, true, null),
            ResponseField.forObject("largeImage", "largeImage", null, true, null)
    )

    /**
     * trimMargin strips each line's indentation up to and including the "|" prefix, leaving the
     * fragment text with only its own inner indentation.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment tagFields on tag {
        |  __typename
        |  id
        |  title
        |  description
        |  order
        |  bg_color
        |  is_live
        |  tag_category_id
        |  mediumImage {
        |    __typename
        |    url
        |  }
        |  icon {
        |    __typename
        |    url
        |  }
        |  largeImage {
        |    __typename
        |    url
        |  }
        |}""".trimMargin()

    /**
     * Reads run in constructor order. Fields declared non-null go through !!, so a null id, title,
     * order, is_live or __typename throws NullPointerException. The readObject lambdas build each
     * nested object from the reader passed to them.
     */
    operator fun invoke(reader: ResponseReader): TagFields {
      return TagFields(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readInt(RESPONSE_FIELDS[4])!!,
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readBoolean(RESPONSE_FIELDS[6])!!,
          reader.readCustomType<Any>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
          reader.readObject<MediumImage>(RESPONSE_FIELDS[8]) { reader ->
            MediumImage(reader)
          },
          reader.readObject<Icon>(RESPONSE_FIELDS[9]) { reader ->
            Icon(reader)
          },
          reader.readObject<LargeImage>(RESPONSE_FIELDS[10]) { reader ->
            LargeImage(reader)
          }
      )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper, in the same way as the nested classes' Mapper
     * functions.
     */
    fun Mapper(): ResponseFieldMapper<TagFields> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
  }
}
