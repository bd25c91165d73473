/*
 * Defines a GraphQL query that fetches live coach programmes whose ids are in a given list, and
 * turns the JSON response into typed Kotlin objects. The query object gives its document, name,
 * fixed id and variables to the Apollo runtime, which builds the request body from them and later
 * calls parse. Parse hands the bytes to SimpleOperationResponseParser, which drives
 * responseFieldMapper. Mapping goes down from Data to Result to Fragments to
 * CoachProgrammePreviewFields, and each level reads its own fields from the same ResponseReader,
 * while the marshaller methods walk the same tree to write the objects back out.
 */
package com.ralrovel.tasks.coaching

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields
import com.ralrovel.tasks.type.CustomType
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each element of ids is written as a UUID custom scalar, so its runtime type must be one that the
 * UUID adapter in the supplied ScalarTypeAdapters accepts. Because this is a data class, two
 * queries with equal id lists compare equal.
 */
data class GetCoachProgrammeByIdsQuery(val ids: List<Any>) :
  Query<GetCoachProgrammeByIdsQuery.Data, GetCoachProgrammeByIdsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the one variables object built when the query was constructed, so valueMap and
   * marshaller always work from the ids given to the constructor.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The runtime calls this mapper with a reader placed on the response's data object, and Data's
   * invoke operator does the actual reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Data is both the raw and the wrapped type, so no wrapping is needed and null passes through
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, and reuses the stream
   * overload, so byte input and stream input share one parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so callers that need registered
   * custom scalar adapters must call the two-argument forms.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same result as the adapter overload with DEFAULT adapters: automatic persisted queries are off
   * and the full query document goes into the body.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example turning on automatic persisted queries and
   * leaving out the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "ids" matches the $ids variable declared in QUERY_DOCUMENT, and it is the only entry
    // in the map.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
            put("ids", ids)
          }

    // Writes ids as a JSON array of UUID custom values in list order, and an empty list writes an
    // empty array.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeList("ids") { listItemWriter ->
              for (value in ids) {
                listItemWriter.writeCustom(CustomType.UUID, value)
              }
            }
          }
  }

  /**
   * The top-level response payload, where result holds one entry for each coach_programme object
   * returned under the alias result.
   */
  data class Data(
    val result: List<Result>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeList(RESPONSE_FIELDS[0], result) { values, listItemWriter ->
          if (values != null) {
            for (value in values) {
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }
      }

    companion object {
      /**
       * Describes the aliased field, with response name result and server field coach_programme.
       * The where argument is repeated here as nested maps, and the ids entry is a variable
       * reference that resolves to $ids. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
            "result", "coach_programme", mapOf<String, Any>(
            "where" to mapOf<String, Any>(
                "is_live" to mapOf<String, Any>(
                    "_eq" to "true"
                ),
                "id" to mapOf<String, Any>(
                    "_in" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "ids"
                    )
                )
            )
        ), false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Reads each array element as an object through Result's invoke. The !! calls throw
        // NullPointerException if the field or any element is null, so a partial response fails
        // here instead of giving nulls.
        val result = reader.readList<Result>(RESPONSE_FIELDS[0]) {
          it.readObject<Result> { reader ->
              Result(reader)
            }
        }!!.map { it!! }
        return Data(result)
      }

      /**
       * Another entry point that builds the same Data as the outer responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          Data(it)
        }
    }
  }

  /**
   * __typename defaults to coach_programme for instances built by hand, while parsed instances
   * take the value from the response.
   */
  data class Result(
    val __typename: String = "coach_programme",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then the fragment's fields into the same object, in the same
     * order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }

    data class Fragments(
      val coachProgrammePreviewFields: CoachProgrammePreviewFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeFragment(coachProgrammePreviewFields.marshaller())
        }

      companion object {
        /**
         * A fragment field with no type conditions, so the fragment is read for every result
         * whatever its __typename.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val coachProgrammePreviewFields =
              reader.readFragment<CoachProgrammePreviewFields>(RESPONSE_FIELDS[0]) { reader ->
              CoachProgrammePreviewFields(reader)
            }
          // Throws NullPointerException if the reader returns null for the fragment.
          return Fragments(coachProgrammePreviewFields!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then builds Fragments from the same reader, because the fragment's
       * fields sit in the same JSON object and not in a nested one.
       */
      operator fun invoke(reader: ResponseReader): Result {
        // The !! makes a missing __typename fail with NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Result(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
          Result(it)
        }
    }
  }

  companion object {
    /**
     * A constant identifier returned unchanged by operationId(); it does not depend on ids.
     */
    const val OPERATION_ID: String =
        "6135cb970fbf4507390435459f23f9f2d457d63ed6852c489fc4d07ddd6a3b5d"

    /**
     * In this raw string, ${'$'} yields a literal dollar sign for the GraphQL variable and
     * trimMargin strips the | margins before the minifier compacts the text. Every fragment that
     * the query spreads, directly or through other fragments, is defined in this one document so
     * the server can resolve them all.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetCoachProgrammeByIds(${'$'}ids: [uuid!]!) {
      |  result: coach_programme(where: {is_live: {_eq: true}, id: {_in: ${'$'}ids}}) {
      |    __typename
      |    ...coachProgrammePreviewFields
      |  }
      |}
      |fragment coachProgrammePreviewFields on coach_programme {
      |  __typename
      |  id
      |  intro {
      |    __typename
      |    ...assetFields
      |  }
      |  name
      |  description
      |  badge_image_id
      |  badge {
      |    __typename
      |    ...assetFields
      |  }
      |  coaches(order_by: [{order: asc}]) {
      |    __typename
      |    coach {
      |      __typename
      |      ...coachFields
      |    }
      |  }
      |  is_new
      |  is_live
      |  body_tag {
      |    __typename
      |    ...tagFields
      |  }
      |  category_tags {
      |    __typename
      |    ...categoryTagFields
      |  }
      |  start_date
      |  is_started
      |  is_saved
      |  cover_image {
      |    __typename
      |    ...assetFields
      |  }
      |  agreement_presented
      |  agreements {
      |    __typename
      |    ...agreementsFields
      |  }
      |  benefits {
      |    __typename
      |    ...benefitsFields
      |  }
      |  sessions {
      |    __typename
      |    ...sessionsPreviewFields
      |  }
      |  reviews {
      |    __typename
      |    ...courseReviewFields
      |  }
      |  is_subscribed_for_notification
      |  available_on_android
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
      |fragment categoryTagFields on coach_programme_category_tag {
      |  __typename
      |  coach_programme_id
      |  tag_id
      |  tag {
      |    __typename
      |    ...tagPreviewFields
      |  }
      |}
      |fragment tagPreviewFields on tag {
      |  __typename
      |  title
      |  order
      |}
      |fragment agreementsFields on commitment_agreements {
      |  __typename
      |  id
      |  text
      |}
      |fragment benefitsFields on coach_programme_benefit {
      |  __typename
      |  id
      |  text
      |}
      |fragment sessionsPreviewFields on coach_programme_sessions {
      |  __typename
      |  id
      |  name
      |  order
      |  estimated_duration_minutes
      |  cover_image {
      |    __typename
      |    ...assetFields
      |  }
      |  is_completed
      |  is_skippable
      |}
      |fragment courseReviewFields on coach_programme_reviews {
      |  __typename
      |  id
      |  text
      |  stars
      |  reviewer_details
      |}
      |fragment coachFields on coach {
      |  __typename
      |  id
      |  is_active
      |  name
      |  picture {
      |    __typename
      |    url
      |  }
      |  large_profile_picture {
      |    __typename
      |    url
      |  }
      |  description
      |  tags
      |  long_description
      |}
      """.trimMargin()
      )

    /**
     * The name that name() returns, which matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCoachProgrammeByIds"
    }
  }
}
