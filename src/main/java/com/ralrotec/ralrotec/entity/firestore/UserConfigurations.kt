package com.ralrotec.ralrotec.entity.firestore

import androidx.annotation.Keep
import com.ralrotec.ralrotec.entity.Milestone
import java.io.Serializable

/**
 * Per-user settings and progress, with defaults for an offline user.
 */
@Keep
data class UserConfigurations(
    var challengeIcons: String = "0,0,0,0,0,0,0,0,0,0,0,0",
    var currentTopic: String = "",
    var currentTopicAbbreviation: String = "",
    var id: Int = 0,
    var level: Int = 0,
    var milestones: List<Milestone> = emptyList(),
    var notifications: Boolean = false,
    var points: Int = 0,
    var profileIcon: String = "default",
    var profileIconLink: String = "",
    var reviewMode: Boolean = false,
    var rewardClaimed: Boolean = false,
    var resetQuizProgress: Boolean = false,
    var showFront: Boolean = false,
    var username: String = "Offline User",
): Serializable
