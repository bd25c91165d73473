/*
 * Defines a GraphQL mutation that inserts one saved coach programme row for a given course id and
 * reads back the user id of each returned row. The mutation object gives Apollo's request composer
 * the minified query document, the variables and an operation id. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * Insert_saved_coach_programme, then each Returning. Each nested type pairs a RESPONSE_FIELDS
 * table with an invoke reader and a marshaller writer that index the same array, so both must keep
 * the same field order. The variable name courseId has to match across the variables map, the
 * field arguments in Data and the query text.
 */
@file:Suppress("unused")

package com.ralrovel.tasks.coaching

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SaveCourseMutation(val courseId: Any) : Mutation<SaveCourseMutation.Data, SaveCourseMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // valueMap keeps the raw courseId, while marshaller below encodes it through the scalar
      // adapter, so the two views of the same variable can differ in form.
      result["courseId"] = courseId

      return result
    }
    override fun marshaller(): InputFieldMarshaller {
      // Writing courseId as CustomType.UUID routes it through whatever adapter is registered for
      // the uuid scalar, and courseId is typed Any, so that adapter must accept the value callers
      // pass.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("courseId", CustomType.UUID, courseId)
      }
    }
  }

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * The wrapped data type is Data itself, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?) = data

  override fun variables() = variables

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source = source, scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString = byteString, scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * and not only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val insert_saved_coach_programme: Insert_saved_coach_programme?
  ) : Operation.Data {
    // When insert_saved_coach_programme is null, a null marshaller is passed and the field is
    // written as null.
    override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], insert_saved_coach_programme?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query: objects is a one-item list whose coach_programme_id
       * refers to the variable courseId. The true flag marks the field as optional, matching the
       * nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("insert_saved_coach_programme", "insert_saved_coach_programme", mapOf<String,
            Any>("objects" to listOf(mapOf<String, Any>("coach_programme_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "courseId")))), true,
            null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        insert_saved_coach_programme = reader.readObject<Insert_saved_coach_programme>(RESPONSE_FIELDS[0]) { reader ->
          Insert_saved_coach_programme.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  data class Insert_saved_coach_programme(
    val __typename: String = "saved_coach_programme_mutation_response",
    val returning: List<Returning>
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list writes nothing inside the callback, and each present item is written through
      // its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], returning) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("returning", "returning", null, false, null)
      )

      /**
       * The double bangs throw NullPointerException if the server omits __typename or returning,
       * or sends a null element inside returning, because these properties are non-null.
       */
      operator fun invoke(reader: ResponseReader): Insert_saved_coach_programme = Insert_saved_coach_programme(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        returning = reader.readList<Returning>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Returning> { reader ->
            Returning.invoke(reader)
          }
        }!!.map{ it!! }
      )

      fun Mapper(): ResponseFieldMapper<Insert_saved_coach_programme> = ResponseFieldMapper.invoke { Insert_saved_coach_programme.invoke(it) }
    }
  }

  data class Returning(
    val __typename: String = "saved_coach_programme",
    val user_id: String
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], user_id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("user_id", "user_id", null, false, null)
      )

      /**
       * Both strings are declared non-null in RESPONSE_FIELDS, so a missing __typename or user_id
       * fails here with NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Returning = Returning(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        user_id = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Returning> = ResponseFieldMapper.invoke { Returning.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "1f46a473def60ac1333cc46daac590507fed092f760da5032010f87de3c1533b"

    /**
     * Inside the raw string, ${'$'} emits a literal dollar sign, since a bare $courseId would be
     * read as a Kotlin template. minify then strips the layout whitespace from the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation SaveCourse(${'$'}courseId: uuid!) {
          |  insert_saved_coach_programme(objects: [{coach_programme_id: ${'$'}courseId}]) {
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
      // This name has to equal the mutation name SaveCourse declared in QUERY_DOCUMENT.
      override fun name(): String = "SaveCourse"
    }
  }
}
