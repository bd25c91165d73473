/*
 * Defines a GraphQL query for Apollo that fetches live coach programmes whose body tag id is in a
 * given list of UUIDs, and maps the reply into typed Kotlin objects. The query object supplies the
 * minified document, the operation name and id, and the variables. Request bodies go through
 * OperationRequestBodyComposer. Replies go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to call Data.invoke. Data.invoke reads the "result" list, and each element
 * goes through Result.invoke, which reads __typename and then the CoachProgrammePreviewFields
 * fragment. The marshallers walk the same path in reverse to write Data back out.
 */
package com.ralrovel.tasks.coaching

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
import com.ralrovel.tasks.fragment.CoachProgrammePreviewFields
import com.ralrovel.tasks.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetFilteredCoachProgrammesPreviewQuery(
    val tagIds: List<Any>
) : Query<GetFilteredCoachProgrammesPreviewQuery.Data, GetFilteredCoachProgrammesPreviewQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
   // The key must match the $tagIds variable name in QUERY_DOCUMENT. The list is stored as given,
   // with no conversion.
   override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["tagIds"] = tagIds
    return result
   }

   override fun marshaller(): InputFieldMarshaller {
    return object: InputFieldMarshaller {
     override fun marshal(writer: InputFieldWriter) {
      // Each element is written as the UUID custom scalar, so whichever adapter is registered for
      // CustomType.UUID converts it. This matches the [uuid!]! type declared in the document.
      writer.writeList("tagIds") { listItemWriter ->
        tagIds.forEach { listItemWriter.writeCustom(CustomType.UUID, it) }
      }
     }
    }
   }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
   override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The other parse overloads all end here. ByteString input is wrapped in an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, every body carries the full
   * QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters =
        scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters =
        ScalarTypeAdapters.DEFAULT)

  /**
   * Only this overload lets the caller choose persisted-query behaviour and whether the document
   * text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped data type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val result: List<Result>
  ) : Operation.Data {
   /**
    * Writes the list under the "result" field, delegating each programme to Result.marshaller.
    */
   override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeList(RESPONSE_FIELDS[0], result) { value, listItemWriter ->
     value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
   }

   companion object {
    /**
     * Response name "result" aliases the server field "coach_programme", as in the document. The
     * argument map mirrors the where clause; the tagIds entry is a variable reference resolved
     * from valueMap, not a literal. The false marks the field as non-optional.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
            "result",
            "coach_programme",
            mapOf(
                "where" to mapOf(
                    "is_live" to mapOf("_eq" to "true"),
                    "body_tag_id" to mapOf("_in" to
                        mapOf("kind" to "Variable", "variableName" to "tagIds")
                        )
                )
            ),
            false,
            null)
    )

    operator fun invoke(reader: ResponseReader): Data {
     // The !! and map { it!! } turn a null list or a null element into a NullPointerException, so
     // no partial Data is returned.
     val result = reader.readList<Result>(RESPONSE_FIELDS[0]) {
      it.readObject<Result> { reader -> Result.invoke(reader) }
     }!!.map { it!! }
     return Data(result)
    }

    /**
     * Builds the same mapping as responseFieldMapper, for callers that need a standalone mapper.
     */
    fun Mapper(): ResponseFieldMapper<Data> {
           return object : ResponseFieldMapper<Data> {
           override fun map(responseReader: ResponseReader): Data {
                  return Data.invoke(responseReader)
              }
           }
       }
   }
  }

  /**
   * The default __typename only applies when Result is built by hand; invoke always passes the
   * value read from the reply.
   */
  data class Result(
    val __typename: String = "coach_programme",
    val fragments: Fragments
  ) {
   /**
    * Writes __typename and then the fragment's fields into the same writer. Fragment fields
    * therefore sit flat beside __typename, mirroring the ...coachProgrammePreviewFields spread.
    */
   fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    fragments.marshaller().marshal(writer)
   }

   data class Fragments(
     val coachProgrammePreviewFields: CoachProgrammePreviewFields
   ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
     writer.writeFragment(coachProgrammePreviewFields.marshaller())
    }

    companion object {
     /**
      * The fragment field is keyed on __typename with null conditions, so no type condition
      * filters which objects get read.
      */
     private val RESPONSE_FIELDS = arrayOf(
         ResponseField.forFragment("__typename", "__typename", null)
     )

     operator fun invoke(reader: ResponseReader): Fragments {
      // readFragment hands CoachProgrammePreviewFields.invoke a reader over the same programme
      // object, not a nested one.
      val coachProgrammePreviewFields = reader.readFragment<CoachProgrammePreviewFields>(RESPONSE_FIELDS[0])
      {
       reader ->
        CoachProgrammePreviewFields.invoke(reader)
      }

      // If readFragment yields null, the !! throws and the whole Result fails.
      return Fragments(coachProgrammePreviewFields!!)
     }

     fun Mapper(): ResponseFieldMapper<Fragments> {
        return object : ResponseFieldMapper<Fragments> {
        override fun map(responseReader: ResponseReader): Fragments {
               return invoke(responseReader)
           }
        }
      }
    }
   }

   companion object {
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): Result {
     // __typename is read first and must be present; a null value throws here.
     val __typename = reader.readString(RESPONSE_FIELDS[0])!!
     // Passes the same reader, because the fragment fields live on this object rather than under a
     // child key.
     val fragments = Fragments.invoke(reader)
     return Result(__typename,
         fragments)
    }

    fun Mapper(): ResponseFieldMapper<Result> {
           return object : ResponseFieldMapper<Result> {
           override fun map(responseReader: ResponseReader): Result {
                  return invoke(responseReader)
              }
           }
       }
   }
  }

  companion object {
   /**
    * Returned by operationId() and used by the body composer when persisted queries are requested.
    */
   const val OPERATION_ID: String =
       "2344e299f683726555f533a15b9fe22eac8c36c442e13d8bc68906f4758adbe1"

   /**
    * Minified once when the class loads. The \$ escapes stop Kotlin string interpolation. Every
    * fragment the spread reaches is defined inline, because the document is sent whole. The
    * "result" alias and the spread must stay in step with the RESPONSE_FIELDS arrays in Data and
    * Result.
    */
   val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
     "query GetFilteredCoachProgrammesPreview(\$tagIds: [uuid!]!) {\n  result: coach_programme(where: {is_live: {_eq: true}, body_tag_id: {_in: \$tagIds}}) {\n    __typename\n    ...coachProgrammePreviewFields\n  }\n}\nfragment coachProgrammePreviewFields on coach_programme {\n  __typename\n  id\n  intro {\n    __typename\n    ...assetFields\n  }\n  name\n  description\n  badge_image_id\n  badge {\n    __typename\n    ...assetFields\n  }\n  coaches(order_by: [{order: asc}]) {\n    __typename\n    coach {\n      __typename\n      ...coachFields\n    }\n  }\n  is_new\n  is_live\n  body_tag {\n    __typename\n    ...tagFields\n  }\n  category_tags {\n    __typename\n    ...categoryTagFields\n  }\n  start_date\n  is_started\n  is_saved\n  cover_image {\n    __typename\n    ...assetFields\n  }\n  agreement_presented\n  agreements {\n    __typename\n    ...agreementsFields\n  }\n  benefits {\n    __typename\n    ...benefitsFields\n  }\n  sessions {\n    __typename\n    ...sessionsPreviewFields\n  }\n  reviews {\n    __typename\n    ...courseReviewFields\n  }\n  is_subscribed_for_notification\n  available_on_android\n}\nfragment assetFields on asset {\n  __typename\n  id\n  name\n  url\n  type\n  width\n  height\n  duration\n  completed\n  saved\n  stream_url\n}\nfragment tagFields on tag {\n  __typename\n  id\n  title\n  description\n  order\n  bg_color\n  is_live\n  tag_category_id\n  mediumImage {\n    __typename\n    url\n  }\n  icon {\n    __typename\n    url\n  }\n  largeImage {\n    __typename\n    url\n  }\n}\nfragment categoryTagFields on coach_programme_category_tag {\n  __typename\n  coach_programme_id\n  tag_id\n  tag {\n    __typename\n    ...tagPreviewFields\n  }\n}\nfragment tagPreviewFields on tag {\n  __typename\n  title\n  order\n}\nfragment agreementsFields on commitment_agreements {\n  __typename\n  id\n  text\n}\nfragment benefitsFields on coach_programme_benefit {\n  __typename\n  id\n  text\n}\nfragment sessionsPreviewFields on coach_programme_sessions {\n  __typename\n  id\n  name\n  order\n  estimated_duration_minutes\n  cover_image {\n    __typename\n    ...assetFields\n  }\n  is_completed\n  is_skippable\n}\nfragment courseReviewFields on coach_programme_reviews {\n  __typename\n  id\n  text\n  stars\n  reviewer_details\n}\nfragment coachFields on coach {\n  __typename\n  id\n  is_active\n  name\n  picture {\n    __typename\n    url\n  }\n  large_profile_picture {\n    __typename\n    url\n  }\n  description\n  tags\n  long_description\n}"
       )

   /**
    * Returned by name() and must match the operation name written in QUERY_DOCUMENT.
    */
   val OPERATION_NAME: OperationName = object : OperationName {
    override fun name(): String = "GetFilteredCoachProgrammesPreview"
   }
  }
}
