/*
 * Carries one practice's content and the user's state for it, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order, so any field that is added,
 * removed or reordered must be changed in both together. Tags and media steps are written by their
 * own writeToParcel and rebuilt through their CREATOR objects.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class Practice (
    var id : String,
    var title : String,
    var about : String,
    var completed : Boolean,
    var saved : Boolean,
    val started : Boolean,
    val startedPercentage : Int?,
    val setLiveAt : Date?,
    var tags: List<Tag>,
    var parentJourneyTitle : String,
    val mediaSteps : List<MediaStep>,
    var thumbnailUrl : String,
    val previewImageUrl : String,
    var progress : Int = 0
) : Parcelable {

    // Lists are written as a size followed by each element, without per-item markers
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readSerializable() as Date?,
        parcel.readInt().let { size ->
            ArrayList<Tag>(size).apply { repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<MediaStep>(size).apply { repeat(size) { add(MediaStep.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(about)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeInt(if (saved) 1 else 0)
        parcel.writeInt(if (started) 1 else 0)
        // A nullable Int is stored as a presence flag followed by the value: null writes only 0,
        // while 45 writes 1 and then 45. The constructor reads the flag first and reads a second
        // Int only when the flag is non-zero.
        parcel.writeInt(startedPercentage.let { if (it == null) 0 else 1; })
        startedPercentage?.let { parcel.writeInt(it) }
        parcel.writeSerializable(setLiveAt)
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(parentJourneyTitle)
        parcel.writeInt(mediaSteps.size)
        mediaSteps.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(thumbnailUrl)
        parcel.writeString((previewImageUrl))
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Practice> = object : Parcelable.Creator<Practice> {
            override fun createFromParcel(parcel: Parcel): Practice {
                return Practice(parcel)
            }

            override fun newArray(size: Int): Array<Practice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
