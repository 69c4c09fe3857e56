/*
 * Serializable record of a topic: names, a point total, the last updated flashcard and two
 * timestamps.
 */
package com.ralrotec.ralrotec.entity

import java.io.Serializable
import java.util.Date

data class Topic (
    var topicName: String = "",
    var abbreviation: String = "",
    var points: Int = 0,
    var latestFlashcardUpdated: String = "",
    var dateAdded: Date  = Date(),
    var updatedOn: Date  = Date()
):Serializable
