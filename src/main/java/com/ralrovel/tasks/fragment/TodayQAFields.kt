/*
 * Converts one GraphQL fragment, whose query text is FRAGMENT_DEFINITION, between Apollo response
 * readers or writers and Kotlin data classes. Reading starts at the companion invoke of
 * TodayQAFields, which reads __typename and then the nested content_question_answer object. That
 * object reads its own __typename and passes the same reader to Fragments, which builds a
 * ContentQuestionAnswerFields. Each marshaller writes the same fields in the same order, and each
 * Mapper only delegates to invoke.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class TodayQAFields(
  val __typename: String = "content_content_question_answer",
  val content_question_answer: Content_question_answer
) : GraphqlFragment {
  /**
   * The writer uses the same RESPONSE_FIELDS entries as the reader: index 0 is __typename and
   * index 1 is the nested object.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], content_question_answer.marshaller())
    }
  }

  data class Content_question_answer(
    val __typename: String = "content_question_answer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into this same writer, not into a child object, which matches
        // how invoke reads them from the parent reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val contentQuestionAnswerFields: ContentQuestionAnswerFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(contentQuestionAnswerFields.marshaller())
        }}

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        /**
         * Reads through a fragment field named __typename. If the reader returns no fragment, the
         * !! throws a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val contentQuestionAnswerFields =
              reader.readFragment<ContentQuestionAnswerFields>(RESPONSE_FIELDS[0]) {
              ContentQuestionAnswerFields.invoke(it)}!!

          return Fragments(contentQuestionAnswerFields)
        }

        /**
         * Exposes invoke through Apollo's mapper interface.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments {
            return invoke(responseReader)}}
      }
    }


    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null))


      operator fun invoke(reader: ResponseReader):
      Content_question_answer {
         // This runs before Fragments.invoke reads from the same reader. A null __typename throws
         // at the !!.
         val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Content_question_answer(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Content_question_answer> = object : ResponseFieldMapper<Content_question_answer> {
        override fun map(responseReader: ResponseReader): Content_question_answer {
          return invoke(responseReader)}}
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("content_question_answer", "content_question_answer", null,
        false, null))

    val FRAGMENT_DEFINITION: String =
        ("fragment todayQAFields on content_content_question_answer {\n"
        + "  __typename\n" + "  content_question_answer {\n" + "    __typename\n" +
         "    ...contentQuestionAnswerFields\n" +
          "  }\n" + "}")

    operator fun invoke(reader: ResponseReader): TodayQAFields {
      // The value read here replaces the constructor default, so the default applies only when an
      // instance is built directly.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readObject gives Content_question_answer.invoke a reader for the nested object. If that
      // object is missing, the !! throws.
      val content_question_answer = reader.readObject<Content_question_answer>(RESPONSE_FIELDS[1])
        { Content_question_answer.invoke(it)}!!

      return TodayQAFields(__typename, content_question_answer)}

    fun Mapper(): ResponseFieldMapper<TodayQAFields> = object  : ResponseFieldMapper<TodayQAFields> {
      override fun map(responseReader: ResponseReader): TodayQAFields {
        return invoke(responseReader)}}
  }
}
