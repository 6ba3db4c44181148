/*
 * Carries one tutor's profile and subjects between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same order: six strings, rating, hourly rate,
 * the subject count, then title and description for each subject.
 */
package com.cyriro.model

import android.os.Parcel
import android.os.Parcelable

class Tutor(val id: String, val name: String?, val title: String?, val location: String?, val imageUrl: String?,
            val profileUrl: String?, val rating: Double, val hourlyRate: Int, val subjects: List<Subject>) : Parcelable {

    class Subject(val title: String, val description: String)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        listOf(id, name, title, location, imageUrl, profileUrl).forEach { writeString(it) }
        writeDouble(rating); writeInt(hourlyRate); writeInt(subjects.size)
        subjects.forEach { writeString(it.title); writeString(it.description) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Tutor> {
            // id and the subject fields are read with !!, so a null written there fails when the
            // tutor is read back.
            override fun createFromParcel(p: Parcel) = Tutor(p.readString()!!, p.readString(), p.readString(), p.readString(), p.readString(),
                    p.readString(), p.readDouble(), p.readInt(), List(p.readInt()) { Subject(p.readString()!!, p.readString()!!) })

            override fun newArray(size: Int) = arrayOfNulls<Tutor>(size)
        }
    }
}
