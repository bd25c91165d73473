/*
 * Carries one tag attached to a coach programme, with its display order, as a Parcelable whose
 * write and read sequences mirror each other field by field.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class CategoryTag(
    var id: String,
    var coachProgrammeId: String,
    var tagId: String,
    var tagTitle: String,
    var tagOrder: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(coachProgrammeId)
        parcel.writeString(tagId)
        parcel.writeString(tagTitle)
        parcel.writeInt(tagOrder)
    }

    companion object CREATOR : Parcelable.Creator<CategoryTag> {
        /**
         * Each string is read with !!, matching the non-null properties, so the field order here
         * must stay identical to writeToParcel or values land in the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): CategoryTag {
            return CategoryTag(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryTag?> {
            return arrayOfNulls(size)
        }
    }
}
