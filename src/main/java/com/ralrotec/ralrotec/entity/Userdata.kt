package com.ralrotec.ralrotec.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Userdata(
    var id: Int = 0,
    var points: Int = 0,
    var level: Int = 0,
    var profileIcon: String = "default",

    var profileIconLink: String = "",

    var currentTopic: String = "Default",
    var currentTopicAbbreviation: String = "DE",
    // Challenge completions, has got 12 fields
    var challengeIcons: String = "0,0,0,0,0,0,0,0,0,0,0,0",

    var username: String = "Offline user",
): Serializable
