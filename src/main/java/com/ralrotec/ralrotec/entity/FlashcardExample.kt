/*
 * Holds one example card tied to a parent flashcard by its key string, and passes it between
 * Android components as a Parcel. writeToParcel writes the ten fields in a fixed order and CREATOR
 * reads them back in that same order, so any field change must update both.
 */
package com.ralrotec.ralrotec.entity

import android.os.Parcelable
import java.util.Date

data class FlashcardExample(var uniqueID: String = getRandomRealmPrimaryKey(),
                            var parentFlashcard: String = "",
                            var front: String = "",
                            var back: String = "",
                            var category: String = "",
                            var subcategory: String = "",
                            var topic: String = "",
                            var errorNum: Int = 0,
                            var dateAdded: Date = Date(),
                            var updatedOn: Date = Date()): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlashcardExample> = object : Parcelable.Creator<FlashcardExample> {
            override fun createFromParcel(parcel:android.os.Parcel): FlashcardExample {
                // The non-null assertions hold because every string field is non-null when
                // written; a parcel whose entries are out of order makes the reads or the Date
                // casts fail.
                return FlashcardExample(parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt(), parcel.readSerializable() as Date, parcel.readSerializable() as Date)
            }
            override fun newArray(size: Int): Array<FlashcardExample?> {
                // Parcel fills this null-initialised array of the requested length.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero because no field is a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(uniqueID)
        parcel.writeString(parentFlashcard)
        parcel.writeString(front)
        parcel.writeString(back)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(topic)
        parcel.writeInt(errorNum)
        // Dates go through Java serialization, matching readSerializable in createFromParcel.
        parcel.writeSerializable(dateAdded)
        parcel.writeSerializable(updatedOn)
    }
}
