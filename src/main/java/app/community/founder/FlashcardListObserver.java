/*
 * Rebuilds the flashcard chooser's list whenever an observed value arrives. Each emission creates
 * a new adapter from the fragment's callback and selected flashcards, attaches that adapter to the
 * recycler view and submits the emitted list to it.
 */
package app.community.founder;

import androidx.recyclerview.widget.RecyclerView;

import app.flashcard.adapter.FlashcardChooserAdapter;

import java.util.List;


import n0.p.b.j;

public final class FlashcardListObserver implements androidx.lifecycle.Observer<Object> {
   @Override
   public void onChanged(Object value) {
      List list = (List) value;
      FlashcardChooserFragment chooser = this.chooser;
      // Building a new adapter each time means it starts from the fragment's current selection.
      chooser.adapter = new FlashcardChooserAdapter(chooser.callback, chooser.selectedFlashcards);
      RecyclerView recyclerView = FlashcardChooserFragment.getBinding(this.chooser).recyclerView;
      j.d(recyclerView, "binding.flashcardRecycler");
      recyclerView.setAdapter(this.chooser.adapter);
      FlashcardChooserAdapter adapter = this.chooser.adapter;
      if (adapter != null) {
         adapter.submitList(list);
      }

   }

   public final FlashcardChooserFragment chooser;

   public FlashcardListObserver(FlashcardChooserFragment chooser) {
      this.chooser = chooser;
   }
}
