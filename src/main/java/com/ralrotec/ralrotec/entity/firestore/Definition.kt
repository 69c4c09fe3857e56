/*
 * Holds a posted definition with its meaning, classification, moderation flags and poster; by
 * default it is "Posted" with zero likes and every flag false.
 */
package com.ralrotec.ralrotec.entity.firestore

import java.util.Random

data class Definition(
    // Random 24-character id made of digits and lowercase letters
    var id: String = run {
        /**
         * The run block reruns for each instance built without an id, so each gets a fresh value.
         */
        val random = Random()
        val sb = StringBuilder(24)
        for (i in 0 until 24) {
            // nextInt(36) yields 0 to 35, covering exactly the 36-character alphabet.
            sb.append("0123456789qwertyuiopasdfghjklzxcvbnm"[random.nextInt(36)])
        }
        sb.toString()
    },
    var content: String = "",
    var meaning: String = "",
    var category: String = "",
    var topic: String = "",
    var likes: Int = 0,
    var isReported: Boolean = false,
    var isVerified: Boolean = false,
    var isSanitized: Boolean = false,
    var status: String = "Posted",
    var postedByUID: String = "",
    var postedByUsername: String = "",
    var needsEdit: Boolean = false,
    var verifiedLink: String = "",
    var keywords: List<String> = emptyList(),
    var language: String = ""
)
