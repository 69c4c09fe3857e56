/*
 * Community record whose fields all have defaults, giving it a no-argument constructor; @Keep
 * shields it from code shrinking.
 */
package com.ralrotec.ralrotec.entity.firestore

import androidx.annotation.Keep

@Keep
data class Community(
    var name: String = "",
    var founderId: String = "",
    var founderUsername: String = "",
    var members: List<String> = emptyList(),
    var moderators: List<String> = emptyList(),
    var permitted: String = "Pending",
    var language: String = "en"
)
