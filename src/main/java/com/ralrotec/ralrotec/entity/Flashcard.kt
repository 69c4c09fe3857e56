/*
 * Holds one flashcard's text, type labels, counters and dates as a Parcelable data class.
 * writeToParcel writes the fields in declaration order and Creator reads them back in that same
 * order, so the two must change together. A secondary constructor takes a bitmask naming which
 * parameters keep their defaults. New cards get a random 24-character id unless one is given.
 */
package com.ralrotec.ralrotec.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.Random

data class Flashcard(
    var uniqueID: String = randomId(), // Default to unique random id
    var front: String = "",
    var back: String = "",
    var category: String = "",
    var subcategory: String = "",
    var topic: String = "",
    var frontType: String = "Text",
    var backType: String = "Text",
    var examples: Int = 0,
    var errorNum: Int = 0,
    var appearanceTimes: Int = 0,
    var appearanceDate: Date = Date(),
    var dateAdded: Date = Date(),
    var updatedOn: Date = Date()
) : Parcelable {
    // Java callers pass a mask of the parameters left at their defaults (bit i = parameter i), as Kotlin does
    constructor(uniqueID: String?, front: String?, back: String?, category: String?, subcategory: String?, topic: String?,
                frontType: String?, backType: String?, examples: Int, errorNum: Int, appearanceTimes: Int,
                appearanceDate: Date?, dateAdded: Date?, updatedOn: Date?, mask: Int, marker: Any?) : this() {
        // A clear bit means the caller supplied the value. For example, mask 3 keeps the default
        // random id and empty front and takes every other argument. A supplied null String or Date
        // throws at the !! here.
        if (mask and 1 == 0) this.uniqueID = uniqueID!!
        if (mask and 2 == 0) this.front = front!!
        if (mask and 4 == 0) this.back = back!!
        if (mask and 8 == 0) this.category = category!!
        if (mask and 16 == 0) this.subcategory = subcategory!!
        if (mask and 32 == 0) this.topic = topic!!
        if (mask and 64 == 0) this.frontType = frontType!!
        if (mask and 128 == 0) this.backType = backType!!
        if (mask and 256 == 0) this.examples = examples
        if (mask and 512 == 0) this.errorNum = errorNum
        if (mask and 1024 == 0) this.appearanceTimes = appearanceTimes
        if (mask and 2048 == 0) this.appearanceDate = appearanceDate!!
        if (mask and 4096 == 0) this.dateAdded = dateAdded!!
        if (mask and 8192 == 0) this.updatedOn = updatedOn!!
    }


    /**
     * Any field added, removed or reordered here must be matched in Creator.createFromParcel,
     * which reads the fields back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueID)
        parcel.writeString(front)
        parcel.writeString(back)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(topic)
        parcel.writeString(frontType)
        parcel.writeString(backType)
        parcel.writeInt(examples)
        parcel.writeInt(errorNum)
        parcel.writeInt(appearanceTimes)
        // Dates go in as Serializable objects, so Creator must read them with readSerializable and
        // cast them back to Date.
        parcel.writeSerializable(appearanceDate)
        parcel.writeSerializable(dateAdded)
        parcel.writeSerializable(updatedOn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two cards match when front and back are equal, even if ids, counters or dates differ. The
     * generated equals, by contrast, compares every constructor property.
     */
    fun isSameContent(other: Flashcard): Boolean {
        return front == other.front && back == other.back // Rest excluded
    }

    class Creator : Parcelable.Creator<Flashcard> {
        override fun createFromParcel(parcel: Parcel): Flashcard {
            // Arguments are passed by position in the exact order writeToParcel wrote them. A null
            // string in the parcel throws at !!.
            return Flashcard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Flashcard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flashcard> = Creator()

        /**
         * Builds 24 characters, each drawn uniformly from 36 symbols (10 digits and 26 lowercase
         * letters). Nothing checks existing ids, so uniqueness is only probable.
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
