/*
 * Models a post of flashcards that is mapped to and from Firestore documents and passed between
 * Android components as a Parcelable. Firestore fills the properties through the no-argument
 * constructor that the all-default parameters give. It skips updateList because of the getter
 * exclusion, so that list is filled afterwards by deserializeUpdateList from raw stored entries or
 * by parseUpdatesToPair from typed text. writeToParcel and CREATOR.createFromParcel share one
 * fixed field order, so both must change together.
 */
package com.ralrotec.ralrotec.entity.firestore

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.firebase.firestore.Exclude

import com.ralrotec.ralrotec.enums.PostType

import java.util.Date
import java.util.Locale

/**
 * Keep stops the shrinker from renaming or removing the class and its accessors, which
 * reflection-based Firestore mapping relies on.
 */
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
    // Java callers pass a mask of the parameters left at their defaults (bit i = parameter i), as Kotlin does
    constructor(id: String?, topic: String?, title: String?, description: String?, authorId: String?, authorName: String?,
                authorIcon: String?, published: Boolean, sanitized: Boolean, lockComments: Boolean, totalFlashcards: Int,
                totalCategories: Int, likesCounter: Int, flashcards: List<BasicFlashcard>?, searchTerms: List<String>?,
                comments: Int, postType: String?, category: String?, language: String?,
                updateList: MutableList<Pair<String, String>>?, date: Date?, mask: Int, marker: Any?) : this(
        if (mask and 1 == 0) id!! else "", if (mask and 2 == 0) topic!! else "", if (mask and 4 == 0) title!! else "",
        if (mask and 8 == 0) description else "", if (mask and 16 == 0) authorId!! else "",
        if (mask and 32 == 0) authorName!! else "", if (mask and 64 == 0) authorIcon!! else "",
        if (mask and 128 == 0) published else true, if (mask and 256 == 0) sanitized else false,
        if (mask and 512 == 0) lockComments else false, if (mask and 1024 == 0) totalFlashcards else 0,
        if (mask and 2048 == 0) totalCategories else 0, if (mask and 4096 == 0) likesCounter else 0,
        if (mask and 8192 == 0) flashcards!! else emptyList(), if (mask and 16384 == 0) searchTerms!! else mutableListOf(),
        if (mask and 32768 == 0) comments else 0, if (mask and 65536 == 0) postType!! else PostType.Standard.name,
        if (mask and 131072 == 0) category!! else "General", if (mask and 262144 == 0) language!! else "en",
        if (mask and 524288 == 0) updateList!! else mutableListOf(), if (mask and 1048576 == 0) date!! else Date()
    )

    // Rebuilds pairs from stored entries written as "{first=..., second=...}"
    fun deserializeUpdateList(updateList: ArrayList<*>) {
        // Entries are appended without clearing the list, so calling this twice duplicates pairs.
        // For example, "{first=FIX, second=Crash on start}" gives ("FIX", "Crash on start").
        for (i in updateList) {
            val elem = i.toString()
            val category = elem.substringAfter("=").substringBefore(',')
            val description = elem.substringAfter(",").substringAfter("=").substringBefore('}')
            this.updateList.add(Pair(category, description))
        }
    }
    /**
     * Treats each newline-separated line as "(category), description". For example, "(fix), crash
     * on start" becomes ("FIX", "Crash on start"). An empty line still adds a pair of two empty
     * strings.
     */
    fun parseUpdatesToPair(text: String) {
        val elements = text.split('\n')

        for (s in elements) {
            // substringAfter returns the whole line when there is no '(', so the category is then
            // taken from the line's start up to any ')'.
            val category = s.substringAfter('(').substringBefore(')').trim().uppercase(Locale.ROOT)
            val description = s.substringAfter(',').trim().capitalize(Locale.ROOT)
            updateList.add(Pair(category, description))
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them, with each boolean stored as
     * 1 or 0.
     */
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
            // The count comes before the items so the reader knows how many flashcard records to
            // read in sequence.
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
                // Kotlin's Pair is Serializable, so each update goes through Java serialization
                // rather than two separate strings.
                writeSerializable(it)
            }
            writeSerializable(date)
        }
    }

    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            // Arguments are read in the write order. Every string except description is asserted
            // non-null, so a parcel with a null there fails here.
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

        /**
         * Parcelable requires this for typed arrays, and the slots start out null.
         */
        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
