// Stand-in for Cloud Firestore (not served here): the path of a collection; as a Query it gives
// every document directly under it.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /**
     * No path check here, unlike Firestore, which rejects a path that names a collection.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
