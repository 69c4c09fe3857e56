/*
 * Serializable record of three progress counters and a date that defaults to the object's creation
 * time.
 */
package com.ralrotec.ralrotec.entity

import java.io.Serializable
import java.util.Date

data class QuizProgress (var id: Int = 0,
                         var dailyProgress: Int = 0,
                         var livesProgress: Int = 0,
                         var timerProgress: Int = 0,
                         var date: Date = Date()): Serializable
