/*
 * Pairs a topic name with its last flashcard id and flashcard count, with no defaults.
 */
package com.ralrotec.ralrotec.entity.firestore

data class TopicFlashcardsStatus(
    var topicName: String,
    var lastFlashcardId: String,
    var flashcardSize: Int
)
