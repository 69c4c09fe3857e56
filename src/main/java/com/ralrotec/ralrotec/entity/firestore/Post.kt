package com.ralrotec.ralrotec.entity.firestore

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.firebase.firestore.Exclude

import com.ralrotec.ralrotec.enums.PostType

import java.util.Date
import java.util.Locale

@Keep
data class Post(
    var id: String = "",
    var topic: String = "",
    var title: String = "",
    var description: String? = "",
    var authorId: String = "",
    var authorName: String = "",
    var authorIcon: String = "",
    var published: Boolean = true,
    var sanitized: Boolean = false,
    var lockComments: Boolean = false,
    var totalFlashcards: Int = 0,
    var totalCategories: Int = 0,
    var likesCounter: Int = 0,
    var flashcards: List<BasicFlashcard> = emptyList(),
    var searchTerms: List<String> = mutableListOf(),
    var comments: Int = 0,
    var postType: String = PostType.Standard.name,
    var category: String = "General",
    val language: String = "en",
    @get:Exclude
    var updateList: MutableList<Pair<String, String>> = mutableListOf(),
    var date: Date = Date()
): Parcelable {
    // Rebuilds pairs from stored entries written as "{first=..., second=...}"
    fun deserializeUpdateList(updateList: ArrayList<*>) {
        for (i in updateList) {
            val elem = i.toString()
            val category = elem.substringAfter("=").substringBefore(',')
            val description = elem.substringAfter(",").substringAfter("=").substringBefore('}')
            this.updateList.add(Pair(category, description))
        }
    }
    fun parseUpdatesToPair(text: String) {
        val elements = text.split('\n')

        for (s in elements) {
            val category = s.substringAfter('(').substringBefore(')').trim().uppercase(Locale.ROOT)
            val description = s.substringAfter(',').trim().capitalize(Locale.ROOT)
            updateList.add(Pair(category, description))
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(topic)
            writeString(title)
            writeString(description)
            writeString(authorId)
            writeString(authorName)
            writeString(authorIcon)
            writeInt(if (published) 1 else 0)
            writeInt(if (sanitized) 1 else 0)
            writeInt(if (lockComments) 1 else 0)
            writeInt(totalFlashcards)
            writeInt(totalCategories)
            writeInt(likesCounter)
            writeInt(flashcards.size)
            flashcards.forEach {
                it.writeToParcel(dest, 0)
            }
            writeStringList(searchTerms)
            writeInt(comments)
            writeString(postType)
            writeString(category)
            writeString(language)
            writeInt(updateList.size)
            updateList.forEach {
                writeSerializable(it)
            }
            writeSerializable(date)
        }
    }

    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { BasicFlashcard.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList() as List<String>,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { parcel.readSerializable() as Pair<String, String> },
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
