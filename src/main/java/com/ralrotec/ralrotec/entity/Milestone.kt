/*
 * Plain milestone record with points, an amount, a by-topic flag, unlock and claim flags and an
 * unlock date, Serializable so it can be stored or passed whole.
 */
package com.ralrotec.ralrotec.entity

import java.io.Serializable
import java.util.Date

data class Milestone(var id: Int = 0,
                     var name: String = "",
                     var description: String = "",
                     var amount: Int = 0,
                     var byTopic: Boolean = false,
                     var points: Int = 0,
                     var unlocked: Boolean = false,
                     var dateUnlocked: Date = Date(),
                     var claimed: Boolean = false): Serializable
