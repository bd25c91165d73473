/*
 * Converts a category-tag link in a GraphQL response into nested Kotlin values and back.
 * CategoryTagFields holds two UUID-typed ids and a Tag. The Tag holds its __typename and a
 * Fragments wrapper around the spread TagPreviewFields data. Reading descends from
 * CategoryTagFields.invoke through Tag.invoke to Fragments.invoke, and each marshaller follows the
 * same path when writing. Each level indexes its own private RESPONSE_FIELDS array, so reads and
 * writes must use matching positions.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

data class CategoryTagFields(
  val __typename: String = "coach_programme_category_tag",
  val coach_programme_id: Any,
  val tag_id: Any,
  val tag: Tag
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, coach_programme_id)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, tag_id)
    writer.writeObject(RESPONSE_FIELDS[3], tag.marshaller())
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("coach_programme_id", "coach_programme_id", null, false,
          CustomType.UUID, null),
      ResponseField.forCustomType("tag_id", "tag_id", null, false, CustomType.UUID, null),
      ResponseField.forObject("tag", "tag", null, false, null)
    )

    /**
     * The tag selection spreads tagPreviewFields, so this text must be sent together with that
     * fragment's definition to form a valid GraphQL document.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment categoryTagFields on coach_programme_category_tag {\n" +
        "  __typename\n" +
        "  coach_programme_id\n" +
        "  tag_id\n" +
        "  tag {\n" +
        "    __typename\n" +
        "    ...tagPreviewFields\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): CategoryTagFields = CategoryTagFields(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      coach_programme_id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!,
      tag_id = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
      tag = reader.readObject<Tag>(RESPONSE_FIELDS[3]) { reader ->
        Tag.invoke(reader)
      }!!
    )

    fun Mapper(): ResponseFieldMapper<CategoryTagFields> = ResponseFieldMapper { reader ->
      CategoryTagFields.invoke(reader)
    }
  }

  data class Tag(
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written to this same writer, not nested, because the spread
      // fields belong to the tag object itself.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets this same reader because the spread fragment's fields sit directly
       * on the tag object.
       */
      operator fun invoke(reader: ResponseReader): Tag = Tag(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Tag.Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { reader ->
        Tag.invoke(reader)
      }
    }

    data class Fragments(
      val tagPreviewFields: TagPreviewFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tagPreviewFields.marshaller())
      }

      companion object {
        /**
         * readFragment uses this descriptor to pass the current reader to TagPreviewFields.invoke,
         * and the result is then forced non-null with !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          tagPreviewFields = reader.readFragment<TagPreviewFields>(RESPONSE_FIELDS[0]) { reader ->
            TagPreviewFields.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }
}
