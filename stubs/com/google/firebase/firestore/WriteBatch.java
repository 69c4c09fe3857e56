// Stand-in for Cloud Firestore (not served here): writes gathered and then applied together.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) {
        Map<String, Object> fields = DocumentReference.toFields(data);
        // A null options writes without merging here, whereas the real WriteBatch rejects null
        // options.
        writes.add(() -> firestore.write(documentRef.path, fields, options != null));
        return this;
    }

    public Task<Void> commit() {
        synchronized (firestore) {
            for (Runnable write : writes) {
                write.run();
            }
        }
        firestore.changed();
        return Tasks.forResult(null);
    }
}
