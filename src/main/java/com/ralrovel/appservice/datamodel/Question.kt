/*
 * Holds one question with its options, theme and type, and copies it into an Android Parcel and
 * back. writeToParcel and createFromParcel must use the same field order: id, text, theme,
 * answered flag, showPercentage, option count with each option, and type. Each nullable field is
 * preceded by a 0 or 1 marker so that null survives the round trip.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class Question(
    var id: String,
    var text: String,
    var theme: QuestionTheme?,
    var wasAnswered: Boolean,
    var showPercentage: Boolean?,
    var options: List<QuestionOption>,
    var type: QuestionType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            val id = parcel.readString()!!
            val text = parcel.readString()!!
            val theme = if (parcel.readInt() == 0)
                null
            else
                QuestionTheme.valueOf(parcel.readString()!!)
            val wasAnswered = parcel.readInt() != 0
            // Two ints give three states: 0 is null, 1 then 1 is true, and 1 then 0 is false.
            val showPercentage = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val options = mutableListOf<QuestionOption>()
            // The count is read once, and then each option reads its fields in the order it wrote
            // them.
            for (i in 0 until parcel.readInt()) {
                options.add(QuestionOption.createFromParcel(parcel))
            }
            // Type and theme are stored by constant name, not by their value string, so valueOf
            // throws on an unknown name.
            val type = QuestionType.valueOf(parcel.readString()!!)
            return Question(
                id = id,
                text = text,
                theme = theme,
                wasAnswered = wasAnswered,
                showPercentage = showPercentage,
                options = options,
                type = type
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        if (theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(theme!!.name)
        }
        parcel.writeInt(if (wasAnswered) 1 else 0)
        if (showPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showPercentage!!) 1 else 0)
        }
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type.name)
    }
}
