/*
 * Carries one tag's text, display images, colour and selection state, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. The nullable tag type is
 * written after a 0/1 presence flag.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    var id: String,
    var tagCategoryId: String?,
    var title: String,
    var description: String,
    var order: Int,
    var isLive: Boolean,
    var iconUrl: String?,
    var mediumImageUrl: String?,
    var largeImageUrl: String?,
    var bgColorHex: String?,
    var tagType: TagType? = TagType.OVER,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(tagCategoryId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(order)
        // Booleans travel as ints: 1 for true and 0 for false, and any non-zero value reads back
        // as true.
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeString(iconUrl)
        parcel.writeString(mediumImageUrl)
        parcel.writeString(largeImageUrl)
        parcel.writeString(bgColorHex)
        // A leading flag marks whether the nullable tag type follows
        if (tagType == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(tagType?.name)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Reads the fields back in write order; each !! throws if a non-null field arrives as
            // null. A flag of 0 gives a null tagType without reading a name string.
            return Tag(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TagType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds a
         * Tag from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }
}
