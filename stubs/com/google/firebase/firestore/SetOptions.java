// Stand-in for Cloud Firestore (not served here): set() with merge() merges the fields into the
// stored document (nested maps too) instead of replacing it.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
