/*
 * Handles a tap on one category row by moving the selection to that row and reporting the chosen
 * category.
 */
package app.flashcard.adapter;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      CategoryAdapter adapter = this.adapter;
      adapter.selectedCategory = adapter.categories.get(this.position);
      this.adapter.notifyItemChanged(this.position);
      // Redraws the previous selection before selectedIndex is overwritten. For example, with
      // index 2 selected, tapping row 5 redraws rows 5 and 2, then sets the index to 5.
      this.adapter.notifyItemChanged(this.adapter.selectedIndex);
      CategoryAdapter current = this.adapter;
      int index = current.selectedIndex = this.position;
      current.onSelected.invoke(current.categories.get(index));
   }

   public final CategoryAdapter adapter;
   public final int position;

   public CategoryClickListener(CategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
