/*
 * Declares a single-method callback that hands back one String result.
 */
package app.callback;

public interface StringCallback {
    void onStringResult(String result);
}
