/*
 * Converts a GraphQL "practice" fragment between Apollo's ResponseReader/ResponseWriter and
 * immutable Kotlin data classes. Reading enters through each companion's invoke(reader). It reads
 * fields by index from that type's RESPONSE_FIELDS array and recurses into nested types: Tag to
 * Tag1 to TagFields, Media_step to Asset to AssetFields, and Thumbnail and Preview_asset to
 * AssetFields. Writing runs the other way through marshaller(), which writes the same indices in
 * the same order. The indices used in invoke and marshaller must stay aligned with the array
 * entries, and the array mirrors the selections in FRAGMENT_DEFINITION.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

/**
 * Fields of a practice, including its tags, media steps, thumbnail and preview asset.
 */
data class PracticeFields(
  val __typename: String = "practice",
  val id: Any,
    val title: String,
    val about: String?,
    val completed: Boolean?,
    val saved: Boolean?,
    val started: Boolean?,
    val started_percentage: Int?,
    val started_media_step_id: Any?,
    val set_live_at: Any?,
    val tags: List<Tag>,
    val parent_new_journey_title: String?,
    val media_steps: List<Media_step>,
    val thumbnail: Thumbnail?,
    val preview_asset: Preview_asset?
) : GraphqlFragment {
  /**
   * Writes all fifteen fields in RESPONSE_FIELDS index order. Nullable properties are passed
   * through as null, and nested objects and list items delegate to their own marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The cast to CustomTypeField succeeds only because entry 1 (and entries 8 and 9 below) were
    // built with forCustomType. Changing the factory of any of these entries would make this cast
    // throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeString(RESPONSE_FIELDS[3], about)
    writer.writeBoolean(RESPONSE_FIELDS[4], completed)
    writer.writeBoolean(RESPONSE_FIELDS[5], saved)
    writer.writeBoolean(RESPONSE_FIELDS[6], started)
    writer.writeInt(RESPONSE_FIELDS[7], started_percentage)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, started_media_step_id)
    writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, set_live_at)
    // The lambda receives the tags list as value and writes each Tag as a list item through that
    // tag's own marshaller, keeping the list order.
    writer.writeList(RESPONSE_FIELDS[10], tags) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    writer.writeString(RESPONSE_FIELDS[11], parent_new_journey_title)
    // Steps are written back in the order they were read, which is the order requested by the
    // order_by argument on entry 12.
    writer.writeList(RESPONSE_FIELDS[12], media_steps) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    // A null thumbnail yields a null marshaller, so the writer records null for this field, which
    // entry 13 declares as nullable.
    writer.writeObject(RESPONSE_FIELDS[13], thumbnail?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[14], preview_asset?.marshaller())
  }

  /**
   * The object nested inside a practice tag. Apart from __typename, its fields come from the
   * TagFields fragment, held in Fragments.
   */
  data class Tag1(
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The fragment is marshalled into the same writer rather than as a child object, so its
      // fields sit beside __typename at the same level.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val tagFields: TagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tagFields.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry is what readFragment is given below to locate the TagFields
         * selection.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a null fragment result fail with NullPointerException instead of
          // producing a Tag1 without tag data.
          val tagFields: TagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { TagFields(it) }!!
          return Fragments(
            tagFields = tagFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      /**
       * invoke reads only index 0 from this array; the fragment fields are then read through
       * Fragments with the same reader.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tag1 {
        // A missing or null __typename throws here, since the entry is declared non-nullable.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the TagFields values are taken from this
        // object's own level, not from a sub-object.
        val fragments: Fragments = Fragments(reader)
        return Tag1(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke so Apollo can drive the parse as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Tag1> = ResponseFieldMapper { Tag1(it) }
    }
  }

  /**
   * One entry of the practice's tags list; it only wraps the required nested Tag1 object.
   */
  data class Tag(
    val __typename: String = "practice_tag",
    val tag: Tag1
  ) {
    /**
     * The nested tag is written as a child object, and Tag1's marshaller then flattens TagFields
     * inside it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], tag.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      forString("__typename", "__typename", null, false, null),
        forObject("tag", "tag", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tag {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // Entry 1 is non-nullable, and the !! turns a null tag object into a NullPointerException.
        val tag: Tag1 = reader.readObject<Tag1>(RESPONSE_FIELDS[1]) { Tag1(it) }!!
        return Tag(
          __typename = __typename,
          tag = tag
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { Tag(it) }
    }
  }

  /**
   * Asset attached to a media step. It carries only __typename here; the remaining fields come
   * from the AssetFields fragment.
   */
  data class Asset(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val assetFields: AssetFields
    ) {
      /**
       * writeFragment hands writing to AssetFields' marshaller, so the asset's fields land in the
       * same object as __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(assetFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws NullPointerException if the reader yields no AssetFields for this asset.
          val assetFields: AssetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { AssetFields(it) }!!
          return Fragments(
            assetFields = assetFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Asset {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments(reader)
        return Asset(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Asset> = ResponseFieldMapper { Asset(it) }
    }
  }

  /**
   * One media step of a practice. Here id and title are required, while asset, name and
   * description may be null.
   */
  data class Media_step(
    val __typename: String = "practice_media_step",
    val id: Any,
    val asset: Asset?,
    val name: String?,
    val title: String,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], asset?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], title)
      writer.writeString(RESPONSE_FIELDS[5], description)
    }

    companion object {
      /**
       * Indices 0 to 5 here match both marshaller and invoke. The nullable flags (true for asset,
       * name and description) match the Kotlin nullability of the properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.UUID, null),
        forObject("asset", "asset", null, true, null),
        forString("name", "name", null, true, null),
        forString("title", "title", null, false, null),
        forString("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Media_step {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // The UUID custom type is read as Any, so callers must cast id to whatever the reader
        // produced for CustomType.UUID.
        val id: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // No !! here: an absent or null asset leaves the property null rather than failing the
        // whole step.
        val asset: Asset? = reader.readObject<Asset>(RESPONSE_FIELDS[2]) { Asset(it) }
        val name: String? = reader.readString(RESPONSE_FIELDS[3])
        // title is required, so a null title aborts parsing of the step with NullPointerException.
        val title: String = reader.readString(RESPONSE_FIELDS[4])!!
        val description: String? = reader.readString(RESPONSE_FIELDS[5])
        return Media_step(
          __typename = __typename,
          id = id,
          asset = asset,
          name = name,
          title = title,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<Media_step> = ResponseFieldMapper { Media_step(it) }
    }
  }

  /**
   * Thumbnail of the practice, read with the same structure as Asset: __typename plus an
   * AssetFields fragment.
   */
  data class Thumbnail(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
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
        forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in Asset, a null AssetFields result throws instead of building a partial Thumbnail.
          val assetFields: AssetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { AssetFields(it) }!!
          return Fragments(
            assetFields = assetFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Thumbnail {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments(reader)
        return Thumbnail(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Thumbnail> = ResponseFieldMapper { Thumbnail(it) }
    }
  }

  /**
   * Preview asset of the practice, with the same __typename plus AssetFields structure as
   * Thumbnail.
   */
  data class Preview_asset(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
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
        forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws NullPointerException when the AssetFields fragment cannot be read for the
          // preview asset.
          val assetFields: AssetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { AssetFields(it) }!!
          return Fragments(
            assetFields = assetFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Preview_asset {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments(reader)
        return Preview_asset(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Preview_asset> = ResponseFieldMapper { Preview_asset(it) }
    }
  }

  companion object {
    /**
     * Fifteen entries, indices 0 to 14, in the exact order used by marshaller and invoke.
     * Inserting or removing an entry shifts every later index in both methods. Entry 12 carries
     * the order_by argument [{order: asc}], matching the media_steps selection in
     * FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    forString("__typename", "__typename", null, false, null),
      forCustomType("id", "id", null, false, CustomType.UUID, null),
      forString("title", "title", null, false, null),
      forString("about", "about", null, true, null),
      forBoolean("completed", "completed", null, true, null),
      forBoolean("saved", "saved", null, true, null),
      forBoolean("started", "started", null, true, null),
      forInt("started_percentage", "started_percentage", null, true, null),
      forCustomType("started_media_step_id", "started_media_step_id", null, true, CustomType.UUID, null),
      forCustomType("set_live_at", "set_live_at", null, true, CustomType.TIMESTAMP, null),
      forList("tags", "tags", null, false, null),
      forString("parent_new_journey_title", "parent_new_journey_title", null, true, null),
      forList("media_steps", "media_steps", mapOf<String, Any?>("order_by" to listOf(
                  mapOf<String, Any?>(
                  "order" to "asc"
                  )
                  )), false, null),
      forObject("thumbnail", "thumbnail", null, true, null),
      forObject("preview_asset", "preview_asset", null, true, null)
    )

    /**
     * trimMargin removes everything up to and including each leading "|", leaving the fragment
     * text with its indentation. The spreads ...tagFields and ...assetFields refer to those
     * fragments by name, so their definitions have to be sent alongside this one.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment practiceFields on practice {
        |  __typename
        |  id
        |  title
        |  about
        |  completed
        |  saved
        |  started
        |  started_percentage
        |  started_media_step_id
        |  set_live_at
        |  tags {
        |    __typename
        |    tag {
        |      __typename
        |      ...tagFields
        |    }
        |  }
        |  parent_new_journey_title
        |  media_steps(order_by: [{order: asc}]) {
        |    __typename
        |    id
        |    asset {
        |      __typename
        |      ...assetFields
        |    }
        |    name
        |    title
        |    description
        |  }
        |  thumbnail {
        |    __typename
        |    ...assetFields
        |  }
        |  preview_asset {
        |    __typename
        |    ...assetFields
        |  }
        |}
        """.trimMargin()

    /**
     * Reads the fields in index order. Non-nullable entries use !!, so any of them being null
     * aborts the whole parse with NullPointerException, while nullable entries stay null.
     */
    operator fun invoke(reader: ResponseReader): PracticeFields {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val id: Any = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title: String = reader.readString(RESPONSE_FIELDS[2])!!
      val about: String? = reader.readString(RESPONSE_FIELDS[3])
      val completed: Boolean? = reader.readBoolean(RESPONSE_FIELDS[4])
      val saved: Boolean? = reader.readBoolean(RESPONSE_FIELDS[5])
      val started: Boolean? = reader.readBoolean(RESPONSE_FIELDS[6])
      val started_percentage: Int? = reader.readInt(RESPONSE_FIELDS[7])
      // started_media_step_id and set_live_at are optional custom types (UUID and TIMESTAMP), read
      // as Any? without a null check.
      val started_media_step_id: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
      val set_live_at: Any? = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
      // Both the list and each element are asserted non-null. For example, a tags list of [tag,
      // null] throws on the second element, while an empty list yields an empty List<Tag>.
      val tags: List<Tag> = reader.readList<Tag>(RESPONSE_FIELDS[10]) { listItemReader -> listItemReader.readObject<Tag> { Tag(it) } }!!.map { it!! }
      val parent_new_journey_title: String? = reader.readString(RESPONSE_FIELDS[11])
      // Same null rules as tags. The resulting list keeps the server's order, which the order_by
      // argument asks to be ascending.
      val media_steps: List<Media_step> = reader.readList<Media_step>(RESPONSE_FIELDS[12]) { listItemReader -> listItemReader.readObject<Media_step> { Media_step(it) } }!!.map { it!! }
      // thumbnail and preview_asset are optional, so a null object leaves the property null
      // instead of throwing.
      val thumbnail: Thumbnail? = reader.readObject<Thumbnail>(RESPONSE_FIELDS[13]) { Thumbnail(it) }
      val preview_asset: Preview_asset? = reader.readObject<Preview_asset>(RESPONSE_FIELDS[14]) { Preview_asset(it) }
      return PracticeFields(
        __typename = __typename,
        id = id,
        title = title,
        about = about,
        completed = completed,
        saved = saved,
        started = started,
        started_percentage = started_percentage,
        started_media_step_id = started_media_step_id,
        set_live_at = set_live_at,
        tags = tags,
        parent_new_journey_title = parent_new_journey_title,
        media_steps = media_steps,
        thumbnail = thumbnail,
        preview_asset = preview_asset
      )
    }

    /**
     * Supplies invoke as a ResponseFieldMapper for callers that read a PracticeFields through
     * Apollo.
     */
    fun Mapper(): ResponseFieldMapper<PracticeFields> = ResponseFieldMapper { PracticeFields(it) }
  }
}
