/*
 * Holds one asset record that Gson fills from the JSON keys named in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order. Because of this, the two
 * must be changed together whenever a field is added, removed or moved.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssetModel(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("type")
    var type: PracticeType = PracticeType.UNKNOWN,
    @SerializedName("width")
    var width: Int? = 0,
    @SerializedName("height")
    var height: Int? = 0,
    @SerializedName("duration")
    var duration: Double? = 0.0,
    @SerializedName("completed")
    var isCompleted: Boolean? = false,
    @SerializedName("saved")
    var isSaved: Boolean? = false,
    @SerializedName("stream_url")
    var streamUrl: String? = ""
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(url)
            // The enum is stored by its constant name, and createFromParcel turns it back with
            // valueOf, which throws if the name is not a PracticeType constant.
            writeString(type.name)
            if (width == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(width!!)
            }
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(height!!)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(duration!!)
            }
            // A present boolean takes two ints: isCompleted = false writes 1 then 0 and reads back
            // as false, while null writes just 0.
            if (isCompleted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCompleted!!) 1 else 0)
            }
            if (isSaved == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSaved!!) 1 else 0)
            }
            writeString(streamUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssetModel> {
        override fun createFromParcel(parcel: Parcel): AssetModel {
            // Arguments are read in the exact sequence writeToParcel wrote them, and each flag
            // read decides whether the next value is consumed.
            return AssetModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                PracticeType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssetModel?> {
            return arrayOfNulls(size)
        }
    }
}
