/*
 * Represents the assetFields GraphQL fragment as a data class, with conversion to and from Apollo
 * response data. RESPONSE_FIELDS describes each field's name, scalar kind and whether it is
 * optional. invoke reads values from a ResponseReader by index into the constructor, and
 * marshaller writes the properties back by the same indices. The array order, the constructor
 * parameters, both conversions and FRAGMENT_DEFINITION must all list the same fields.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.Asset_type_enum
import com.ralrovel.tasks.type.CustomType

/**
 * Nullable properties match entries created with optional set to true, while id, name and type are
 * required. The asset default for __typename applies only to direct construction, since invoke
 * passes whatever the response holds.
 */
data class AssetFields(
  val __typename: String = "asset",
  val id: Any,
  val name: String,
  val url: String?,
  val type: Asset_type_enum,
  val width: Int?,
  val height: Int?,
  val duration: Double?,
  val completed: Boolean?,
  val saved: Boolean?,
  val stream_url: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@AssetFields.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AssetFields.id)
    writer.writeString(RESPONSE_FIELDS[2], this@AssetFields.name)
    writer.writeString(RESPONSE_FIELDS[3], this@AssetFields.url)
    // The enum is written as its rawValue string, the counterpart of the safeValueOf call that
    // reads index 4.
    writer.writeString(RESPONSE_FIELDS[4], this@AssetFields.type.rawValue)
    writer.writeInt(RESPONSE_FIELDS[5], this@AssetFields.width)
    writer.writeInt(RESPONSE_FIELDS[6], this@AssetFields.height)
    writer.writeDouble(RESPONSE_FIELDS[7], this@AssetFields.duration)
    writer.writeBoolean(RESPONSE_FIELDS[8], this@AssetFields.completed)
    writer.writeBoolean(RESPONSE_FIELDS[9], this@AssetFields.saved)
    writer.writeString(RESPONSE_FIELDS[10], this@AssetFields.stream_url)
  }

  companion object {
    /**
     * Index order is shared by marshaller and invoke. Adding a field means inserting it here, in
     * the constructor, in both conversions, and in FRAGMENT_DEFINITION so that it is requested.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("url", "url", null, true, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forInt("width", "width", null, true, null),
      ResponseField.forInt("height", "height", null, true, null),
      ResponseField.forDouble("duration", "duration", null, true, null),
      ResponseField.forBoolean("completed", "completed", null, true, null),
      ResponseField.forBoolean("saved", "saved", null, true, null),
      ResponseField.forString("stream_url", "stream_url", null, true, null)
    )

    /**
     * Lists the same eleven fields as RESPONSE_FIELDS. A required field dropped from this text
     * would leave its !! read with no value.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment assetFields on asset {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  url\n" +
        "  type\n" +
        "  width\n" +
        "  height\n" +
        "  duration\n" +
        "  completed\n" +
        "  saved\n" +
        "  stream_url\n" +
        "}"

    /**
     * Only __typename, id, name and the string behind type go through !!. The optional reads pass
     * null through: for example, an asset with no width gives width = null rather than failing.
     */
    operator fun invoke(reader: ResponseReader): AssetFields = AssetFields(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[2])!!,
      reader.readString(RESPONSE_FIELDS[3]),
      Asset_type_enum.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
      reader.readInt(RESPONSE_FIELDS[5]),
      reader.readInt(RESPONSE_FIELDS[6]),
      reader.readDouble(RESPONSE_FIELDS[7]),
      reader.readBoolean(RESPONSE_FIELDS[8]),
      reader.readBoolean(RESPONSE_FIELDS[9]),
      reader.readString(RESPONSE_FIELDS[10])
    )

    /**
     * Each call returns a new mapper that delegates to invoke, for places that expect a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<AssetFields> = ResponseFieldMapper { reader ->
      AssetFields(reader)
    }
  }
}
