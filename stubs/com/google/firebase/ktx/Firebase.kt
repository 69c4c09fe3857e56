// Stand-in for firebase-common-ktx (not served here): the object that the Firebase Kotlin
// extensions (Firebase.auth, Firebase.firestore, Firebase.storage, Firebase.crashlytics) hang on.
package com.google.firebase.ktx

object Firebase
