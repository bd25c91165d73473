/*
 * A Gson-mapped coaching programme that can appear as a list item and be passed between Android
 * components, with a hand-written Parcelable form. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order. A nullable object is written as a 0/1 presence flag
 * followed by its payload. A nullable list is written as a flag, then a size, then its elements,
 * while a non-null list has only a size, and each Boolean is an int. A field added to one side but
 * not the other, or moved, shifts every later read.
 */
package com.ralrovel.appservice.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class CoachProgramme(
    @SerializedName("id")
    var id: String,
    var intro: AssetModel?,

    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("coaches")
    var coaches: List<Coach>? = null,
    @SerializedName("is_live")
    var isLive: Boolean,
    @SerializedName("is_new")
    var isNew: Boolean,
    @SerializedName("body_tag")
    var tag: Tag? = null,
    var categoryTag: List<CategoryTag> = emptyList(),
    var startDate: Date?,

    @SerializedName("is_started")
    var started: Boolean,
    var coverImage: AssetModel?,
    var badge: AssetModel?,
    var agreements: List<CoachProgrammeAgreement>,
    var benefits: List<CoachProgrammeBenefit>,
    var sessions: List<CoachProgrammeSession>? = null,
    var reviews: List<CoachProgrammeReview>,

    @SerializedName("is_saved")
    var saved: Boolean,
    @SerializedName("is_subscribed_for_notification")
    var isSubscribedForNotification: Boolean = false,
    @SerializedName("agreement_presented")
    var agreementPresented: Boolean = false,
    var isCompleted: Boolean = false,
    var isSelected: Boolean = false,
    var isFromViewAll: Boolean = false,
    var isAvailableOnAndroid: Boolean = false
) : ListItem, Parcelable {

    /** A blank programme (CoachingAdapter passes one with its "view all" tap). */
    constructor() : this(
        "", null, "", "", isLive = false, isNew = false, startDate = null, started = false, coverImage = null,
        badge = null, agreements = emptyList(), benefits = emptyList(), reviews = emptyList(), saved = false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A mutable property cannot be smart-cast, so it is copied to a local before the null
        // check; coaches, tag, coverImage, badge and sessions repeat this pattern.
        val intro = intro
        if (intro == null) {
            // The 0 written here is what the reader tests with readInt() == 0 to return null
            // without reading a payload.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            intro.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        val coaches = coaches
        if (coaches == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two coaches this writes 1, 2, then two coach payloads; an empty list writes 1,
            // 0, which stays distinct from a null list's single 0.
            parcel.writeInt(coaches.size)
            coaches.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        val tag = tag
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag.writeToParcel(parcel, flags)
        }
        // categoryTag is non-null, so there is no presence flag, and an empty list writes just a
        // size of 0.
        parcel.writeInt(categoryTag.size)
        categoryTag.forEach { it.writeToParcel(parcel, flags) }
        // writeSerializable records null itself, so startDate needs no presence flag.
        parcel.writeSerializable(startDate)
        parcel.writeInt(if (started) 1 else 0)
        val coverImage = coverImage
        if (coverImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coverImage.writeToParcel(parcel, flags)
        }
        val badge = badge
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        parcel.writeInt(agreements.size)
        agreements.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(benefits.size)
        benefits.forEach { it.writeToParcel(parcel, flags) }

        val sessions = sessions
        if (sessions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessions.size)
            sessions.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(reviews.size)
        reviews.forEach { it.writeToParcel(parcel, flags) }
        // These seven Boolean ints match, in order, the seven readInt() != 0 arguments that end
        // createFromParcel.
        parcel.writeInt(if (saved) 1 else 0)
        parcel.writeInt(if (isSubscribedForNotification) 1 else 0)
        parcel.writeInt(if (agreementPresented) 1 else 0)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFromViewAll) 1 else 0)
        parcel.writeInt(if (isAvailableOnAndroid) 1 else 0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CoachProgramme> {
        /**
         * Arguments are positional and follow the primary constructor's order, so each read must
         * line up with the write at the same position. The !! on id, name and description throws
         * if a null string was read there.
         */
        override fun createFromParcel(parcel: Parcel) = CoachProgramme(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else AssetModel.CREATOR.createFromParcel(parcel),

            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                // The capacity is preset to the read size, and add(it, ...) with the repeat index
                // from 0 appends the elements in their written order.
                ArrayList<Coach>(size).apply {
                    repeat(size) {
                        add(it, parcelableCreator<Coach>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
            mutableListOf<CategoryTag>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(it, CategoryTag.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else AssetModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AssetModel.CREATOR.createFromParcel(parcel),
            ArrayList<CoachProgrammeAgreement>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(it, parcelableCreator<CoachProgrammeAgreement>().createFromParcel(parcel))
                }
            },
            ArrayList<CoachProgrammeBenefit>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(it, parcelableCreator<CoachProgrammeBenefit>().createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<CoachProgrammeSession>(size).apply {
                    repeat(size) {
                        add(it, CoachProgrammeSession.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            ArrayList<CoachProgrammeReview>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(it, parcelableCreator<CoachProgrammeReview>().createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Allocates an array of the given size in which every element is null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CoachProgramme?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachProgramme> = Creator()
    }
}
