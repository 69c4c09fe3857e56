/*
 * Gives the lives quiz a NavDirections to its results screen, built from the action class with
 * isLearnQuiz false unless a value is given.
 */
package com.ralrotec.ralrotec.ui.quizzes

import androidx.navigation.NavDirections
import app.quiz.args.ActionLivesQuizFragmentToPostQuizFragment
import com.ralrotec.ralrotec.entity.Flashcard
import com.ralrotec.ralrotec.enums.FlashcardSide
import com.ralrotec.ralrotec.enums.QuizLength
import com.ralrotec.ralrotec.enums.QuizType

// The lives quiz's way to its results: builds the action class with the graph's default for isLearnQuiz.
class LivesQuizFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionLivesQuizFragmentToPostQuizFragment(quizType: QuizType, quizLength: QuizLength, flashcardSide: FlashcardSide, gradingCriteria: Int, wrongFlashcards: Array<Flashcard>, rightFlashcards: Array<Flashcard>, score: Int, category: String, remaining: Int, isDaily: Boolean, topic: String, isLearnQuiz: Boolean = false): NavDirections =
            ActionLivesQuizFragmentToPostQuizFragment(quizType, quizLength, flashcardSide, gradingCriteria, wrongFlashcards, rightFlashcards, score, category, remaining, isDaily, topic, isLearnQuiz)
    }
}
