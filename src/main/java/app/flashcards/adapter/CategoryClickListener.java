/*
 * Forwards a tap on a category card to the owning adapter's ResultCallback, passing the category
 * name that was fixed when the row was bound.
 */
package app.flashcards.adapter;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final String category;

    public CategoryClickListener(CategoryAdapter adapter, String category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View it) {
        adapter.listener.onResult(category);
    }

}
