// Stand-in for Cloud Firestore (not served here): one in-memory store of documents (maps) shared by
// the process, keyed by document path ("Users/uid", "Community/topic/Posts/id").
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    final List<Query.Watch> watches = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** A copy of the document's fields, or null if there is no document at the path. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> read(String path) {
        return (Map<String, Object>) CustomClassMapper.serialize(documents.get(path));
    }

    /** Copies of the documents directly under a collection, in the order of their ids. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) {
                break;
            }
            String id = entry.getKey().substring(prefix.length());
            if (!id.contains("/")) {
                result.put(id, (Map<String, Object>) CustomClassMapper.serialize(entry.getValue()));
            }
        }
        return result;
    }

    /** Writes the fields (already serialized): replacing the document, or merging into it. */
    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> existing = documents.get(path);
        if (merge && existing != null) {
            mergeInto(existing, data);
        } else {
            documents.put(path, data);
        }
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Sets one field, given as a dotted path; false if there is no document at the path. */
    @SuppressWarnings("unchecked")
    synchronized boolean update(String path, String field, Object value) {
        Map<String, Object> fields = documents.get(path);
        if (fields == null) {
            return false;
        }
        String[] parts = field.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Object inner = fields.get(parts[i]);
            if (!(inner instanceof Map)) {
                inner = new HashMap<String, Object>();
                fields.put(parts[i], inner);
            }
            fields = (Map<String, Object>) inner;
        }
        fields.put(parts[parts.length - 1], value);
        return true;
    }

    /** Tells the snapshot listeners that documents changed. */
    void changed() {
        List<Query.Watch> current;
        synchronized (this) {
            current = new ArrayList<>(watches);
        }
        for (Query.Watch watch : current) {
            watch.refresh();
        }
    }
}
