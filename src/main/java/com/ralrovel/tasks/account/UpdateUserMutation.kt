/*
 * Sends one GraphQL mutation that updates a single user, chosen by id, with only the fields the
 * caller marks as defined, and turns the reply into typed objects. The caller builds the mutation
 * from userId and any Input fields. The variables object turns those into a value map and a writer
 * pass, and composeRequestBody adds QUERY_DOCUMENT to form the request body. The parse methods run
 * the reply through the readers of Data, Update_user, Returning and Fragments down to UserFields.
 * The marshaller methods do the reverse, writing each parsed object back out field by field. The
 * query text, the argument map in Data's RESPONSE_FIELDS and the variable keys must all agree.
 */
package com.ralrovel.tasks.account

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.fragment.UserFields
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each Input left at its default Input.absent() is left out of the variables, so the request
 * carries no value for it; a defined Input whose value is null is still sent, as an explicit null.
 * userId is a plain String because the query declares it String! and it is always sent.
 */
data class UpdateUserMutation(
  val userId: String,
  val email: Input<String> = Input.absent(),
  val firstName: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val pushAllowed: Input<Boolean> = Input.absent(),
  val marketingEmailsAllowed: Input<Boolean> = Input.absent(),
  val didSelectMarketingPreferences: Input<Boolean> = Input.absent(),
  val gender: Input<String> = Input.absent(),
  val sawOnboarding: Input<Boolean> = Input.absent(),
  val platform: Input<String> = Input.absent()
) : Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Keys are the GraphQL variable names declared in QUERY_DOCUMENT, not server column names:
      // pushAllowed reaches push_notifications only through the _set mapping in the query. For
      // UpdateUserMutation("u1", firstName = Input.fromNullable("A")) the map is {userId=u1,
      // firstName=A}.
      val result = mutableMapOf<String, Any?>()
      result["userId"] = userId
      // The defined check, not a null check, decides whether a key is included, which is what lets
      // a caller send null on purpose.
      if (email.defined) {
        result["email"] = email.value
      }
      if (firstName.defined) {
        result["firstName"] = firstName.value
      }
      if (lastName.defined) {
        result["lastName"] = lastName.value
      }
      if (pushAllowed.defined) {
        result["pushAllowed"] = pushAllowed.value
      }
      if (marketingEmailsAllowed.defined) {
        result["marketingEmailsAllowed"] = marketingEmailsAllowed.value
      }
      if (didSelectMarketingPreferences.defined) {
        result["didSelectMarketingPreferences"] = didSelectMarketingPreferences.value
      }
      if (gender.defined) {
        result["gender"] = gender.value
      }
      if (sawOnboarding.defined) {
        result["sawOnboarding"] = sawOnboarding.value
      }
      if (platform.defined) {
        result["platform"] = platform.value
      }
      return result
    }

    // Writes the same keys under the same conditions as valueMap; change the two together, or the
    // JSON body will disagree with valueMap. writeString and writeBoolean match the String and
    // Boolean types the query declares for each variable.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("userId", userId)

        if (email.defined) {
          writer.writeString("email", email.value)
        }

        if (firstName.defined) {
          writer.writeString("firstName", firstName.value)
        }

        if (lastName.defined) {
          writer.writeString("lastName", lastName.value)
        }

        if (pushAllowed.defined) {
          writer.writeBoolean("pushAllowed", pushAllowed.value)
        }

        if (marketingEmailsAllowed.defined) {
          writer.writeBoolean("marketingEmailsAllowed", marketingEmailsAllowed.value)
        }

        if (didSelectMarketingPreferences.defined) {
          writer.writeBoolean("didSelectMarketingPreferences",
              didSelectMarketingPreferences.value)
        }

        if (gender.defined) {
          writer.writeString("gender", gender.value)
        }

        if (sawOnboarding.defined) {
          writer.writeBoolean("sawOnboarding", sawOnboarding.value)
        }

        if (platform.defined) {
          writer.writeString("platform", platform.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The raw data and the wrapped result are the same type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Data(it) resolves to the companion's invoke operator, which starts reading at the root of the
   * response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
  }

  /**
   * Every parse overload ends here. ByteString input is first written into an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>  = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms send the full query text with automatic persisted queries turned off; only
   * the three-argument form lets a caller choose those two flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString  = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString  = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString  = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the fixed id string as it stands; it is not computed from QUERY_DOCUMENT at run time,
   * so editing the query text leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * update_user is nullable because it is read with readObject and may be null or absent in the
   * reply.
   */
  data class Data(
    val update_user: Update_user?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], update_user?.marshaller())
    }

    companion object {
      /**
       * The argument map repeats the query's where and _set arguments, and each leaf names the
       * variable it takes its value from. If the arguments in QUERY_DOCUMENT change, this map has
       * to change with them. The true marks the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("update_user", "update_user", mapOf<String, Any>(
        "where" to mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                  "_eq" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "userId"
                )
                )
              ),
        "_set" to mapOf<String, Any>(
                "email" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "email"
                ),
                "first_name" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "firstName"
                ),
                "last_name" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "lastName"
                ),
                "marketing_emails" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "marketingEmailsAllowed"
                ),
                "push_notifications" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "pushAllowed"
                ),
                "selected_marketing_preferences" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "didSelectMarketingPreferences"
                ),
                "gender" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "gender"
                ),
                "saw_onboarding" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "sawOnboarding"
                ),
                "platform" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "platform"
                )
              )
        ), true, null)
      )

      /**
       * Reads the single update_user field and, when it is present, builds Update_user from the
       * nested reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<Update_user>(RESPONSE_FIELDS[0]) { reader -> Update_user(reader) }
      )

      /**
       * Wraps invoke so Data can be read wherever a ResponseFieldMapper is expected.
       */
      fun Mapper() = ResponseFieldMapper<Data> {
          this.invoke(it)
      }
    }
  }

  /**
   * __typename defaults to the server type name, so building an instance by hand needs only
   * returning.
   */
  data class Update_user(
    val __typename: String = "user_mutation_response",
    val returning: List<Returning>
  ) {
    /**
     * returning is written as a list, and each item marshals its own object; the null-safe forEach
     * covers the nullable list parameter of the writer's lambda, since returning itself is
     * non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], returning) { list, listItemWriter ->
        list?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }

      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("returning", "returning", null, false, null)
      )

      /**
       * The !! calls turn a missing __typename, a missing returning list or any null element into
       * a NullPointerException, so a reply that breaks the non-null schema fails here instead of
       * producing a partial object. A reply with two updated users gives two Returning items, in
       * the order the server sent them.
       */
      operator fun invoke(reader: ResponseReader): Update_user = Update_user(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        returning = reader.readList<Returning>(RESPONSE_FIELDS[1]) { item ->
              item.readObject<Returning> { reader -> Returning(reader) }
            }!!.map { it!! }
      )

      fun Mapper() = ResponseFieldMapper<Update_user> {
          this.invoke(it)
      }
    }
  }

  /**
   * Each updated row holds its __typename, plus the fields selected by the userFields fragment,
   * kept in Fragments.
   */
  data class Returning(
    val __typename: String = "user",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields go into the same object writer right after __typename, not nested
     * under a key, which matches how the fragment is spread in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val userFields: UserFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(userFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read through a __typename field declared with forFragment. Its result is
         * forced with !!, so a null result throws a NullPointerException instead of leaving
         * userFields unset.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          userFields = reader.readFragment<UserFields>(
        RESPONSE_FIELDS[0]) { UserFields.invoke(it)
        }!!
        )

        fun Mapper() = ResponseFieldMapper<Fragments> {
            this.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, then Fragments reads the fragment fields from the same reader,
       * so both come from the one response object.
       */
      operator fun invoke(reader: ResponseReader): Returning = Returning(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper() = ResponseFieldMapper<Returning> {
          this.invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "212f7a2c5c0e0abaec5b3ff42a99e6ff2590616481c96d668449c3dc1b44791d"

    /**
     * ${'$'} yields a literal dollar sign, so GraphQL variable names are not taken as Kotlin
     * string templates. The document carries both userFields and coachFields, which userFields
     * spreads, so every fragment the operation uses is defined in it. The text is minified once,
     * when the companion is first loaded.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation UpdateUser(${'$'}userId: String!, ${'$'}email: String, ${'$'}firstName: String, ${'$'}lastName: String, ${'$'}pushAllowed: Boolean, ${'$'}marketingEmailsAllowed: Boolean, ${'$'}didSelectMarketingPreferences: Boolean, ${'$'}gender: String, ${'$'}sawOnboarding: Boolean, ${'$'}platform: String) {" +
            '\n' +
            "  update_user(where: {id: {_eq: ${'$'}userId}}, _set: {email: ${'$'}email, first_name: ${'$'}firstName, last_name: ${'$'}lastName, marketing_emails: ${'$'}marketingEmailsAllowed, push_notifications: ${'$'}pushAllowed, selected_marketing_preferences: ${'$'}didSelectMarketingPreferences, gender: ${'$'}gender, saw_onboarding: ${'$'}sawOnboarding, platform: ${'$'}platform}) {" +
            '\n' +
            "    __typename" +
            '\n' +
            "    returning {" +
            '\n' +
            "      __typename" +
            '\n' +
            "      ...userFields" +
            '\n' +
            "    }" +
            '\n' +
            "  }" +
            '\n' +
            "}" +
            '\n' +
            "fragment userFields on user {" +
            '\n' +
            "  __typename" +
            '\n' +
            "  id" +
            '\n' +
            "  coach {" +
            '\n' +
            "    __typename" +
            '\n' +
            "    ...coachFields" +
            '\n' +
            "  }" +
            '\n' +
            "  email" +
            '\n' +
            "  first_name" +
            '\n' +
            "  last_name" +
            '\n' +
            "  push_notifications" +
            '\n' +
            "  marketing_emails" +
            '\n' +
            "  selected_marketing_preferences" +
            '\n' +
            "  last_started_practice" +
            '\n' +
            "  last_started_practice_new_journey" +
            '\n' +
            "  has_review" +
            '\n' +
            "  next_review_date" +
            '\n' +
            "  gender" +
            '\n' +
            "  auth_provider_type" +
            '\n' +
            "  status" +
            '\n' +
            "  subscription_end_date" +
            '\n' +
            "  saw_onboarding" +
            '\n' +
            "  platform" +
            '\n' +
            "}" +
            '\n' +
            "fragment coachFields on coach {" +
            '\n' +
            "  __typename" +
            '\n' +
            "  id" +
            '\n' +
            "  is_active" +
            '\n' +
            "  name" +
            '\n' +
            "  picture {" +
            '\n' +
            "    __typename" +
            '\n' +
            "    url" +
            '\n' +
            "  }" +
            '\n' +
            "  large_profile_picture {" +
            '\n' +
            "    __typename" +
            '\n' +
            "    url" +
            '\n' +
            "  }" +
            '\n' +
            "  description" +
            '\n' +
            "  tags" +
            '\n' +
            "  long_description" +
            '\n' +
            "}"
    )

    /**
     * Must match the name after mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateUser"
    }
  }
}
