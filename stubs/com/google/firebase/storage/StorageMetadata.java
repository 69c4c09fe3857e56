// Stand-in for Firebase Storage (not served here): an object's metadata; it was created when it was
// last uploaded, as each upload makes a new object.
package com.google.firebase.storage;

public class StorageMetadata {
    private final long creationTimeMillis;

    StorageMetadata(long creationTimeMillis) {
        this.creationTimeMillis = creationTimeMillis;
    }

    public long getCreationTimeMillis() {
        return creationTimeMillis;
    }
}
