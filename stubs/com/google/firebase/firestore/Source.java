// Stand-in for Cloud Firestore (not served here): where a query reads from; every source reads the
// same in-memory store.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
