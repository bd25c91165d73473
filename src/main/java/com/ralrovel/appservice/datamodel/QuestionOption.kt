/*
 * Holds one answer option of a question and writes it to and reads it from a Parcel, nested inside
 * the question's stream. The field order is id, order and text, then percentage, isSelected and
 * isCorrect, and each nullable field is preceded by a 0 or 1 presence marker.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class QuestionOption(
    var id: String,
    var order: Int,
    var text: String,
    var percentage: Int?,
    var isSelected: Boolean?,
    var isCorrect: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestionOption> {
        override fun createFromParcel(parcel: Parcel): QuestionOption {
            // Arguments are evaluated in the order written, so each inner readInt runs only when
            // its marker is non-zero. For example, a percentage of 40 is stored as 1, 40, while
            // null is stored as a single 0.
            return QuestionOption(
                id = parcel.readString()!!,
                order = parcel.readInt(),
                text = parcel.readString()!!,
                percentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isCorrect = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(order)
        parcel.writeString(text)
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percentage!!)
        }
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
        if (isCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrect!!) 1 else 0)
        }
    }
}
