/*
 * Declares a single-method callback that hands back one boolean result.
 */
package app.callback;

public interface BooleanCallback {
    void onBooleanResult(boolean result);
}
