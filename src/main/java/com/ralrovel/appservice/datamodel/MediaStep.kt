/*
 * Carries one media step across Android Parcels. writeToParcel writes the fields in a fixed order,
 * and the nested Creator reads them back in that same order. The duration is optional and sits
 * behind a marker int.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class MediaStep(
    val id: String,
    val url: String,
    val type: PracticeType,
    val streamUrl: String,
    val duration: Double?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        // The enum is stored by constant name. On read, PracticeType.valueOf throws if the name
        // matches no constant.
        dest.writeString(type.name)
        dest.writeString(streamUrl)
        // A leading 0/1 marks whether the optional duration follows
        when( duration ){
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeDouble(duration)
            }
        }
    }

    class Creator : Parcelable.Creator<MediaStep> {
        override fun createFromParcel(source: Parcel): MediaStep {
            // The reads must mirror writeToParcel exactly, since a Parcel holds no field names.
            // Each !! throws if a string comes back null.
            return MediaStep(
                source.readString()!!,
                source.readString()!!,
                PracticeType.valueOf(source.readString()!!),
                source.readString()!!,
                when( source.readInt() ){
                    // Any nonzero marker is taken to mean a double follows.
                    0 -> null
                    else -> source.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<MediaStep?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaStep> = Creator()
    }
}
