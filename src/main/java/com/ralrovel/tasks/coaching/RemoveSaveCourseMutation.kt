/*
 * Sends a GraphQL mutation that deletes saved-programme rows whose coach_programme_id equals the
 * given id, and turns the reply into typed Kotlin objects. The variables object supplies courseId
 * both as a map and through a marshaller that writes it as the UUID custom scalar. Request bodies
 * are built by OperationRequestBodyComposer from this operation. Replies go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * Delete_saved_coach_programme, then each Returning through their invoke readers. Each nested
 * class also has a marshaller that writes its fields back in the order of its RESPONSE_FIELDS.
 */
package com.ralrovel.tasks.coaching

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("UnnecessaryExplicitTypeArguments")
data class RemoveSaveCourseMutation(val courseId: Any) : Mutation<RemoveSaveCourseMutation.Data, RemoveSaveCourseMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key must match $courseId in QUERY_DOCUMENT and the variableName in Data's field
      // arguments.
      result["courseId"] = courseId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        @Suppress("DEPRECATION", "NAME_SHADOWING")
        override fun marshal(writer: InputFieldWriter) {
          // Writing courseId as CustomType.UUID hands its encoding to the scalar adapters, so the
          // Any value must be something the UUID adapter accepts.
          writer.writeCustom("courseId", CustomType.UUID, courseId)
        }
      }

    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and delegates. The adapter-less overloads below pass
   * ScalarTypeAdapters.DEFAULT, so all four parse paths end in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full minified
   * query text along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
    operation = this ,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(
    operation = this ,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
      ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The data and wrapped-data types are the same Data class, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val delete_saved_coach_programme: Delete_saved_coach_programme?
  ) : Operation.Data {
    /**
     * A null delete_saved_coach_programme passes a null marshaller, which the nullable flag (true)
     * in RESPONSE_FIELDS permits.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], delete_saved_coach_programme?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the where filter. The innermost Variable entry marks where the
       * courseId value is substituted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("delete_saved_coach_programme", "delete_saved_coach_programme", mapOf<String,
            Any?>(
          "where" to mapOf(
            "coach_programme_id" to mapOf(
              "_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "courseId"
              )
            )
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject yields null when the reply field is null, so Data may hold null here.
        val delete_saved_coach_programme = readObject<Delete_saved_coach_programme>(RESPONSE_FIELDS[0]) { reader ->
          Delete_saved_coach_programme(reader)
        }

        Data(
          delete_saved_coach_programme = delete_saved_coach_programme
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Delete_saved_coach_programme(
    val __typename: String = "saved_coach_programme_mutation_response",
    val returning: List<Returning>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The lambda receives the list and writes each Returning through its own marshaller as one
      // list item.
      writer.writeList(RESPONSE_FIELDS[1], returning) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("returning", "returning", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Delete_saved_coach_programme = reader.run {
        // The !! makes a missing or null __typename throw during parsing.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both !! checks throw if the list or any item is null. For example, "returning": [] gives
        // an empty list, but "returning": null fails the whole parse.
        val returning = readList<Returning>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Returning> { reader ->
            Returning(reader)
          }
        }!!.map { it!! }

        Delete_saved_coach_programme(
          __typename = __typename,
          returning = returning
        )
      }

      fun Mapper(): ResponseFieldMapper<Delete_saved_coach_programme> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename defaults are used only when an instance is built directly. Parsed instances
   * take the value from the reply.
   */
  data class Returning(
    val __typename: String = "saved_coach_programme",
    val user_id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], user_id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("user_id", "user_id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Returning = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // user_id is read as a plain String and must be present; null throws here.
        val user_id = readString(RESPONSE_FIELDS[1])!!

        Returning(
          __typename = __typename,
          user_id = user_id
        )
      }

      fun Mapper(): ResponseFieldMapper<Returning> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this constant.
     */
    const val OPERATION_ID: String =
        "426fa784fcf371b0d372ec92559f71daffa62ac2569bff8c8d5ea876e5b7e21e"

    /**
     * ${"$"} produces a literal dollar sign inside the raw string, where a bare $ would start a
     * Kotlin template. minify then strips the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation RemoveSaveCourse(${"$"}courseId: uuid!) {
        |  delete_saved_coach_programme(where: {coach_programme_id: {_eq: ${"$"}courseId}}) {
        |    __typename
        |    returning {
        |      __typename
        |      user_id
        |    }
        |  }
        |}
    """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "RemoveSaveCourse"
    }
  }
}
