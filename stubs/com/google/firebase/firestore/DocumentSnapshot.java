// Stand-in for Cloud Firestore (not served here): the fields of one document as read at one moment
// (no fields when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public Map<String, Object> getData() {
        return data == null ? null : copy();
    }

    public Object get(String field) {
        return data == null ? null : CustomClassMapper.serialize(data.get(field));
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.convertToCustomClass(data, valueType);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> copy() {
        return (Map<String, Object>) CustomClassMapper.serialize(data);
    }
}
