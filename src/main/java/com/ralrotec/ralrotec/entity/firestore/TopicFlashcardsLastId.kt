/*
 * Holds a list of maps from strings to string-integer pairs, empty by default.
 */
package com.ralrotec.ralrotec.entity.firestore

data class TopicFlashcardsLastId(
    var topicLastFlashcards : List<Map<String, Pair<String, Int>>> = mutableListOf()
)
