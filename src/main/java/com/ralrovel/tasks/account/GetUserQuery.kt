/*
 * Defines an Apollo GraphQL query that takes no variables and fetches the current user list, each
 * user carrying the userFields fragment with a nested coach. Every parse overload ends in
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which reads through
 * Data.invoke, then User.invoke, then Fragments.invoke, and finally into UserFields. The
 * marshallers walk the same chain in the other direction to write a Data back out. The request
 * body is built from the minified QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME in the
 * companion.
 */
package com.ralrovel.tasks.account

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.UserFields
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Operation.Variables is the third type parameter because this query takes no arguments.
 */
class GetUserQuery() : Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped result are the same type, so no wrapping happens.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parser uses this as its entry point to turn the response's data into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other three parse overloads delegate here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fill in ScalarTypeAdapters.DEFAULT for callers that have no custom scalar
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true mean the request does not use automatic persisted queries and includes the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose between persisted-query mode and sending the document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Both the list and its elements are non-null, and Data.invoke enforces this when parsing.
   */
  data class Data(
    val user: List<User>
  ) : Operation.Data {
    // Each user is written as an object through its own marshaller, under the "user" field.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null list writes no items.
      it.writeList(RESPONSE_FIELDS[0], user) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("user", "user", null, false, null)
      )

      /**
       * The `!!` calls mean a null "user" list or a null element throws NullPointerException
       * instead of yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          user = readList<User>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<User> {
              com.ralrovel.tasks.account.GetUserQuery.User.invoke(it)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename defaults to "user" but is overwritten with the server's value when parsed.
   */
  data class User(
    val __typename: String = "user",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer after __typename, giving the same
      // flat shape the parser reads.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename and the fragment are read from the same reader, because the response holds them
       * as sibling fields of one object.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        User(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val userFields: UserFields
    ) {
      /**
       * The fragment's fields are written inline into the parent object rather than nested under a
       * key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(userFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment returns null when the fragment does not apply, and `!!` turns that into a
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            userFields = readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.ralrovel.tasks.fragment.UserFields.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Identifies this exact query document to the server for persisted queries, so it must change
     * whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "bc5b0f2d50b1dab066c089a5436cf3a24d5a3edf1bce87f2d3b5133178d98329"

    /**
     * Whitespace is collapsed before sending, so the indentation below never reaches the server.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query GetUser {
        user {
          __typename
          ...userFields
        }
      }
      fragment userFields on user {
        __typename
        id
        coach {
          __typename
          ...coachFields
        }
        email
        first_name
        last_name
        push_notifications
        marketing_emails
        selected_marketing_preferences
        last_started_practice
        last_started_practice_new_journey
        has_review
        next_review_date
        gender
        auth_provider_type
        status
        subscription_end_date
        saw_onboarding
        platform
      }
      fragment coachFields on coach {
        __typename
        id
        is_active
        name
        picture {
          __typename
          url
        }
        large_profile_picture {
          __typename
          url
        }
        description
        tags
        long_description
      }
      """.trimIndent()
    )

    /**
     * This name must match the "GetUser" operation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUser"
    }
  }
}
