// Stand-in for Cloud Firestore (not served here): receives a query's snapshots.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
