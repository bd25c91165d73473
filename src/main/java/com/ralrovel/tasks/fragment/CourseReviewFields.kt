/*
 * Converts one coach_programme_reviews object between a GraphQL response and the
 * CourseReviewFields data class. Both directions index the same five-entry RESPONSE_FIELDS array:
 * invoke reads entries 0 to 4 into a new instance, and marshaller writes them back in that order.
 * Mapper exposes invoke as a ResponseFieldMapper, and FRAGMENT_DEFINITION selects the same five
 * fields.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

data class CourseReviewFields(
  val __typename: String = "coach_programme_reviews",
  val id: Any,
  val text: String,
  val stars: Int?,
  val reviewer_details: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], text)
    // stars is passed as a nullable Int straight through, so an absent rating needs no special
    // handling here.
    writer.writeInt(RESPONSE_FIELDS[3], stars)
    writer.writeString(RESPONSE_FIELDS[4], reviewer_details)
  }

  companion object {
    /**
     * Only __typename, id and text are marked non-nullable by the fourth argument, which is why
     * invoke asserts just those three; reordering entries would break the index-based reads and
     * writes.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
        CustomType.UUID as ScalarType, null), ResponseField.forString("text", "text", null, false,
        null), ResponseField.forInt("stars", "stars", null, true, null),
        ResponseField.forString("reviewer_details", "reviewer_details", null, true, null))

    val FRAGMENT_DEFINITION: String =
        "fragment courseReviewFields on coach_programme_reviews {\n  __typename\n  id\n  text\n  stars\n  reviewer_details\n}"

    /**
     * A missing __typename, id or text makes !! throw NullPointerException, so this object fails
     * to parse rather than becoming a partial review.
     */
    operator fun invoke(reader: ResponseReader): CourseReviewFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val text = reader.readString(RESPONSE_FIELDS[2])!!
      val stars = reader.readInt(RESPONSE_FIELDS[3])
      val reviewer_details = reader.readString(RESPONSE_FIELDS[4])
      return CourseReviewFields(
          __typename = __typename,
          id = id,
          text = text,
          stars = stars,
          reviewer_details = reviewer_details
      )
    }

    fun Mapper(): ResponseFieldMapper<CourseReviewFields> = ResponseFieldMapper { invoke(it) }
  }
}
