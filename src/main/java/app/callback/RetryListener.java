/*
 * Declares a single no-argument callback that reports a retry request.
 */
package app.callback;

public interface RetryListener {
    void onRetry();
}
