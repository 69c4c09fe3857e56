package com.ralrotec.ralrotec.entity

// A starter-deck card: a Flashcard of which the deck gives front, back, category and topic
typealias TinyFlashcard = Flashcard
