/*
 * Parcels a media step model. Its optional nested AssetModel is written inline after a 0/1 marker
 * and rebuilt through AssetModel.CREATOR. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because the reader only knows positions.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class MediaStepModel(
    val id: String,
    val name: String? = "",
    val title: String,
    val description: String? = "",
    val asset: AssetModel? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(description)

        // A leading 0/1 marks whether the optional asset follows
        when( asset ){
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The asset writes its own fields straight into dest, so AssetModel's reader has
                // to consume exactly what this writes.
                asset.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MediaStepModel> {
        override fun createFromParcel(source: Parcel): MediaStepModel {
            // name and description are read back as nullable. id and title use !!, which throws on
            // a null.
            return MediaStepModel(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                when( source.readInt() ){
                    0 -> null
                    else -> AssetModel.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<MediaStepModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaStepModel> = Creator()
    }
}
