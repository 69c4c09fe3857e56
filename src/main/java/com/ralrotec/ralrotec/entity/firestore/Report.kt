/*
 * Holds one report filed against a document on a topic, with the reporter's and author's uid and
 * username, a cause, and a date set at construction; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.ralrotec.ralrotec.entity.firestore

import androidx.annotation.Keep
import java.util.Date
import java.util.Random

@Keep
data class Report(
    // Random 24-character document id unless one is given
    var id: String = run {
        /**
         * Each of the 24 characters is drawn independently from these 36 digits and lowercase
         * letters, giving 36^24 possible ids.
         */
        val charPool = "0123456789qwertyuiopasdfghjklzxcvbnm"
        val r = Random()
        (0 until 24).map { r.nextInt(charPool.length) }.map { charPool[it] }.joinToString("")
    },
    var topic: String,
    var reportedByUid: String = "",
    var reportedByUsername: String = "",
    var reportedDocumentType: String = "",
    val date: Date = Date(),
    var reportedCause: String = "",
    var reportedAuthorUsername: String = "",
    var reportedAuthorUid: String = ""
)
