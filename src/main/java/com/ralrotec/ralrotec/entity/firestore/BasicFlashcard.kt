/*
 * Models a flashcard with front and back text plus category, subcategory and topic labels that can
 * be written to an Android Parcel. A card built without an ID gets a random one. The companion's
 * CREATOR rebuilds a card by reading six strings in the same order that writeToParcel writes them,
 * so the two must change together.
 */
package com.ralrotec.ralrotec.entity.firestore

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Random

@Keep
data class BasicFlashcard(
    var uniqueID: String = randomId(),
    var front: String = "",
    var back: String = "",
    var category: String = "",
    var subcategory: String = "",
    var topic: String = "",
) : Parcelable {
    companion object {

        /**
         * Picks 24 characters at random from 36 lowercase letters and digits, so there are 36^24
         * possible IDs.
         */
        private fun randomId(): String {
            val legalChars = "0123456789qwertyuiopasdfghjklzxcvbnm"
            val autoId = StringBuilder()
            val random = Random()

            for (i in 0 until 24) {
                autoId.append(legalChars[random.nextInt(legalChars.length)])
            }

            return autoId.toString()
        }

        @JvmField val CREATOR: Parcelable.Creator<BasicFlashcard>  =
            object : Parcelable.Creator<BasicFlashcard> {
                // Each read string must be non-null or this throws, which holds for parcels
                // written by writeToParcel because all six fields are non-null strings.
                override fun createFromParcel(
                    parcel: Parcel
                )
                        = BasicFlashcard(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!

                )

                override fun newArray(size: Int): Array<BasicFlashcard?> {
                    return arrayOfNulls<BasicFlashcard>(size)
                }
            }
    }
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            writeString(uniqueID)
            writeString(front)
            writeString(back)
            writeString(category)
            writeString(subcategory)
            writeString(topic)

        }
    }
}
