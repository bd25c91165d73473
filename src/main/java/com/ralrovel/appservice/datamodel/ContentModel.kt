/*
 * Bundles a content entry with its optional tag, subtag and coach and its message, QA and poll
 * lists, and encodes it to a Parcel by hand. Each nullable nested object is written as a 1/0 flag
 * followed by that object's own fields inline. Each list is written as its size followed by each
 * element back to back. Creator.createFromParcel reads the same layout in the same order through
 * each nested type's creator, so any change to one side or to a nested type's layout must be
 * mirrored on the other.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ContentModel(
    var contentId: String,
    var coachSessionId:String?,
    var type: ContentTypeModel,
    var tag: Tag?,
    var subTag: Tag?,
    var publishedAt: String,
    var isArchived: Boolean,
    var coach: Coach?,
    var order:Int,
    var feedOrder:Int,
    var message: List<ContentMessageModel>,
    var qa: List<ContentQAModel>,
    var pollQuestion: List<Question>
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        // coachSessionId may be null, and writeString and readString carry that null through.
        parcel.writeString(coachSessionId)
        parcel.writeString(type.name)
        // The nested object is written without its class name, so the reader must already know it
        // is a Tag.
        tag?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        subTag?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(publishedAt)
        parcel.writeInt(if(isArchived) 1 else 0)
        coach?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(order)
        parcel.writeInt(feedOrder)
        // For example, two messages write 2 and then both messages' fields one after the other,
        // and an empty list writes only 0.
        parcel.writeInt(message.size)
        message.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(qa.size)
        qa.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pollQuestion.size)
        pollQuestion.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentModel> {
        override fun createFromParcel(parcel: Parcel): ContentModel {
            // The arguments follow the write order. Each nested read, such as the Coach read
            // through parcelableCreator, consumes exactly the bytes its type wrote.
            return ContentModel(
                parcel.readString()!!,
                parcel.readString(),
                ContentTypeModel.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcelableCreator<Coach>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { count ->
                    (0 until count).map {
                        // Each iteration consumes one message, and a count of 0 gives an empty
                        // list without reading further.
                        ContentMessageModel.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let { count ->
                    (0 until count).map {
                        // parcelableCreator looks up ContentQAModel's CREATOR, so its layout must
                        // match how qa elements were written.
                        parcelableCreator<ContentQAModel>().createFromParcel(parcel)
                    }
                },
                parcel.readInt().let { count ->
                    (0 until count).map {
                        // Poll questions are read last, which matches their position at the end of
                        // writeToParcel.
                        Question.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel array APIs fill.
         */
        override fun newArray(size: Int): Array<ContentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposing CREATOR as a static field lets Parcel and the Bundle APIs unparcel
         * ContentModel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentModel> = Creator()
    }
}
