/*
 * Holds one message item of a piece of content and encodes it to an Android Parcel by hand.
 * Because the encoding carries no field names, writeToParcel and Creator.createFromParcel must
 * handle the same fields in exactly the same order. Enums travel as their names, and the nullable
 * duration travels behind an int presence flag.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class ContentMessageModel(
        var id: String,
        var body: String,
        var isStyled:Boolean,
        var link: String?,
        var type: ContentItemType,
        var practiceType: PracticeType,
        var duration: Double?,
        var thumbnailImage:String?,
        var title:String?,
        var linkContentId:String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(body)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if(isStyled) 1 else 0)
        parcel.writeString(link)
        // The enum is stored by name, so renaming or removing a constant makes valueOf throw when
        // an older parcel is read.
        parcel.writeString(type.name)
        parcel.writeString(practiceType.name)
        // For example, a duration of 12.5 writes 1 and then 12.5, while null writes only 0, so the
        // reader reads a double only after a nonzero flag.
        duration?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(thumbnailImage)
        parcel.writeString(title)
        parcel.writeString(linkContentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentMessageModel> {
        override fun createFromParcel(parcel: Parcel): ContentMessageModel {
            // Reads run in write order, and the !! reads expect the non-null fields to come back
            // non-null.
            return ContentMessageModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                ContentItemType.valueOf(parcel.readString()!!),
                PracticeType.valueOf(parcel.readString()!!),
                parcel.readInt().let { readed -> if(readed == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentMessageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentMessageModel> = Creator()
    }
}
