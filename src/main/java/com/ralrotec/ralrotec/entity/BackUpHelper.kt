/*
 * Bundles flashcards, topics and flashcard examples into one value, each list empty by default.
 */
package com.ralrotec.ralrotec.entity

data class BackUpHelper(
    val flashcards: List<Flashcard> = emptyList(),
    val topics: List<Topic> = emptyList(),
    val flashcardsExamples: List<FlashcardExample> = emptyList()
)
