// Stand-in for Cloud Firestore (not served here): the path of one document in the in-memory store,
// with its reads and writes; each returns a Task that is already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        firestore.write(path, toFields(data), options != null);
        firestore.changed();
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (!firestore.update(path, field, CustomClassMapper.serialize(value))) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        // Extra arguments are read in pairs, and a trailing field name with no value is ignored
        // here, whereas Firestore rejects an odd number of them with an IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            firestore.update(path, (String) moreFieldsAndValues[i],
                    CustomClassMapper.serialize(moreFieldsAndValues[i + 1]));
        }
        firestore.changed();
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        Object fields = CustomClassMapper.serialize(data);
        if (!(fields instanceof Map)) {
            throw new IllegalArgumentException("Invalid document: " + data);
        }
        return (Map<String, Object>) fields;
    }
}
