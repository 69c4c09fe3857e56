/*
 * Test helper shared by the database tests. It runs blocking work on one background thread, waits
 * for LiveData values by idling the Robolectric main looper, and closes the AppDatabase singleton
 * between tests.
 */
package app.db;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.database.AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Runs repository calls off the main thread, as the app's coroutines do, and reads Room's LiveData. */
final class RoomTestSupport {
    /**
     * With a single thread, submitted work runs one task at a time and in submission order, off
     * the main thread where Room by default rejects queries.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private RoomTestSupport() {
    }

    static <T> T onIo(Callable<T> work) throws Exception {
        // Waits at most 10 seconds; a longer task ends in a TimeoutException, and an exception
        // inside the work comes back wrapped in an ExecutionException.
        return IO.submit(work).get(10, TimeUnit.SECONDS);
    }

    static void onIo(Runnable work) throws Exception {
        IO.submit(work).get(10, TimeUnit.SECONDS);
    }

    /** The first value Room computes after {@code change} (null to take the current one). */
    static <T> T next(LiveData<T> data, Runnable change) throws Exception {
        // seen[0] holds the latest value delivered and seen[1] counts the deliveries.
        final Object[] seen = {null, 0};
        Observer<T> observer = value -> {
            seen[0] = value;
            seen[1] = (Integer) seen[1] + 1;
        };
        data.observeForever(observer);
        try {
            waitFor(seen, 1);
            if (change == null) {
                return (T) seen[0];
            }
            // The change runs only after the first value has arrived, so the second delivery
            // reflects it.
            onIo(change);
            waitFor(seen, 2);
            return (T) seen[0];
        } finally {
            data.removeObserver(observer);
        }
    }

    private static void waitFor(Object[] seen, int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper so posted
        // LiveData deliveries run. On timeout it returns without failing, and next returns
        // whatever value it has seen.
        for (int i = 0; i < 500 && (Integer) seen[1] < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void closeDatabase() {
        if (AppDatabase.instance != null) {
            // The field is cleared after close so that the next getInstance builds a new database.
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }
}
