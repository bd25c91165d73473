/*
 * Builds and parses a GraphQL mutation that inserts one saved_new_journey row whose new_journey_id
 * is the given categoryId, sent as a UUID custom scalar. Apollo's request composer takes the
 * minified query document, operation id, name and variables from this object. On reply,
 * SimpleOperationResponseParser reads the JSON through responseFieldMapper into Data, which in
 * turn reads the nested Insert_saved_new_journey. All four parse overloads funnel into the
 * BufferedSource one, and the no-adapter overloads use ScalarTypeAdapters.DEFAULT.
 */
package com.ralrovel.tasks.journey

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BookmarkCategoryMutation(
	val categoryId: Any
) : Mutation<BookmarkCategoryMutation.Data, BookmarkCategoryMutation.Data, Operation.Variables> {
	/**
	 * The JVM field is marked transient, so Java serialization skips it. Because it sits outside
	 * the primary constructor, the data class's equals and hashCode rest on categoryId alone.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			// valueMap hands over categoryId as given, with no conversion.
			result["categoryId"] = categoryId
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			// How categoryId is written depends on the adapter registered for CustomType.UUID in
			// the ScalarTypeAdapters used to compose the body.
			return InputFieldMarshaller { writer ->
				writer.writeCustom("categoryId", CustomType.UUID, categoryId)
			}
		}
	}

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data.invoke(it) }

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes are wrapped in a fresh okio Buffer so that byte input reuses the stream parser.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * This overload and the next embed the full query text and never send a persisted-query
	 * request; only the three-argument overload lets the caller choose.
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
	): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = autoPersistQueries,
		withQueryDocument = withQueryDocument,
		scalarTypeAdapters = scalarTypeAdapters
	)

	override fun operationId(): String = OPERATION_ID

	/**
	 * Data is both the raw and the wrapped type here, so wrapping is the identity.
	 */
	override fun wrapData(data: BookmarkCategoryMutation.Data?): BookmarkCategoryMutation.Data? = data

	data class Insert_saved_new_journey(
		val __typename: String = "saved_new_journey_mutation_response",
		val inserted: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// inserted is written under the affected_rows field through the alias declared in
			// RESPONSE_FIELDS.
			writer.writeInt(RESPONSE_FIELDS[1], inserted)
		}

		companion object {
			/**
			 * invoke and marshaller both index this array by position (0 for __typename, 1 for
			 * inserted), so a reordering must be applied to both.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("inserted", "affected_rows", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Insert_saved_new_journey {
				val __typename = reader.readString(RESPONSE_FIELDS[0])
				val inserted = reader.readInt(RESPONSE_FIELDS[1])
				// Both fields are declared non-nullable, so a response that omits either one
				// throws NullPointerException at the !! here.
				return Insert_saved_new_journey(
								__typename = __typename!!,
								inserted = inserted!!
							)
			}

			fun Mapper(): ResponseFieldMapper<Insert_saved_new_journey> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Data(
		val insert_saved_new_journey: Insert_saved_new_journey?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], insert_saved_new_journey?.marshaller()) }
		}

		companion object {
			/**
			 * The arguments map mirrors the query: an objects list with one object whose
			 * new_journey_id refers to the variable categoryId. The field is marked nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("insert_saved_new_journey", "insert_saved_new_journey", mapOf<String, Any>("objects" to listOf<Map<String, Any>>(mapOf<String, Any>("new_journey_id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "categoryId")))), true, null)
			)

			operator fun invoke(reader: ResponseReader): Data {
				// When the response field is null, readObject yields null and Data carries a null
				// insert_saved_new_journey.
				val insert_saved_new_journey = reader.readObject<Insert_saved_new_journey>(RESPONSE_FIELDS[0]) { reader2 -> Insert_saved_new_journey(reader2) }
				return Data(
								insert_saved_new_journey = insert_saved_new_journey
							)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		const val OPERATION_ID: String = "815739fefd0762408e750788bcd874b32820508b532258d8701b9e2afb227876"

		/**
		 * The query text is minified once, when the companion object is initialized, and then
		 * reused for every request.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
      mutation BookmarkCategory(${'$'}categoryId: uuid!) {
        insert_saved_new_journey(objects: [{new_journey_id: ${'$'}categoryId}]) {
          __typename
          inserted: affected_rows
        }
      }
    """
		)

		val OPERATION_NAME: OperationName = object : OperationName {
			// This name has to match the mutation name BookmarkCategory in QUERY_DOCUMENT.
			override fun name(): String = "BookmarkCategory"
		}
	}
}
