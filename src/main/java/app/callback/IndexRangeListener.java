/*
 * Declares callbacks for a changed index and a changed item range.
 */
package app.callback;

public interface  IndexRangeListener {
    void onIndexChanged(int newIndex);
    void onRangeChanged(int start, int itemCount);
}
