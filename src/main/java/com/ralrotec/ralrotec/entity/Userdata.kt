/*
 * Holds one user's profile and progress as a Serializable data object, and every field has a
 * default, so the empty constructor yields an offline placeholder user. The secondary constructor
 * starts from those defaults and then overwrites only the fields whose mask bit is clear.
 */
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
): Serializable {
    // Java callers pass a mask of the parameters left at their defaults (bit i = parameter i), as Kotlin does
    constructor(id: Int, points: Int, level: Int, profileIcon: String?, profileIconLink: String?, currentTopic: String?,
                currentTopicAbbreviation: String?, challengeIcons: String?, username: String?, mask: Int, marker: Any?) : this() {
        // For example, mask 3 leaves id and points at 0 and assigns every other argument.
        if (mask and 1 == 0) this.id = id
        if (mask and 2 == 0) this.points = points
        if (mask and 4 == 0) this.level = level
        // A clear bit paired with a null string throws here, so each string that is assigned must
        // be non-null.
        if (mask and 8 == 0) this.profileIcon = profileIcon!!
        if (mask and 16 == 0) this.profileIconLink = profileIconLink!!
        if (mask and 32 == 0) this.currentTopic = currentTopic!!
        if (mask and 64 == 0) this.currentTopicAbbreviation = currentTopicAbbreviation!!
        if (mask and 128 == 0) this.challengeIcons = challengeIcons!!
        if (mask and 256 == 0) this.username = username!!
    }
}
