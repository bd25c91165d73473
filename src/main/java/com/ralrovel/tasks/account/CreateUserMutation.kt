/*
 * Defines a GraphQL mutation that inserts one user row from up to five optional caller values plus
 * three fixed flags, and maps the server's reply back into typed objects. The caller builds it
 * with Input values. The variables object turns the defined ones into a map and a JSON writer, and
 * composeRequestBody packs them with the query text. The parse overloads read the reply through
 * responseFieldMapper. Reading descends Data, Insert_user, Returning and Fragments, each through a
 * companion invoke taking a ResponseReader, and each level has a marshaller that writes the same
 * shape back out.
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
 * Every parameter defaults to Input.absent(), which the variables below skip, so a caller can send
 * any subset of the five values.
 */
data class CreateUserMutation(
    val email:Input<String> = Input.absent(),
    val firstName:Input<String> = Input.absent(),
    val lastName:Input<String> = Input.absent(),
    val secondsFromGMT:Input<Int> = Input.absent(),
    val authProvider:Input<String> = Input.absent()
) : Mutation<CreateUserMutation.Data, CreateUserMutation.Data, Operation.Variables> {

    /**
     * Marked transient so JVM serialization leaves it out; it reads the constructor properties
     * each time it is called.
     */
    @Transient
    private val variables:Operation.Variables = object:Operation.Variables() {
        // Builds the map only from defined inputs: an absent email gives no "email" key, while an
        // Input that is defined but holds null still adds the key with a null value. The five keys
        // must match the $ names in QUERY_DOCUMENT.
        override fun valueMap():Map<String, Any?> {
            val result = mutableMapOf<String, Any?>().apply {
                if(email.defined){ put("email", email.value) }
                if(firstName.defined){ put("firstName", firstName.value) }
                if(lastName.defined){ put("lastName", lastName.value) }
                if(secondsFromGMT.defined){ put("secondsFromGMT", secondsFromGMT.value) }
                if(authProvider.defined){ put("authProvider", authProvider.value) }
            }
            return result
        }

        // Writes the same defined inputs as valueMap, with the same names and in the same order,
        // so the two stay in step; secondsFromGMT alone goes through writeInt, matching its Int
        // type in the query text.
        override fun marshaller():InputFieldMarshaller = InputFieldMarshaller { writer ->
            if(email.defined){ writer.writeString("email", email.value) }
            if(firstName.defined){ writer.writeString("firstName", firstName.value) }
            if(lastName.defined){ writer.writeString("lastName", lastName.value) }
            if(secondsFromGMT.defined){ writer.writeInt("secondsFromGMT", secondsFromGMT.value) }
            if(authProvider.defined){ writer.writeString("authProvider", authProvider.value) }
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Data is both the raw and the wrapped type, so wrapping returns its argument unchanged.
     */
    override fun wrapData(data:Data?):Data? = data

    override fun variables():Operation.Variables = variables

    /**
     * Data(responseReader) resolves to the companion's invoke operator, not the constructor,
     * because the argument is a ResponseReader rather than an Insert_user.
     */
    override fun responseFieldMapper():ResponseFieldMapper<Data> = ResponseFieldMapper{responseReader ->
        Data(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Delegates to the library's shared parser; the other three parse overloads all end up
        // here.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters:ScalarTypeAdapters):Response<Data> = byteString
                .let{
                    // Copies the bytes into an okio Buffer, which is a BufferedSource, so this
                    // overload can reuse the source overload.
                    Buffer().write(it)
                }.let{
                    parse(it, scalarTypeAdapters)
                }

    /**
     * Without adapters, parsing falls back to ScalarTypeAdapters.DEFAULT; the next overload does
     * the same.
     */
    @Throws(IOException::class)
    override fun parse(source:BufferedSource):Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString:ByteString):Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next always send the full query text and never ask for persisted
     * queries; only the three-argument form lets the caller choose.
     */
    override fun composeRequestBody(scalarTypeAdapters:ScalarTypeAdapters):ByteString = OperationRequestBodyComposer
                            .compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody():ByteString = OperationRequestBodyComposer
                                        .compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries:Boolean, withQueryDocument:Boolean, scalarTypeAdapters:ScalarTypeAdapters):ByteString = OperationRequestBodyComposer
                                        .compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)


    

    companion object{
        const val OPERATION_ID = "e9e8c6fc0a3e534ae1532ba3f14b1b68532d57cea5d232a91c15f053c9b132cb"
        // The text fixes marketing_emails to true, and push_notifications and
        // selected_marketing_preferences to false, for the inserted row, so callers cannot set
        // them. It also requests the userFields fragment, which in turn spreads coachFields.
        // minify removes the layout whitespace before sending.
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateUser(\$email: String, \$firstName: String, \$lastName: String, \$secondsFromGMT: Int, \$authProvider: String) {\n  insert_user(objects: [{email: \$email, first_name: \$firstName, last_name: \$lastName, timezone_gmt_difference: \$secondsFromGMT, marketing_emails: true, push_notifications: false, auth_provider_type: \$authProvider, selected_marketing_preferences: false}]) {\n    __typename\n    returning {\n      __typename\n      ...userFields\n    }\n  }\n}\nfragment userFields on user {\n  __typename\n  id\n  coach {\n    __typename\n    ...coachFields\n  }\n  email\n  first_name\n  last_name\n  push_notifications\n  marketing_emails\n  selected_marketing_preferences\n  last_started_practice\n  last_started_practice_new_journey\n  has_review\n  next_review_date\n  gender\n  auth_provider_type\n  status\n  subscription_end_date\n  saw_onboarding\n  platform\n}\nfragment coachFields on coach {\n  __typename\n  id\n  is_active\n  name\n  picture {\n    __typename\n    url\n  }\n  large_profile_picture {\n    __typename\n    url\n  }\n  description\n  tags\n  long_description\n}")
        val OPERATION_NAME:OperationName = object:OperationName{
            // Must match the operation name in QUERY_DOCUMENT.
            override fun name():String = "CreateUser"
        }   
    }
    
    /**
     * insert_user is nullable because its response field is declared optional (the true flag
     * below), so a reply with a null insert_user parses into Data(null) rather than failing.
     */
    data class Data(
        val insert_user:Insert_user?
    ):Operation.Data{

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val field = RESPONSE_FIELDS[0]
            // A null insert_user passes a null marshaller, so the field is written as null.
            writer.writeObject(field, insert_user?.marshaller())
        }

        companion object {
            /**
             * The arguments repeat the query's objects list: each variable is referenced by its $
             * name, and the three fixed flags appear as the strings "true" and "false".
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "insert_user",
                    "insert_user",
                    mapOf(
                        "objects" to listOf(
                            mapOf(
                                "email" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "email"
                                ),
                                "first_name" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "firstName"
                                ),
                                "last_name" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "lastName"
                                ),
                                "timezone_gmt_difference" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "secondsFromGMT"
                                ),
                                "marketing_emails" to "true",
                                "push_notifications" to "false",
                                "auth_provider_type" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "authProvider"
                                ),
                                "selected_marketing_preferences" to "false"
                            )
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader:ResponseReader):Data{
                // readObject yields null when the reply holds no object here; otherwise it hands
                // the nested reader to Insert_user's invoke.
                val insert_user = reader.readObject<Insert_user>(RESPONSE_FIELDS[0]){responseReader ->
                        Insert_user(responseReader)
                    }
                return Data(insert_user)
            }

            /**
             * Builds the same result as invoke, wrapped as a mapper.
             */
            fun Mapper():ResponseFieldMapper<Data> = ResponseFieldMapper{responseReader ->
                Data(responseReader)
            }   
        } 
    }

    /**
     * The default __typename applies only when this is built by hand; parsing always passes the
     * value read from the reply.
     */
    data class Insert_user(
        val __typename:String = "user_mutation_response",
        val returning:List<Returning>
    ){
        fun marshaller():ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = this.__typename)
            // Each Returning writes itself through its own marshaller as one list item, keeping
            // the list order.
            writer.writeList(field = RESPONSE_FIELDS[1], values = returning){ it, listItemWriter ->
                it?.forEach{insert_user ->
                    listItemWriter.writeObject(insert_user.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("returning", "returning", null, false, null)
            )

            operator fun invoke(reader:ResponseReader):Insert_user{
                // __typename is required; the !! throws if the reply lacks it.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list item is read as an object and turned into a Returning. The !! after
                // the call throws if returning itself is null, and map { it!! } throws on any null
                // item, so the resulting list never holds nulls.
                val returning = reader.readList<Returning>(RESPONSE_FIELDS[1]){responseReader ->
                    val value = responseReader.readObject<Returning>{ responseReader1 ->
                        Returning(responseReader1)
                    }
                    value
                }!!.map { it!! }
                return Insert_user(__typename, returning)
            }

            fun Mapper():ResponseFieldMapper<Insert_user> = ResponseFieldMapper{responseReader ->
                Insert_user(responseReader)
            }
        }
    }

    /**
     * Holds the item's __typename plus Fragments; both are read from the same object rather than
     * from a nested one.
     */
    data class Returning(
        val __typename:String = "user",
        val fragments:Fragments
    ){

        fun marshaller():ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(field = RESPONSE_FIELDS[0], value = __typename)
            // The fragment writes its fields into the same object as __typename, not under a
            // separate key.
            fragments.marshaller().marshal(writer)
        }
        
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader:ResponseReader):Returning{
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments(reader) goes to the companion invoke and reuses this same reader, so
                // the fragment's fields come from the returning item itself.
                val fragments = Fragments(reader)
                return Returning(__typename, fragments)
            }

            fun Mapper():ResponseFieldMapper<Returning> = ResponseFieldMapper{responseReader ->
                Returning(responseReader)
            }
        }

        data class Fragments(
            val userFields:UserFields
        ){

            fun marshaller():ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(userFields.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader:ResponseReader):Fragments{
                    // readFragment is given the same object's reader; the !! means a missing
                    // fragment fails with a NullPointerException instead of leaving a null field.
                    val userFields = reader.readFragment<UserFields>(RESPONSE_FIELDS[0]){ responseReader ->
                        UserFields(responseReader)
                    }!!
                    return Fragments(userFields)
                }

                /**
                 * Mirrors invoke for callers that want a ResponseFieldMapper.
                 */
                fun Mapper():ResponseFieldMapper<Fragments> = ResponseFieldMapper{responseReader ->
                    Fragments(responseReader)
                }
            }
        }
    }
}
