// Stand-in for Cloud Firestore (not served here): a query over the documents directly under one
// collection of the in-memory store: equality filters, ordering (document id last, as Firestore
// does), cursors and a limit. Each call returns a new Query.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters = new ArrayList<>();
    private final List<Object[]> orders = new ArrayList<>();
    private long limit = -1;
    private DocumentSnapshot startAfter;
    private DocumentSnapshot endBefore;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(firestore, path);
        query.filters.addAll(filters);
        query.orders.addAll(orders);
        query.limit = limit;
        query.startAfter = startAfter;
        query.endBefore = endBefore;
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.filters.add(new Object[]{field, CustomClassMapper.serialize(value)});
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orders.add(new Object[]{field, direction});
        return query;
    }

    /**
     * Any number is stored here: 0 gives an empty page and a negative number gives no limit,
     * whereas Firestore rejects a limit that is not positive with an IllegalArgumentException.
     */
    public Query limit(long limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Query query = copy();
        query.startAfter = snapshot;
        return query;
    }

    public Query endBefore(DocumentSnapshot snapshot) {
        Query query = copy();
        query.endBefore = snapshot;
        return query;
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Every source reads the same in-memory store. */
    public Task<QuerySnapshot> get(Source source) {
        List<QueryDocumentSnapshot> documents = run();
        return Tasks.forResult(new QuerySnapshot(documents, changes(new ArrayList<>(), documents)));
    }

    /** Listens to the results: once now, then after each write that changes them (on the main thread). */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges,
                                                    EventListener<QuerySnapshot> listener) {
        // The MetadataChanges argument is ignored here, so no event is sent for a metadata-only
        // change.
        Watch watch = new Watch(listener);
        synchronized (firestore) {
            firestore.watches.add(watch);
        }
        watch.refresh();
        return watch;
    }

    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        CollectionReference collection = new CollectionReference(firestore, path);
        for (Map.Entry<String, Map<String, Object>> entry : firestore.readCollection(path).entrySet()) {
            Map<String, Object> data = entry.getValue();
            boolean matches = true;
            for (Object[] filter : filters) {
                matches &= data.containsKey((String) filter[0]) && Objects.equals(data.get((String) filter[0]), filter[1]);
            }
            for (Object[] order : orders) {
                matches &= data.containsKey((String) order[0]);
            }
            if (matches) {
                result.add(new QueryDocumentSnapshot(collection.document(entry.getKey()), data));
            }
        }
        Collections.sort(result, this::compare);
        List<QueryDocumentSnapshot> page = new ArrayList<>();
        for (QueryDocumentSnapshot document : result) {
            if ((startAfter == null || compare(document, startAfter) > 0)
                    && (endBefore == null || compare(document, endBefore) < 0)
                    && (limit < 0 || page.size() < limit)) {
                page.add(document);
            }
        }
        return page;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        boolean descending = false;
        for (Object[] order : orders) {
            descending = order[1] == Direction.DESCENDING;
            int result = compareValues(a.data.get((String) order[0]), b.data.get((String) order[0]));
            if (result != 0) {
                return descending ? -result : result;
            }
        }
        int result = a.getId().compareTo(b.getId());
        return descending ? -result : result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        // All values of rank 5 (lists, maps and any other type) compare as equal here, whereas
        // Firestore orders them by type and then by content.
        if (rankA != rankB || rankA == 0 || rankA == 5) {
            return Integer.compare(rankA, rankB);
        }
        if (rankA == 2) {
            // Double.compare places NaN above every other number and -0.0 below 0.0, whereas
            // Firestore sorts NaN before all other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof Date) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    /** Removals (from the end), then additions and moves, each index as of the changes before it. */
    private static List<DocumentChange> changes(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> now) {
        List<DocumentChange> changes = new ArrayList<>();
        List<QueryDocumentSnapshot> working = new ArrayList<>(before);
        List<String> nowIds = new ArrayList<>();
        for (QueryDocumentSnapshot document : now) {
            nowIds.add(document.getId());
        }
        for (int i = working.size() - 1; i >= 0; i--) {
            if (!nowIds.contains(working.get(i).getId())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, working.remove(i), i, -1));
            }
        }
        for (int i = 0; i < now.size(); i++) {
            QueryDocumentSnapshot document = now.get(i);
            int j = i;
            while (j < working.size() && !working.get(j).getId().equals(document.getId())) {
                j++;
            }
            if (j == working.size()) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, document, -1, i));
                working.add(i, document);
            } else if (j != i || !working.get(j).data.equals(document.data)) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document, j, i));
                working.remove(j);
                working.add(i, document);
            }
        }
        return changes;
    }

    /** A snapshot listener: keeps the last results and sends the changes to the listener. */
    final class Watch implements ListenerRegistration {
        private final EventListener<QuerySnapshot> listener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private List<QueryDocumentSnapshot> last = new ArrayList<>();
        private boolean first = true;

        Watch(EventListener<QuerySnapshot> listener) {
            this.listener = listener;
        }

        synchronized void refresh() {
            List<QueryDocumentSnapshot> now = run();
            List<DocumentChange> changes = changes(last, now);
            last = now;
            if (first || !changes.isEmpty()) {
                first = false;
                QuerySnapshot snapshot = new QuerySnapshot(now, changes);
                mainHandler.post(() -> {
                    boolean listening;
                    synchronized (firestore) {
                        listening = firestore.watches.contains(this);
                    }
                    if (listening) {
                        listener.onEvent(snapshot, null);
                    }
                });
            }
        }

        @Override
        public void remove() {
            synchronized (firestore) {
                firestore.watches.remove(this);
            }
        }
    }
}
