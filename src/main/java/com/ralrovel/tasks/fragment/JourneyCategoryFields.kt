/*
 * Turns one GraphQL fragment's response object into an immutable tree of Kotlin data classes, and
 * writes that tree back out. Reading starts at the companion `invoke` (or `Mapper`), which pulls
 * each field from a `ResponseReader` and hands nested objects to the nested classes' own `invoke`.
 * Writing goes through `marshaller()`, which walks the same field positions with a
 * `ResponseWriter`. Each class keeps its own private `RESPONSE_FIELDS`, so the indexes used in a
 * class's `invoke` and `marshaller` refer only to that array. `Tag`, `Tag1` and `Section1` pass
 * their reader on to a `Fragments` holder, which reads a spread fragment through `readFragment`.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

/**
 * Each non-nullable property matches a field declared non-nullable in the companion's
 * `RESPONSE_FIELDS`. `invoke` enforces this with `!!`, so a response missing any of them throws
 * `NullPointerException` instead of building a partial value.
 */
data class JourneyCategoryFields (
  val __typename: String = "new_journey",
  val id: Any,
  val title: String,
  val description: String?,
  val live: Boolean,
  val order: Int?,
  val background_id: Int,
  val saved: Boolean?,
  val set_live_at: Any?,
  val sections: List<Section>,
  val tag: Tag?,
  val filter_tags: List<Filter_tag>
) : GraphqlFragment {
  /**
   * Writes fields in the same index order as `RESPONSE_FIELDS` and `invoke`. Reordering that array
   * means changing both methods. Nullable properties such as `description`, `order`, `saved` and
   * `set_live_at` are passed through unchanged, so null is written as null.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast only holds because index 1 is built with `forCustomType`. The field's
    // `CustomType.UUID` tells the writer which scalar adapter converts `id`.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeString(RESPONSE_FIELDS[3], description)
    writer.writeBoolean(RESPONSE_FIELDS[4], live)
    writer.writeInt(RESPONSE_FIELDS[5], order)
    writer.writeInt(RESPONSE_FIELDS[6], background_id)
    writer.writeBoolean(RESPONSE_FIELDS[7], saved)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, set_live_at)
    // The lambda receives the list as nullable, hence `value?`. Each `Section` writes itself as
    // one object item, in list order.
    writer.writeList(RESPONSE_FIELDS[9], sections) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    // `tag` may be absent. `tag?.marshaller()` then passes null, which the field allows because
    // index 10 is declared nullable.
    writer.writeObject(RESPONSE_FIELDS[10], tag?.marshaller())
    writer.writeList(RESPONSE_FIELDS[11], filter_tags) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
  }

  /**
   * Wraps the required nested `section` object. Both `__typename` and `section` must be present
   * when reading.
   */
  data class Section (
    val __typename: String = "new_journey_journey_section",
    val section: Section1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], section.marshaller())
    }

    companion object {
      /**
       * These indexes are local to `Section`, separate from the outer class's array with the same
       * name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("section", "section", null, false, null)
        )

      /**
       * Reads `__typename` first, then the nested object. A null result from either read throws at
       * its `!!`.
       */
      operator fun invoke(reader: ResponseReader): Section {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda's `reader` shadows the outer one and is positioned on the nested `section`
        // object, which `Section1.invoke` then reads.
        val section = reader.readObject<Section1>(RESPONSE_FIELDS[1]) {
          reader ->
          Section1.invoke(reader)
        }!!
        return Section(__typename, section)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Section> = ResponseFieldMapper { reader ->
        Section.invoke(reader)
      }
    }
  }

  /**
   * `__typename` plus the fields of the spread `tagFields` fragment, which are held in
   * `fragments`.
   */
  data class Tag (
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into this same writer rather than a nested object, so they sit
      // beside `__typename` at the same level.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader on, so the fragment's fields are read from the very object that
        // supplied `__typename`.
        val fragments = Fragments.invoke(reader)
        return Tag(__typename, fragments)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { reader ->
        Tag.invoke(reader)
      }
    }

    /**
     * Holds the data read through the `tagFields` fragment spread.
     */
    data class Fragments (
      val tagFields: TagFields
    ) {
      /**
       * `writeFragment` writes the fields of `TagFields` into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tagFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // `readFragment` is keyed on the `__typename` field. If it yields null, the `!!` throws.
          val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
            TagFields.invoke(reader)
          }!!
          return Fragments(tagFields)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Same shape as `Section`: a required `__typename` plus a required nested object, here a `Tag1`.
   */
  data class Filter_tag (
    val __typename: String = "new_journey_tag",
    val tag: Tag1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], tag.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("tag", "tag", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Filter_tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The inner reader is positioned on the nested `tag` object. A missing object makes the
        // `!!` throw.
        val tag = reader.readObject<Tag1>(RESPONSE_FIELDS[1]) { reader ->
          Tag1.invoke(reader)
        }!!
        return Filter_tag(__typename, tag)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Filter_tag> = ResponseFieldMapper { reader ->
        Filter_tag.invoke(reader)
      }
    }
  }

  /**
   * Same shape as `Tag`, but its `Fragments` carries `JourneySectionFields` instead of
   * `TagFields`.
   */
  data class Section1 (
    val __typename: String = "journey_section",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Section1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Shares the reader with the fragment, as in `Tag.invoke`.
        val fragments = Fragments.invoke(reader)
        return Section1(__typename, fragments)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Section1> = ResponseFieldMapper { reader ->
        Section1.invoke(reader)
      }
    }

    /**
     * Holds the data read through the `journeySectionFields` fragment spread.
     */
    data class Fragments (
      val journeySectionFields: JourneySectionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(journeySectionFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // If `readFragment` yields null, the `!!` throws.
          val journeySectionFields =
              reader.readFragment<JourneySectionFields>(RESPONSE_FIELDS[0]) { reader ->
              JourneySectionFields.invoke(reader)
          }!!
          return Fragments(journeySectionFields)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Same structure as `Tag`, reached through `Filter_tag.tag` rather than the top-level `tag`
   * field.
   */
  data class Tag1 (
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Tag1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Shares the reader with the fragment, as in `Tag.invoke`.
        val fragments = Fragments.invoke(reader)
        return Tag1(__typename, fragments)
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Tag1> = ResponseFieldMapper { reader ->
        Tag1.invoke(reader)
      }
    }

    data class Fragments (
      val tagFields: TagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tagFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // If `readFragment` yields null, the `!!` throws.
          val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
            TagFields.invoke(reader)
          }!!
          return Fragments(tagFields)
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Array positions define the indexes used by `marshaller` and `invoke`. The fourth argument
     * marks nullability: it is true for `description`, `order`, `saved`, `set_live_at` and `tag`,
     * and these are the only fields that `invoke` reads without `!!`.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
          CustomType.UUID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forBoolean("live", "live", null, false, null),
      ResponseField.forInt("order", "order", null, true, null),
      ResponseField.forInt("background_id", "background_id", null, false, null),
      ResponseField.forBoolean("saved", "saved", null, true, null),
      ResponseField.forCustomType("set_live_at", "set_live_at", null, true,
          CustomType.TIMESTAMP, null),
      ResponseField.forList("sections", "sections", null, false, null),
      ResponseField.forObject("tag", "tag", null, true, null),
      ResponseField.forList("filter_tags", "filter_tags", null, false, null)
      )

    /**
     * The fragment's query text lists the fields in the same order as `RESPONSE_FIELDS`. It refers
     * to the `journeySectionFields` and `tagFields` fragments, which the nested `Fragments`
     * classes read.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment journeyCategoryFields on new_journey {\n  __typename\n  id\n  title\n  description\n  live\n  order\n  background_id\n  saved\n  set_live_at\n  sections {\n    __typename\n    section {\n      __typename\n      ...journeySectionFields\n    }\n  }\n  tag {\n    __typename\n    ...tagFields\n  }\n  filter_tags {\n    __typename\n    tag {\n      __typename\n      ...tagFields\n    }\n  }\n}"

    /**
     * Reads each field in array order. Scalars come straight from the reader, and nested objects
     * are built by the nested classes' `invoke`.
     */
    operator fun invoke(reader: ResponseReader): JourneyCategoryFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The value comes back as `Any`, produced by whatever adapter handles `CustomType.UUID`, and
      // must be non-null.
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = reader.readString(RESPONSE_FIELDS[2])!!
      val description = reader.readString(RESPONSE_FIELDS[3])
      val live = reader.readBoolean(RESPONSE_FIELDS[4])!!
      val order = reader.readInt(RESPONSE_FIELDS[5])
      val background_id = reader.readInt(RESPONSE_FIELDS[6])!!
      val saved = reader.readBoolean(RESPONSE_FIELDS[7])
      // Nullable timestamp read through the `CustomType.TIMESTAMP` adapter. Null stays null.
      val set_live_at = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
      // The first `!!` throws if the list itself is missing. `map { it!! }` then throws on any
      // null element, so a list like `[obj, null]` fails at its second item.
      val sections = reader.readList<Section>(RESPONSE_FIELDS[9]) { reader ->
        reader.readObject<Section> { reader ->
          Section.invoke(reader)
        }
      }!!.map { it!! }
      // No `!!` here: an absent tag gives a null `tag` property.
      val tag = reader.readObject<Tag>(RESPONSE_FIELDS[10]) { reader ->
        Tag.invoke(reader)
      }
      // Same null rules as `sections`: a missing list and any null element both throw.
      val filter_tags = reader.readList<Filter_tag>(RESPONSE_FIELDS[11]) { reader ->
        reader.readObject<Filter_tag> { reader ->
          Filter_tag.invoke(reader)
        }
      }!!.map { it!! }
      // `__typename` is passed explicitly, so the constructor default is used only by callers that
      // omit it.
      return JourneyCategoryFields(__typename, id, title, description, live, order, background_id,
          saved, set_live_at, sections, tag, filter_tags)
    }

    /**
     * Exposes `invoke` as a `ResponseFieldMapper` for code that needs that interface.
     */
    @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<JourneyCategoryFields> = ResponseFieldMapper { reader ->
      JourneyCategoryFields.invoke(reader)
    }
  }
}
