/*
 * Builds and parses one GraphQL query for the Apollo runtime, which fetches the practice records
 * whose id equals a given UUID. The query object supplies the minified document text, the
 * operation name and id, and the single variable, and the request composers serialize these into a
 * body. All parse overloads lead to SimpleOperationResponseParser, which reads the JSON through
 * responseFieldMapper. Reading goes from Data to each Result, then to its Fragments and then to
 * PracticeFields, and each level's marshaller writes the same shape back out. The RESPONSE_FIELDS
 * arrays in the companions are shared by reading and writing, so they must stay in step with the
 * document.
 */
package com.ralrovel.tasks.mediaPlayer

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.ralrovel.tasks.fragment.PracticeFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * practiceId is typed Any and passed unchanged into both valueMap and the marshaller, where it is
 * written as the UUID custom scalar. Its runtime value must therefore be one that the UUID adapter
 * in the supplied ScalarTypeAdapters accepts.
 */
data class GetPracticeByIdQuery(
  val practiceId: Any
) : Query<GetPracticeByIdQuery.Data, GetPracticeByIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key must match $practiceId in QUERY_DOCUMENT and the variableName in Data's field
    // arguments.
    override fun valueMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["practiceId"] = practiceId
        return result
      }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // writeCustom sends the value through the UUID adapter instead of writing it raw.
          writer.writeCustom("practiceId", CustomType.UUID, practiceId)
        }
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it)
    }

  /**
   * Every parse overload ends here. ByteString inputs are first copied into a Buffer, and calls
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text is always sent; only the three-argument form lets a caller change these.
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
   * Data is both the raw and the wrapped type of this query, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val result: List<Result>
  ) : Operation.Data {
    /**
     * Each Result's marshaller is written as one list element under the "result" alias. The null
     * check covers the nullable value the writer callback receives.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }

    companion object {
      /**
       * The alias "result" maps to the server field "practice". The argument map encodes the where
       * filter as a reference to the practiceId variable instead of embedding its value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("result", "practice", mapOf<String, Any>(
              "where" to mapOf<String, Any>(
                  "id" to mapOf<String, Any>(
                      "_eq" to mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "practiceId"
                      )
                  )
              )
          ), false, null)
      )

      /**
       * readList followed by !! throws if the list is absent, and map { it!! } throws on any null
       * element, so a successful read yields a non-null list of non-null Results. An empty list
       * means no practice matched.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readList<Result>(RESPONSE_FIELDS[0]) {
          it.readObject<Result>{
            Result(it)
          }
        }!!.map { it!! }
        return Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          Data(it)
        }
    }
  }

  data class Result(
    val __typename: String = "practice",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first, then the fragment's fields go into the same writer, so the
     * output object stays flat instead of nesting the fragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Result {
        // A missing __typename throws here. The same reader is then handed to Fragments, which
        // reads the practice fields at this object's level.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Result(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
          Result(it)
        }
    }

    data class Fragments(
      val practiceFields: PracticeFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(practiceFields.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment passes the current object to PracticeFields, and the !! makes an absent
          // fragment throw instead of producing a Fragments with no data.
          val practiceFields = reader.readFragment<PracticeFields>(RESPONSE_FIELDS[0]) {
            PracticeFields(it)
          }!!
          return Fragments(
            practiceFields = practiceFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it)
          }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "cdaa6c0ff93c85e134c23e951c401781ed2b86a7140e629e621e10a3afc95fd8"

    /**
     * The document is minified once, when the companion initializes. ${'$'} yields a literal
     * dollar sign so Kotlin does not interpolate it, and trimMargin strips the '|' prefixes. The
     * assetFields and tagFields fragments are included because practiceFields references them, and
     * the server needs every referenced fragment in the same request. Media steps are requested in
     * ascending order of their order field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query GetPracticeById(${'$'}practiceId: uuid!) {
        |  result: practice(where: {id: {_eq: ${'$'}practiceId}}) {
        |    __typename
        |    ...practiceFields
        |  }
        |}
        |fragment practiceFields on practice {
        |  __typename
        |  id
        |  title
        |  about
        |  completed
        |  saved
        |  started
        |  started_percentage
        |  started_media_step_id
        |  set_live_at
        |  tags {
        |    __typename
        |    tag {
        |      __typename
        |      ...tagFields
        |    }
        |  }
        |  parent_new_journey_title
        |  media_steps(order_by: [{order: asc}]) {
        |    __typename
        |    id
        |    asset {
        |      __typename
        |      ...assetFields
        |    }
        |    name
        |    title
        |    description
        |  }
        |  thumbnail {
        |    __typename
        |    ...assetFields
        |  }
        |  preview_asset {
        |    __typename
        |    ...assetFields
        |  }
        |}
        |fragment assetFields on asset {
        |  __typename
        |  id
        |  name
        |  url
        |  type
        |  width
        |  height
        |  duration
        |  completed
        |  saved
        |  stream_url
        |}
        |fragment tagFields on tag {
        |  __typename
        |  id
        |  title
        |  description
        |  order
        |  bg_color
        |  is_live
        |  tag_category_id
        |  mediumImage {
        |    __typename
        |    url
        |  }
        |  icon {
        |    __typename
        |    url
        |  }
        |  largeImage {
        |    __typename
        |    url
        |  }
        |}
        """.trimMargin()
        )

    /**
     * This name is what name() returns, and it matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPracticeById"
    }

  }
}
