// Stand-in for Cloud Firestore (not served here): whether a listener also hears of metadata-only
// changes (the in-memory store has none).
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
