/*
 * Converts one GraphQL "user" selection between Apollo's response reader/writer and an immutable
 * data class, with a nested coach object that carries its own fragment. The companion's
 * RESPONSE_FIELDS array is the shared table: marshaller() writes and invoke() reads by the same
 * indices, so entry order, property order and the index numbers in both methods must stay aligned.
 * Reading a coach goes from UserFields.invoke to Coach.invoke, then to Fragments.invoke, which
 * parses CoachFields from the same coach reader. FRAGMENT_DEFINITION holds the query text for the
 * same selection.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.ralrovel.tasks.type.CustomType

/**
 * Non-null property types line up with entries built with the optional flag false, and nullable
 * ones with true. The Any? properties hold whatever readCustomType returns for the UUID and
 * TIMESTAMP scalars.
 */
data class UserFields(
  val __typename: String = "user",
  val id: String,
  val coach: Coach?,
  val email: String?,
  val first_name: String?,
  val last_name: String?,
  val push_notifications: Boolean,
  val marketing_emails: Boolean,
  val selected_marketing_preferences: Boolean,
  val last_started_practice: Any?,
  val last_started_practice_new_journey: Any?,
  val has_review: Boolean?,
  val next_review_date: Any?,
  val gender: String?,
  val auth_provider_type: String?,
  val status: String?,
  val subscription_end_date: Any?,
  val saw_onboarding: Boolean,
  val platform: String?
) : GraphqlFragment {
  /**
   * Each property is written under the field descriptor at its matching index, so reordering
   * RESPONSE_FIELDS without updating these indices writes values under the wrong names. A null
   * coach is passed to writeObject as a null marshaller.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeObject(RESPONSE_FIELDS[2], coach?.marshaller())
    writer.writeString(RESPONSE_FIELDS[3], email)
    writer.writeString(RESPONSE_FIELDS[4], first_name)
    writer.writeString(RESPONSE_FIELDS[5], last_name)
    writer.writeBoolean(RESPONSE_FIELDS[6], push_notifications)
    writer.writeBoolean(RESPONSE_FIELDS[7], marketing_emails)
    writer.writeBoolean(RESPONSE_FIELDS[8], selected_marketing_preferences)
    // writeCustom needs a CustomTypeField, and indices 9, 10, 12 and 16 are built with
    // forCustomType, so these casts succeed; if any of those entries becomes another kind of
    // field, the cast throws ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, last_started_practice)
    writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField,
        last_started_practice_new_journey)
    // has_review is the only nullable Boolean, matching the optional flag true at index 11.
    writer.writeBoolean(RESPONSE_FIELDS[11], has_review)
    writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, next_review_date)
    writer.writeString(RESPONSE_FIELDS[13], gender)
    writer.writeString(RESPONSE_FIELDS[14], auth_provider_type)
    writer.writeString(RESPONSE_FIELDS[15], status)
    writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField,
        subscription_end_date)
    writer.writeBoolean(RESPONSE_FIELDS[17], saw_onboarding)
    writer.writeString(RESPONSE_FIELDS[18], platform)
  }

  /**
   * Holds the user's coach object: its __typename plus the coachFields fragment that is read from
   * that same object.
   */
  data class Coach(
    val __typename: String = "coach",

    val fragments: Fragments
  ) {
    /**
     * The fragment is written into the same writer after __typename, so its fields land in the
     * coach object itself rather than in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by Coach's own code.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * The !! throws NullPointerException if the coach object has no __typename. Fragments then
       * reads from the same reader, so both use the coach's fields.
       */
      operator fun invoke(reader: ResponseReader): Coach {
        return Coach(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for APIs that take a mapper instead of a reader
       * function.
       */
      fun Mapper(): ResponseFieldMapper<Coach> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val coachFields: CoachFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(coachFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * readFragment parses CoachFields through its own invoke; the !! makes a null fragment
         * result throw instead of producing a Coach without coach fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              coachFields = reader.readFragment<CoachFields>(RESPONSE_FIELDS[0]) { CoachFields.invoke(it) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  companion object {
    /**
     * The fourth argument marks a field optional. For example, index 2 (coach) is true and is read
     * without !!, while index 6 (push_notifications) is false and its read uses !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forObject("coach", "coach", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("first_name", "first_name", null, true, null),
        ResponseField.forString("last_name", "last_name", null, true, null),
        ResponseField.forBoolean("push_notifications", "push_notifications", null, false, null),
        ResponseField.forBoolean("marketing_emails", "marketing_emails", null, false, null),
        ResponseField.forBoolean("selected_marketing_preferences",
            "selected_marketing_preferences", null, false, null),
        ResponseField.forCustomType("last_started_practice", "last_started_practice", null, true,
            CustomType.UUID, null),
        ResponseField.forCustomType("last_started_practice_new_journey",
            "last_started_practice_new_journey", null, true, CustomType.UUID, null),
        ResponseField.forBoolean("has_review", "has_review", null, true, null),
        ResponseField.forCustomType("next_review_date", "next_review_date", null, true,
            CustomType.TIMESTAMP, null),
        ResponseField.forString("gender", "gender", null, true, null),
        ResponseField.forString("auth_provider_type", "auth_provider_type", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forCustomType("subscription_end_date", "subscription_end_date", null, true,
            CustomType.TIMESTAMP, null),
        ResponseField.forBoolean("saw_onboarding", "saw_onboarding", null, false, null),
        ResponseField.forString("platform", "platform", null, true, null)
        )

    /**
     * trimMargin strips each line up to and including the leading "|", so the query text has no
     * source indentation.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment userFields on user {
        |  __typename
        |  id
        |  coach {
        |    __typename
        |    ...coachFields
        |  }
        |  email
        |  first_name
        |  last_name
        |  push_notifications
        |  marketing_emails
        |  selected_marketing_preferences
        |  last_started_practice
        |  last_started_practice_new_journey
        |  has_review
        |  next_review_date
        |  gender
        |  auth_provider_type
        |  status
        |  subscription_end_date
        |  saw_onboarding
        |  platform
        |}
        """.trimMargin()

    /**
     * Fields are read in index order. Every non-optional field uses !!, so a missing or null value
     * for id, __typename or any of the four required Booleans throws NullPointerException. The
     * coach lambda's reader parameter is the nested reader for the coach object and shadows the
     * outer one.
     */
    operator fun invoke(reader: ResponseReader): UserFields {
      return UserFields(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          coach = reader.readObject<Coach>(RESPONSE_FIELDS[2]) { reader ->
            Coach.invoke(reader)
          },
          email = reader.readString(RESPONSE_FIELDS[3]),
          first_name = reader.readString(RESPONSE_FIELDS[4]),
          last_name = reader.readString(RESPONSE_FIELDS[5]),
          push_notifications = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          marketing_emails = reader.readBoolean(RESPONSE_FIELDS[7])!!,
          selected_marketing_preferences = reader.readBoolean(RESPONSE_FIELDS[8])!!,
          last_started_practice = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as
              ResponseField.CustomTypeField),
          last_started_practice_new_journey = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as
              ResponseField.CustomTypeField),
          has_review = reader.readBoolean(RESPONSE_FIELDS[11]),
          next_review_date = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as
              ResponseField.CustomTypeField),
          gender = reader.readString(RESPONSE_FIELDS[13]),
          auth_provider_type = reader.readString(RESPONSE_FIELDS[14]),
          status = reader.readString(RESPONSE_FIELDS[15]),
          subscription_end_date = reader.readCustomType<Any>(RESPONSE_FIELDS[16] as
              ResponseField.CustomTypeField),
          saw_onboarding = reader.readBoolean(RESPONSE_FIELDS[17])!!,
          platform = reader.readString(RESPONSE_FIELDS[18])
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper so callers can parse a UserFields from a response
     * reader.
     */
    fun Mapper(): ResponseFieldMapper<UserFields> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
