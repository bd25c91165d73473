/*
 * Maps one GraphQL "content" object between its response form and a Kotlin data class, in both
 * directions. The companion's invoke walks a ResponseReader through the RESPONSE_FIELDS table in
 * index order and builds nested objects. Each nested object reads its own `__typename` and then
 * hands the same reader to a Fragments holder, which reads one shared fragment type such as
 * TagFields. marshaller() replays the same fields through a writer in the same order, so the
 * table, the reader, the writer and FRAGMENT_DEFINITION must all be kept in step.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.Content_type_enum
import com.ralrovel.tasks.type.CustomType

/**
 * Holds the parsed fields of one content object. Non-null properties correspond to fields marked
 * non-optional in RESPONSE_FIELDS. Only tag, sub_tag and coach may be absent. The `__typename`
 * default applies only when the class is built by hand; invoke always passes the value it read.
 */
data class TodayContentFields(
  val `__typename`: String = "content",
  val id: Any,
  val type: Content_type_enum,
  val tag: Tag?,
  val sub_tag: Sub_tag?,
  val publish_at: Any,
  val is_archived: Boolean,
  val content_messages: List<Content_message>,
  val content_content_question_answers: List<Content_content_question_answer>,
  val content_questions: List<Content_question>,
  val coach: Coach?,
  val order: Int,
  val feed_order: Int
) : GraphqlFragment {
  /**
   * Writes every property to the writer keyed by RESPONSE_FIELDS. Each index must name the field
   * of the property written beside it: for example, index 11 is "order" and index 12 is
   * "feed_order", so swapping them would write each value under the other field's name.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], `__typename`)
    // The table is typed as plain ResponseField, so the cast is needed to reach writeCustom. It
    // holds only because index 1 was built with forCustomType (UUID).
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    // Enums travel as their raw string. This is the mirror of invoke, which turns the read string
    // back into Content_type_enum.
    writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
    // When tag is null, a null marshaller is passed, which is how an absent optional object is
    // written. Index 3 is declared optional to match.
    writer.writeObject(RESPONSE_FIELDS[3], tag?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], sub_tag?.marshaller())
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, publish_at)
    writer.writeBoolean(RESPONSE_FIELDS[6], is_archived)
    // Each element writes itself through its own marshaller. The `?.` only guards the lambda's
    // nullable parameter, because the property itself is a non-null list, and an empty list writes
    // an empty list.
    writer.writeList(RESPONSE_FIELDS[7], content_messages) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
    writer.writeList(RESPONSE_FIELDS[8], content_content_question_answers) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
    writer.writeList(RESPONSE_FIELDS[9], content_questions) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
    writer.writeObject(RESPONSE_FIELDS[10], coach?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[11], order)
    writer.writeInt(RESPONSE_FIELDS[12], feed_order)
  }

  /**
   * Holds the tag object: its `__typename` plus the fields contributed by the shared TagFields
   * fragment.
   */
  data class Tag(
    val `__typename`: String = "tag",
    val fragments: Fragments
  ) {
    /**
     * The type name is written first, and then the fragment's fields are written into the same
     * object rather than into a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by this class. The fragment's fields come from Fragments'
       * own table.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads `__typename` and then the fragment from the same reader, so both come from one JSON
       * object. The order matches marshaller().
       */
      operator fun invoke(reader: ResponseReader): Tag {
        // The `!!` makes a missing or null `__typename` throw a NullPointerException instead of
        // producing a Tag.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Tag(
          `__typename` = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, for callers that take a mapper rather than a
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    /**
     * Holds the fragment part of a tag. It exists so that TagFields can be shared with other
     * selections that spread the same fragment.
     */
    data class Fragments(
      val tagFields: TagFields
    ) {
      /**
       * writeFragment merges the fragment's fields into the current object rather than nesting
       * them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tagFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment parses TagFields from the current object. The `!!` makes a null result
         * throw, so every Tag is guaranteed to carry its TagFields.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
            TagFields(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Uses the same shape and read and write order as Tag, and also spreads TagFields, but it is
   * kept as a separate class for the sub_tag field.
   */
  data class Sub_tag(
    val `__typename`: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Sub_tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Sub_tag(
          `__typename` = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Sub_tag> = ResponseFieldMapper { reader -> invoke(reader) }
    }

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

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
            TagFields(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Holds one element of content_messages. Its fields come from the TodayMessageFields fragment,
   * read and written the same way as Tag.
   */
  data class Content_message(
    val `__typename`: String = "content_message",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content_message {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Content_message(
          `__typename` = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content_message> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val todayMessageFields: TodayMessageFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(todayMessageFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          todayMessageFields = reader.readFragment<TodayMessageFields>(RESPONSE_FIELDS[0]) { reader ->
            TodayMessageFields(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Holds one element of content_content_question_answers, built from the TodayQAFields fragment.
   */
  data class Content_content_question_answer(
    val `__typename`: String = "content_content_question_answer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content_content_question_answer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Content_content_question_answer(
          `__typename` = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Content_content_question_answer> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val todayQAFields: TodayQAFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(todayQAFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          todayQAFields = reader.readFragment<TodayQAFields>(RESPONSE_FIELDS[0]) { reader ->
            TodayQAFields(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Holds the question nested inside each content_question. Its fields come from the
   * QuestionFields fragment.
   */
  data class Question(
    val `__typename`: String = "question",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Question {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Question(
          `__typename` = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Question> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val questionFields: QuestionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(questionFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          questionFields = reader.readFragment<QuestionFields>(RESPONSE_FIELDS[0]) { reader ->
            QuestionFields(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Unlike the other nested classes, this one has no fragment of its own. Its only extra field is
   * a real nested "question" object, so it reads and writes one level deeper.
   */
  data class Content_question(
    val `__typename`: String = "content_question",
    val question: Question
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      // The question is required, so its marshaller is passed without a null check.
      writer.writeObject(RESPONSE_FIELDS[1], question.marshaller())
    }

    companion object {
      /**
       * Index 1 is a non-optional object field, which matches the `!!` in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("question", "question", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Content_question {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject descends into the "question" key and builds a Question from that inner
        // object. If the key is null, the `!!` throws.
        val question = reader.readObject<Question>(RESPONSE_FIELDS[1]) { reader ->
          Question(reader)
        }!!
        return Content_question(
          `__typename` = __typename,
          question = question
        )
      }

      fun Mapper(): ResponseFieldMapper<Content_question> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Holds the optional coach, built from the CoachFields fragment in the same way as Tag.
   */
  data class Coach(
    val `__typename`: String = "coach",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Coach {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Coach(
          `__typename` = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Coach> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val coachFields: CoachFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(coachFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          coachFields = reader.readFragment<CoachFields>(RESPONSE_FIELDS[0]) { reader ->
            CoachFields(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * Each entry gives a field's response name, its kind and whether it is optional (the fourth
     * argument). Here only tag, sub_tag and coach are optional. invoke and marshaller() both
     * address fields by position, so inserting an entry shifts every later index.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forObject("tag", "tag", null, true, null),
      ResponseField.forObject("sub_tag", "sub_tag", null, true, null),
      ResponseField.forCustomType("publish_at", "publish_at", null, false, CustomType.TIMESTAMP, null),
      ResponseField.forBoolean("is_archived", "is_archived", null, false, null),
      ResponseField.forList("content_messages", "content_messages", null, false, null),
      ResponseField.forList("content_content_question_answers", "content_content_question_answers",
          null, false, null),
      ResponseField.forList("content_questions", "content_questions", null, false, null),
      ResponseField.forObject("coach", "coach", null, true, null),
      ResponseField.forInt("order", "order", null, false, null),
      ResponseField.forInt("feed_order", "feed_order", null, false, null)
    )

    /**
     * Gives the GraphQL text of this fragment, and its selection must match the fields read in
     * invoke. Under GraphQL rules, the spreads here (tagFields, todayMessageFields, todayQAFields,
     * questionFields, coachFields) refer to fragments by name only, so any document that sends
     * this text must also carry their definitions.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment todayContentFields on content {\n  __typename\n  id\n  type\n  tag {\n    __typename\n    ...tagFields\n  }\n  sub_tag {\n    __typename\n    ...tagFields\n  }\n  publish_at\n  is_archived\n  content_messages {\n    __typename\n    ...todayMessageFields\n  }\n  content_content_question_answers {\n    __typename\n    ...todayQAFields\n  }\n  content_questions {\n    __typename\n    question {\n      __typename\n      ...questionFields\n    }\n  }\n  coach {\n    __typename\n    ...coachFields\n  }\n  order\n  feed_order\n}"

    /**
     * Reads the fields in the same order as the table. Each required scalar is forced with `!!`,
     * so one missing field aborts the whole object with a NullPointerException. The optional
     * objects are left nullable.
     */
    operator fun invoke(reader: ResponseReader): TodayContentFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The value of the UUID custom type is kept as Any, whatever concrete type the reader
      // returns for it.
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The raw enum string must be non-null, and Content_type_enum.safeValueOf maps it to the
      // enum.
      val type = Content_type_enum.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      // There is no `!!` here, so a null or absent tag becomes null rather than failing.
      val tag = reader.readObject<Tag>(RESPONSE_FIELDS[3]) { reader ->
        Tag(reader)
      }
      val sub_tag = reader.readObject<Sub_tag>(RESPONSE_FIELDS[4]) { reader ->
        Sub_tag(reader)
      }
      // The TIMESTAMP custom type is likewise kept as Any, and it is required.
      val publish_at = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
      val is_archived = reader.readBoolean(RESPONSE_FIELDS[6])!!
      // readList yields nullable elements. The first `!!` rejects a null list, and map { it!! }
      // rejects any null element, so a list such as [msg, null] throws, while [] produces an empty
      // list.
      val content_messages = reader.readList<Content_message>(RESPONSE_FIELDS[7]) { reader ->
        reader.readObject<Content_message> { reader ->
          Content_message(reader)
        }
      }!!.map { it!! }
      val content_content_question_answers = reader.readList<Content_content_question_answer>(RESPONSE_FIELDS[8]) { reader ->
        reader.readObject<Content_content_question_answer> { reader ->
          Content_content_question_answer(reader)
        }
      }!!.map { it!! }
      val content_questions = reader.readList<Content_question>(RESPONSE_FIELDS[9]) { reader ->
        reader.readObject<Content_question> { reader ->
          Content_question(reader)
        }
      }!!.map { it!! }
      val coach = reader.readObject<Coach>(RESPONSE_FIELDS[10]) { reader ->
        Coach(reader)
      }
      // Both order values are required ints, so a missing value throws here, not later.
      val order = reader.readInt(RESPONSE_FIELDS[11])!!
      val feed_order = reader.readInt(RESPONSE_FIELDS[12])!!
      // Builds the result from the values read. Every required field has already been checked by
      // this point, so construction itself cannot fail on a null.
      return TodayContentFields(
        `__typename` = __typename,
        id = id,
        type = type,
        tag = tag,
        sub_tag = sub_tag,
        publish_at = publish_at,
        is_archived = is_archived,
        content_messages = content_messages,
        content_content_question_answers = content_content_question_answers,
        content_questions = content_questions,
        coach = coach,
        order = order,
        feed_order = feed_order
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper, so a caller can parse this fragment from any reader
     * positioned on a content object.
     */
    fun Mapper(): ResponseFieldMapper<TodayContentFields> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
