/*
 * On a tap, reads the icon URL from the adapter's list at the position captured when the row was
 * bound and passes it to the adapter's StringCallback.
 */
package app.flashcards.adapter;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {

    public final IconAdapter adapter;
    public final int position;

    public IconClickListener(IconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        adapter.callback.onStringResult(adapter.icons.get(position));
    }
}
