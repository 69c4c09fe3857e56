package com.ralrotec.ralrotec.ui.quizzes

import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType

// A quick quiz as the view models put it together: the questions, the answer options and how to ask them
data class QuizPackageHelper(
    val flashcards: List<Flashcard>,
    val options: List<Flashcard>,
    val category: String,
    val flashcardSide: FlashcardSide,
    val quizLength: QuizLength,
    val quizType: QuizType
)
