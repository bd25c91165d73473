/*
 * Models a GraphQL mutation that inserts a list of question answer inputs and reads back the
 * question_id of each inserted row. The caller builds the mutation from the selections list. The
 * variables object serializes that list into the request body through
 * OperationRequestBodyComposer. The parse overloads funnel raw bytes through
 * SimpleOperationResponseParser into Data, which builds Insert_question_answer and its Returning
 * items through their companion invoke functions. Each nested type pairs a private RESPONSE_FIELDS
 * array with a marshaller and a reader that index that array in the same order.
 */
package com.ralrovel.tasks.question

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
import com.ralrovel.tasks.type.CustomType
import com.ralrovel.tasks.type.Question_answer_insert_input
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SaveSelectedQuestionOptionsMutation(
  val selections: List<Question_answer_insert_input>
) : Mutation<SaveSelectedQuestionOptionsMutation.Data, SaveSelectedQuestionOptionsMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key must match the $selections variable declared in QUERY_DOCUMENT, or the server
    // will not bind the argument.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["selections"] = selections
      return result
    }

    // Each input object writes itself through its own marshaller, so an empty selections list is
    // sent as an empty array.
    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeList("selections") { listItemWriter ->
        for (listItem in this@SaveSelectedQuestionOptionsMutation.selections) {
          listItemWriter.writeObject(listItem.marshaller())
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader -> Data(reader) }

  /**
   * Both ByteString overloads and the default-adapter overloads end up here, so changes to parsing
   * belong in this one function.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in an okio Buffer turns them into a BufferedSource for the overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads send the full query text and turn off automatic persisted queries; only
   * the three-argument form lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used for both the operation data and the wrapped type, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val insert_question_answer: Insert_question_answer?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0],
        insert_question_answer?.marshaller()) }

    companion object {
      /**
       * The arguments map binds the field's objects argument to the selections variable, and the
       * true flag marks insert_question_answer as nullable in the response.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "insert_question_answer", "insert_question_answer",
              mapOf<String, Any>("objects" to mapOf<String, Any>("kind" to "Variable", "variableName" to "selections")), true, null)
      )
      /**
       * readObject yields null when the server returns null for the field, which leaves
       * insert_question_answer null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          insert_question_answer = reader.readObject<Insert_question_answer>(RESPONSE_FIELDS[0]) { reader ->
            Insert_question_answer.invoke(reader)
          }
      )
      fun Mapper() = ResponseFieldMapper<Data> { reader -> invoke(reader) }

    }
  }

  data class Insert_question_answer(
    val __typename: String = "question_answer_mutation_response",
    val returning: List<Returning>
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The list lambda gets the list back as nullable, so it writes items only when the list
          // is present.
          writer.writeList(RESPONSE_FIELDS[1], returning) { list, listItemWriter ->
            list?.forEach { returning ->
              listItemWriter.writeObject(returning.marshaller())}
          }
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("returning", "returning", null, false, null)
      )
      /**
       * The !! operators throw a NullPointerException if __typename or returning is absent or any
       * list item is null, matching the non-null flags in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Insert_question_answer = Insert_question_answer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          returning = reader.readList<Returning>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Returning> { reader ->
              Returning.invoke(reader)}
          }!!.map { it!! }
      )
      fun Mapper() = ResponseFieldMapper<Insert_question_answer> { reader -> invoke(reader) }

    }
  }

  /**
   * question_id is typed Any because its runtime class comes from the adapter registered for
   * CustomType.UUID.
   */
  data class Returning(
    val __typename: String = "question_answer",
    val question_id: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField while
          // writeCustom requires a CustomTypeField.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, question_id)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("question_id", "question_id", null, false, CustomType.UUID, null)
      )
      operator fun invoke(reader: ResponseReader): Returning = Returning(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          question_id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )
      fun Mapper() = ResponseFieldMapper<Returning> { reader -> invoke(reader) }

    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a5fc817b172589057c1ad9aa6180d58bdd56acbdb0155c1ac33ba28c4609c245"

    /**
     * trimMargin strips the leading pipe margins, ${'$'} puts a literal dollar sign into the raw
     * string, and the minified text is what gets sent when withQueryDocument is true.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation saveSelectedQuestionOptions(${'$'}selections: [question_answer_insert_input!]!) {
        |  insert_question_answer(objects: ${'$'}selections) {
        |    __typename
        |    returning {
        |      __typename
        |      question_id
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The returned name matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "saveSelectedQuestionOptions"
    }
  }
}
