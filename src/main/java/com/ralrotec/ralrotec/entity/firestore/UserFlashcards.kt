package com.ralrotec.ralrotec.entity.firestore

import androidx.annotation.Keep
import com.ralrotec.ralrotec.entity.Flashcard

/**
 * Flashcards the user keeps for one topic.
 */
@Keep
data class UserFlashcards(
    val topicName: String = "",
    var flashcards: List<Flashcard> = emptyList(),
    val lastFlashcardId: String = "",
)
