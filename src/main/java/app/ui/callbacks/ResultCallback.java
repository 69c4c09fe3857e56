/*
 * Declares one callback method that hands a String result to its implementer.
 */
package app.ui.callbacks;

public interface ResultCallback {
    void onResult(String text);
}
