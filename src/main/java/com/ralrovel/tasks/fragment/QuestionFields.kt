/*
 * Converts a GraphQL question fragment between Apollo's response reader and writer and a Kotlin
 * data class, including the nested list of question options. Reading goes through the companion
 * invoke, which pulls each field by its index in RESPONSE_FIELDS. Writing goes through marshaller,
 * which emits the same fields in the same index order. Each option is handled by Question_option,
 * whose Fragments wrapper hands the option's fields to QuestionOptionFields.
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
import com.ralrovel.tasks.type.Question_theme_enum

/**
 * Nullable properties match the fields marked optional in RESPONSE_FIELDS; every other property is
 * forced non-null when read.
 */
data class QuestionFields(
  val __typename: String = "question",
  val id: Any,
  val text: String,
  val theme: Question_theme_enum?,
  val answered: Boolean?,
  val show_percentage: Boolean?,
  val type: String,
  val is_live: Boolean,
  val question_options: List<Question_option>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is required because writeCustom takes a CustomTypeField; id is written through
      // the UUID custom scalar declared in RESPONSE_FIELDS.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], text)
      // The enum is written as its rawValue string, so a null theme writes null.
      writer.writeString(RESPONSE_FIELDS[3], theme?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[4], answered)
      writer.writeBoolean(RESPONSE_FIELDS[5], show_percentage)
      writer.writeString(RESPONSE_FIELDS[6], type)
      writer.writeBoolean(RESPONSE_FIELDS[7], is_live)
      // Each option is written as a nested object through its own marshaller, keeping the
      // per-option __typename and fragment fields together.
      writer.writeList(RESPONSE_FIELDS[8], question_options) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  companion object {
    /**
     * The query text must request the same fields that RESPONSE_FIELDS reads; question_options
     * spreads questionOptionFields, which Fragments decodes.
     */
    public val FRAGMENT_DEFINITION: String = """
        |fragment questionFields on question {
        |  __typename
        |  id
        |  text
        |  theme
        |  answered
        |  show_percentage
        |  type
        |  is_live
        |  question_options {
        |    __typename
        |    ...questionOptionFields
        |  }
        |}
        """.trimMargin()

    /**
     * marshaller and invoke address these entries by position, so reordering the array changes
     * which value goes to which field. The fourth argument marks whether the field may be null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID as ScalarType, null),
      ResponseField.forString("text", "text", null, false, null),
      ResponseField.forEnum("theme", "theme", null, true, null),
      ResponseField.forBoolean("answered", "answered", null, true, null),
      ResponseField.forBoolean("show_percentage", "show_percentage", null, true, null),
      ResponseField.forString("type", "type", null, false, null),
      ResponseField.forBoolean("is_live", "is_live", null, false, null),
      ResponseField.forList("question_options", "question_options", null, false, null)
    )

    /**
     * Every `!!` throws NullPointerException when a required field is missing, so a malformed
     * response fails here rather than yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): QuestionFields = QuestionFields(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[2])!!,
      reader.readString(RESPONSE_FIELDS[3])?.let{ Question_theme_enum.safeValueOf(it) },
      reader.readBoolean(RESPONSE_FIELDS[4]),
      reader.readBoolean(RESPONSE_FIELDS[5]),
      reader.readString(RESPONSE_FIELDS[6])!!,
      reader.readBoolean(RESPONSE_FIELDS[7])!!,
      reader.readList<Question_option>(RESPONSE_FIELDS[8]) { itemReader: ResponseReader.ListItemReader ->
        itemReader.readObject<Question_option> { objectReader -> Question_option(objectReader) }
      }!!.map { it!! }
    )

    /**
     * Wraps invoke so Apollo can build this fragment from a response reader.
     */
    fun Mapper(): ResponseFieldMapper<QuestionFields> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
  }

  data class Question_option(
    val __typename: String = "question_option",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets Fragments write the option's fragment fields into the
     * same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed to Fragments, so the fragment fields are read from this option's
       * own object.
       */
      operator fun invoke(reader: ResponseReader): Question_option = Question_option(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Question_option> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }

    data class Fragments(
      val questionOptionFields: QuestionOptionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(questionOptionFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment's result is forced non-null, so an option without QuestionOptionFields data
         * throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment<QuestionOptionFields>(RESPONSE_FIELDS[0]) { fragmentReader ->
            QuestionOptionFields.invoke(fragmentReader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }
  }
}
