/*
 * Carries the three scalar fields of a GraphQL tag fragment, parsing them from a ResponseReader in
 * the companion and writing them back through a ResponseFieldMarshaller. Both directions look
 * fields up by position in RESPONSE_FIELDS, so its order must match the read and write calls.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName")
data class TagPreviewFields (
      val __typename: String = "tag",
        val title: String,
        val order: Int
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer: ResponseWriter ->
      
        writer.writeString(RESPONSE_FIELDS[0], this@TagPreviewFields.__typename)
        
        writer.writeString(RESPONSE_FIELDS[1], title)
        
        writer.writeInt(RESPONSE_FIELDS[2], order)
        
       }
   }
   
    companion object {
    /**
     * Index 0 is __typename, 1 is title and 2 is order, each declared non-optional with no
     * arguments or conditions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
    , ResponseField.forString("title", "title", null, false, null)
    , ResponseField.forInt("order", "order", null, false, null)
    )
    
    val FRAGMENT_DEFINITION: String = "fragment tagPreviewFields on tag {\n" +
            "  __typename\n" +
            "  title\n" +
            "  order\n" +
            "}"
    
    operator fun invoke(reader: ResponseReader): TagPreviewFields {
                return reader.run {
      
    
    
      // Each assertion throws NullPointerException when the response lacks that value, so no
      // partially filled fragment is built.
      val __typename = readString(RESPONSE_FIELDS[0])!!
              val title = readString(RESPONSE_FIELDS[1])!!
              val order = readInt(RESPONSE_FIELDS[2])!!
              
              TagPreviewFields(__typename, title, order)
        }
      
    }
    
    /**
     * Wraps invoke so parsing can be passed where Apollo expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<TagPreviewFields> {
      return ResponseFieldMapper { invoke(it) }
    }
    
    }
    }
