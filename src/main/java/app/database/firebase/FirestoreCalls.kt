/*
 * Wraps Firestore and Firebase Storage reads and writes in suspend functions that report their
 * outcome as integer codes, booleans or pairs carrying data, instead of throwing. Most functions
 * start a task, attach listeners on the direct executor that write a local result variable, await
 * the task and then return that variable. Any exception, including one thrown by await when a task
 * fails, is caught and turned into a catch-all code. The collection and storage references at the
 * top are shared by every function.
 */
package app.database.firebase

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.ralrotec.ralrotec.entity.firestore.Community
import com.ralrotec.ralrotec.entity.firestore.Post
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations
import kotlinx.coroutines.tasks.await
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

/**
 * Top-level references are created once, when this file's functions are first used, and then
 * reused by every call.
 */
val usernamesCollection = Firebase.firestore.collection("RegisteredUsers")
val userCollection = Firebase.firestore.collection("Users")
val communityCollection = Firebase.firestore.collection("Community")
val dictionaryCollection = Firebase.firestore.collection("Dictionary")
val reportCollection = Firebase.firestore.collection("Reports")
val reportPosts = reportCollection.document("Posts")
val reportComments = reportCollection.document("Comments")
val storageRef = Firebase.storage.reference
/**
 * Each user's files sit under users/<userId>, and getUserBackups reads its backup folder.
 */
val userStorage = storageRef.child("users")

// Runs the listeners on the thread that completes the task, ahead of await(): the result codes they set
// are then in place when the function returns them (on the main thread they would come too late)
private val direct = Executor { it.run() }

/**
 * Returns 203 with the parsed configuration when the user's document exists, 304 with null when it
 * does not, and 313 with null on any exception.
 */
suspend fun checkIfUserCreated(userId: String): Pair<Int, UserConfigurations?> {
    var result = 0
    var userConfig: UserConfigurations? = null
    try {
        userCollection.document(userId).get().addOnCompleteListener(direct) {
            result = if (it.isSuccessful) {
                if (it.result.exists()) {
                    userConfig = it.result.toObject<UserConfigurations>()
                    203
                } else {
                    304
                }
            } else {
                399
            }
        }.await()
        return Pair(result, userConfig)
    } catch (e: Exception) {
        result = 313
        return Pair(result, null)
    }
}

/**
 * The topic is also the document id, so there is one community per topic, and set replaces any
 * existing community of that name. Call isCommunityCreated first to avoid that. The returned code
 * is 204 after a completed write and 302 after an exception.
 */
suspend fun createCommunity(personId: String, username: String, topic: String): Int {
    var result = 100
    val community = Community()
    community.founderId = personId
    community.founderUsername = username
    community.name = topic
    // Stores only the language code of the device's default locale, such as "en" for an English
    // locale, not the country.
    community.language = Locale.getDefault().language
    try {
        communityCollection.document(topic).set(community)
            .addOnSuccessListener(direct) { result = 204 }
            .addOnFailureListener(direct) { result = 305 }
            .await()
        return result
    } catch (e: Exception) {
        result = 302
        return result
    }
}

/**
 * Writes the post under its own id in the given community collection, so a second post with the
 * same id replaces the first.
 */
suspend fun createPost(post: Post, commCollection: CollectionReference): Int {
    var result = 100
    try {
        commCollection.document(post.id).set(post)
            .addOnSuccessListener(direct) { result = 204 }
            .addOnFailureListener(direct) { result = 305 }
            .await()
        return result
    } catch (e: Exception) {
        result = 302
        return result
    }
}

suspend fun getUserBackups(
    userId: String
): Pair<Int, List<StorageReference>?> {
    try {
        // listAll returns files as items and subfolders as prefixes; only files count as backups
        // here.
        val listResult = userStorage.child(userId).child("backup").listAll().await()
        // An empty backup folder gives 216 with null, and one or more files give 215 with the
        // list.
        return if (listResult.items.isNullOrEmpty()){
            Pair(216, null)
        } else {
            Pair(215, listResult.items)
        }
    } catch (e: Exception) {
        return Pair(313, null)
    }
}

/**
 * Returns 213 when a community document for the topic exists and 212 when the topic is still free.
 */
suspend fun isCommunityCreated(topic: String): Int {
    var result = 213
    try {
        communityCollection.document(topic).get()
            .addOnSuccessListener(direct) { result = if (it.exists()) 213 else 212 }
            .addOnFailureListener(direct) { result = 306 }
            .await()
        return result
    } catch (e: Exception) {
        result = 302
        return result
    }
}

/**
 * Usernames are document ids in RegisteredUsers, so an existing document (300) means the name is
 * taken, and a missing one (201) means it is free.
 */
suspend fun isUsernameAvailable(username: String): Int {
    var result = 0
    try {
        usernamesCollection.document(username).get().addOnCompleteListener(direct) {
            if (it.isSuccessful) {
                val userRef = it.result
                result = if (it.isSuccessful) {
                    if (userRef.exists()) 300 else 201
                } else {
                    399
                }
            }
        }.await()
        return result
    } catch (e: Exception) {
        result = 313
        return result
    }
}

/**
 * The batch commits all three writes together or none of them, so a username is never claimed
 * without its user document.
 */
suspend fun registerUsernameAndCreateUserFirebase(configurations: UserConfigurations, firebaseUser: FirebaseUser): Int {
    val db = Firebase.firestore
    val batch = db.batch()
    val userRef = userCollection.document(firebaseUser.uid)
    var result = 0
    try {
        val usernameData = hashMapOf("uid" to firebaseUser.uid)
        val userData = hashMapOf("userCreated" to Date())
        val usernameRef = usernamesCollection.document(configurations.username)
        batch.set(usernameRef, usernameData, SetOptions.merge())
        batch.set(userRef, userData, SetOptions.merge())
        // Both merges target the same document, so the creation timestamp and the configuration
        // fields end up side by side.
        batch.set(userRef, configurations, SetOptions.merge())
        batch.commit()
            .addOnSuccessListener(direct) { result = 200 }
            .addOnFailureListener(direct) { result = 301 }
            .await()
        return result
    } catch (e: Exception) {
        result = 313
        return result
    }
}

suspend fun updateUserData(userId: String, userConfig: UserConfigurations): Int {
    var result = 0
    try {
        // Merging keeps any stored field that userConfig does not set, such as userCreated.
        userCollection.document(userId).set(userConfig, SetOptions.merge())
            .addOnSuccessListener(direct) { result = 214 }
            .addOnFailureListener(direct) { result = 312 }
            .await()
        return result
    } catch (e: Exception) {
        result = 313
        return result
    }
}

/**
 * Returns true only after a completed update; an exception from await or from the number
 * conversion returns false.
 */
suspend fun updateUserField(userId: String, field: String, newVal: String): Boolean {
    var value: Any = newVal
    var success = false
    try {
        // the "points" field is stored as a number
        if (field == "points") {
            // A value such as "12" becomes 12, while a non-numeric value throws and is caught
            // below.
            value = newVal.toInt()
        }
        // update, unlike set, requires an existing document, so a missing user makes the await
        // throw.
        userCollection.document(userId).update(field, value)
            .addOnSuccessListener(direct) { success = true }
            .addOnFailureListener(direct) { success = false }
            .await()
        return success
    } catch (e: Exception) {
        return success
    }
}
