/*
 * Test helpers shared by the view-model and UI tests. They run blocking work on one background
 * thread, wait for coroutine jobs and LiveData values while driving the Robolectric main looper,
 * and reset the app's database singleton between tests.
 */
package app.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ralrotec.ralrotec.database.AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

/** Waits for the view models' IO coroutines and reads the database off the main thread, as the app does. */
public final class VmTestSupport {
    /**
     * A single thread runs every onIo call in submission order; the executor is static and shared
     * by all tests.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private VmTestSupport() {
    }

    public static void await(Job job) throws InterruptedException {
        // Gives up after 1000 rounds of 10 ms (about 10 s); idling the main looper each round lets
        // any main-thread work the job posted run.
        for (int i = 0; i < 1000 && !job.isCompleted(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The job must be both complete and not cancelled, so a job that ended with an exception
        // fails here.
        assertTrue("job finished", job.isCompleted());
        assertFalse("job failed", job.isCancelled());
        // A last idle delivers values posted just as the job finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T onIo(Callable<T> work) throws Exception {
        // Waits at most 10 s; an exception thrown by the work comes back wrapped in an
        // ExecutionException.
        return IO.submit(work).get(10, TimeUnit.SECONDS);
    }

    /** The first non-null value a LiveData receives from a background poster. */
    public static <T> T value(LiveData<T> data) throws InterruptedException {
        // A one-element array lets the lambda record the value, since a captured local must be
        // effectively final.
        final Object[] seen = {null};
        // The observer is not removed; if no value arrives within about 10 s, null is returned.
        data.observeForever(value -> seen[0] = value);
        for (int i = 0; i < 1000 && seen[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (T) seen[0];
    }

    public static void closeDatabase() {
        // Closes the open instance before clearing it, so the next getInstance builds a new
        // database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }
}
