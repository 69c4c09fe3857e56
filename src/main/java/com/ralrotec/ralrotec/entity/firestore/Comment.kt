/*
 * Represents a comment with author details, like entries and a timestamp that can be written to
 * and read from an Android Parcel. writeToParcel writes the six strings first. It then writes the
 * likes as a count of maps, each followed by its own entry count and key/int pairs, and finally
 * the date as a Serializable. CREATOR reads everything back in exactly that order.
 */
package com.ralrotec.ralrotec.entity.firestore

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class Comment(
    val id: String = "",
    val parentId: String = "",
    val authorId: String = "",
    val authorName: String = "",
    var authorImage: String = "",
    val text: String = "",
    var likes: List<Map<String,Boolean>> = emptyList(),
    val date: Date = Date()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Comment> {

            override fun createFromParcel(source: Parcel): Comment {
                return Comment(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    mutableListOf<Map<String, Boolean>>().apply {
                        // This is the outer count of like maps. For example, likes of [{a=true},
                        // {b=false, c=true}] arrive as 2, then 1, a, 1, then 2, b, 0, c, 1.
                        val sizeSize = source.readInt()
                        for (i in 0 until sizeSize) {
                            mutableMapOf<String, Boolean>().also { map ->
                                val mapSize = source.readInt()
                                for (j in 0 until mapSize) {
                                    // Any nonzero int reads as true. The key is read before its
                                    // value to mirror the write order.
                                    map[source.readString()!!] = (source.readInt() != 0)
                                }
                                add(map)
                            }
                        }
                    },
                    source.readSerializable() as Date,
                )
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(parentId)
            writeString(authorId)
            writeString(authorName)
            writeString(authorImage)
            writeString(text)
            writeInt(likes.size)
            for (us in likes) {
                writeInt(us.size)
                for ((username, boolean) in us) {
                    writeString(username)
                    writeInt(if (boolean) 1 else 0)
                }
            }
            // The date goes last as a Serializable, and createFromParcel casts it back to Date
            // after the likes.
            writeSerializable(date)
        }
    }
}
