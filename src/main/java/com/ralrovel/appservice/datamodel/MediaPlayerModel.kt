/*
 * Holds the data for playing one piece of content and packs it into an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class MediaPlayerModel(
    var practice: Practice? = null,
    var contentId: String = "",
    var practiceId: String = "",
    var categoryId : String? = null,
    var streamUrl: String = "",
    var authToken: String = "",
    var contentType: PracticeType = PracticeType.VIDEO,
    var notificationTitle: String = "",
    var contentStarted: Boolean = false,
    var contentCompleted: Boolean = false,
    var startingPosition: Long = 0,
    var currentPosition: String = "",
    var duration: String = "",
    var isFrom: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether a practice follows
        val practice = this.practice
        if (practice == null) {
            parcel.writeInt(0)
        } else {
            // The nested practice writes its own data right after the 1 flag, so it sits between
            // the flag and contentId.
            parcel.writeInt(1)
            practice.writeToParcel(parcel, flags)
        }
        parcel.writeString(contentId)
        parcel.writeString(practiceId)
        // categoryId is the only nullable string, so the reader takes it without the !! used for
        // the others.
        parcel.writeString(categoryId)
        parcel.writeString(streamUrl)
        parcel.writeString(authToken)
        // The enum is stored by constant name and rebuilt with valueOf, so renaming a PracticeType
        // constant breaks reading parcels written before the rename.
        parcel.writeString(contentType.name)
        parcel.writeString(notificationTitle)
        parcel.writeInt(if (contentStarted) 1 else 0)
        parcel.writeInt(if (contentCompleted) 1 else 0)
        parcel.writeLong(startingPosition)
        parcel.writeString(currentPosition)
        parcel.writeString(duration)
        parcel.writeString(isFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaPlayerModel> {
        override fun createFromParcel(parcel: Parcel): MediaPlayerModel {
            // Arguments follow constructor order, and each read must match the write order; a null
            // for a non-nullable string makes !! throw.
            return MediaPlayerModel(
                if (parcel.readInt() == 0) null else Practice.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                PracticeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaPlayerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaPlayerModel> = Creator()
    }
}
