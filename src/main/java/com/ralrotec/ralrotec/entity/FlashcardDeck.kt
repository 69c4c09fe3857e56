/*
 * Stores a deck's id, name, topic, category and dates and passes it through Android Parcels.
 * writeToParcel and Creator share one positional field order. When no id is given, it defaults to
 * a 24-character random string of digits and lowercase letters.
 */
package com.ralrotec.ralrotec.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.Random

/**
 * name, topic and category have no defaults, so every caller must supply them.
 */
data class FlashcardDeck(
    var uniqueID: String = randomId(), // Default unique random id
    var name: String,
    var topic: String,
    var category: String,
    var dateAdded: Date = Date(),
    var updatedOn: Date = Date()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueID)
        parcel.writeString(name)
        parcel.writeString(topic)
        parcel.writeString(category)
        parcel.writeSerializable(dateAdded)
        parcel.writeSerializable(updatedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlashcardDeck> {
        /**
         * Values are read in write order. Reordering fields in only one of the two methods would
         * silently swap name, topic and category, or fail the Date casts.
         */
        override fun createFromParcel(parcel: Parcel): FlashcardDeck {
            return FlashcardDeck(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<FlashcardDeck?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashcardDeck> = Creator()

        /**
         * This is a separate copy of Flashcard's generator, so a change to one does not affect the
         * other.
         */
        private fun randomId(): String {
            val chars = "0123456789qwertyuiopasdfghjklzxcvbnm"
            val rand = Random()
            val sb = StringBuilder(24)
            for (i in 0 until 24) {
                sb.append(chars[rand.nextInt(chars.length)])
            }
            return sb.toString()
        }
    }
}
