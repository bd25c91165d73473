/*
 * Holds one session of a coach programme, filled by Gson (SerializedName maps the snake_case keys)
 * and passed between Android components as a Parcelable list item. The secondary constructor and
 * writeToParcel work as a pair: they must handle fields in the same order, write booleans as 1/0
 * ints, and put a 1/0 presence flag before the nullable contents and coverImage. CREATOR rebuilds
 * instances through that constructor.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoachProgrammeSession(
    var id: String,
    var name: String,
    var order: Int,
    var isFirst: Boolean = false,
    var isLast: Boolean = true,
    @SerializedName("estimated_duration_minutes") var estimatedDurationMinutes: Int,
    var contents: List<ContentModel>? = null,
    var coverImage: AssetModel?,
    @SerializedName("is_completed") var completed: Boolean = false,
    var isFirstNotCompleted: Boolean = false,
    var isProgrammeStarted: Boolean = false,
    var isSkippable: Boolean
) : Parcelable, ListItem {
    /**
     * Reads in exactly the order writeToParcel writes; id and name use !!, so a null string in the
     * parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt().run {
            // A flag of 0 restores null; otherwise the next int is the count, so a flag of 1
            // followed by 2 reads two ContentModel records.
            if (this == 0) null else {
                val list = mutableListOf<ContentModel>()
                repeat(parcel.readInt()) {
                    list.add(ContentModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().run {
            if (this == 0) null else {
                AssetModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeInt(estimatedDurationMinutes)
        // A null list writes only 0, while an empty list writes 1 and then 0, so it comes back as
        // an empty list rather than null.
        contents?.let { content ->
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            content.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        coverImage?.let { image ->
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // These four must stay in this order to match the constructor's last four reads.
        parcel.writeInt(if(completed) 1 else 0)
        parcel.writeInt(if(isFirstNotCompleted) 1 else 0)
        parcel.writeInt(if(isProgrammeStarted) 1 else 0)
        parcel.writeInt(if(isSkippable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CoachProgrammeSession> {
        override fun createFromParcel(parcel: Parcel): CoachProgrammeSession {
            return CoachProgrammeSession(parcel)
        }

        override fun newArray(size: Int): Array<CoachProgrammeSession?> {
            return arrayOfNulls(size)
        }
    }
}
