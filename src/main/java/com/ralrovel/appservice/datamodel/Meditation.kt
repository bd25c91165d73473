/*
 * Holds one meditation as a list item and flattens it into a Parcel. The order is: scalars first,
 * then two optional Tags behind 0/1 markers, the thumbnail, the completion flag as an int, and
 * finally a count-prefixed list of ContentModel. Creator.createFromParcel reads that same
 * sequence, so a new field has to go at the same position in both methods.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable

data class Meditation(
    var id: String,
    var title: String,
    var duration: Int,
    var order: Int,
    var bodyTag: Tag? = null,
    var locationTag: Tag? = null,
    var thumbnailUrl: String?,
    var isCompleted: Boolean = false,
    var contents: List<ContentModel> = listOf()
) : Parcelable, ListItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(duration)
        dest.writeInt(order)
        // A leading 0/1 marks whether each optional tag follows
        when( bodyTag ){
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The ?. is needed because a var property can't be smart-cast here, even though
                // the when has already ruled out null.
                bodyTag?.writeToParcel(dest, flags)
            }
        }
        when( locationTag ){
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                locationTag?.writeToParcel(dest, flags)
            }
        }
        dest.writeString(thumbnailUrl)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isCompleted) 1 else 0)
        contents.let {
            // The size prefix tells the reader how many ContentModel entries to rebuild. An empty
            // list writes just 0.
            dest.writeInt(it.size)
            it.forEach { contentModel ->
                contentModel.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Meditation> {
        override fun createFromParcel(source: Parcel): Meditation {
            return Meditation(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                when( source.readInt() ){
                    0 -> null
                    else -> Tag.CREATOR.createFromParcel(source)
                },
                when( source.readInt() ){
                    0 -> null
                    else -> Tag.CREATOR.createFromParcel(source)
                },
                source.readString(),
                source.readInt() != 0,
                mutableListOf<ContentModel>().also {
                    // The bound is read once before the loop, so the count comes before the
                    // elements. For example, 2 is followed by two ContentModels.
                    for ( i in 0 until source.readInt()){
                        it.add(ContentModel.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Meditation?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meditation> = Creator()
    }

}
