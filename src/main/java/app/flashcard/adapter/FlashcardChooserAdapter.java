/*
 * A ListAdapter that shows flashcards with checkboxes for the chooser. A card is shown checked
 * when it appears in the preselected list or in selectedCards, which starts empty. For each bound
 * row, one BooleanRef holds the checked state and is shared by a checked-change listener and a
 * click listener. Both listeners also get the adapter, the card and the holder, so they read and
 * write the same state. Diffing uses the static diffCallback.
 */
package app.flashcard.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.FlashcardItemListener;
import app.ui.binding.FlashcardCheckItemBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import n0.p.b.j;
import kotlin.jvm.internal.Ref;

public final class FlashcardChooserAdapter extends ListAdapter<Flashcard, RecyclerView.ViewHolder> {
   public final FlashcardItemListener callback;
   public final List<Flashcard> preselected;
   public List<Flashcard> selectedCards;
   public static final DiffUtil.ItemCallback diffCallback;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FlashcardChooserViewHolder holder = (FlashcardChooserViewHolder) viewHolder;
      j.e(holder, "holder");
      // Null entries are skipped and leave the row unbound.
      Flashcard flashcard = getItem(position);
      if (flashcard != null) {
         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         boolean selected;
         // Uses contains, so the card's equals decides membership; a card found only in
         // preselected still binds as checked.
         if (!this.preselected.contains(flashcard) && !this.selectedCards.contains(flashcard)) {
            selected = false;
         } else {
            selected = true;
         }

         checkedState.element = selected;
         holder.view.setSelected(checkedState.element);
         holder.view.setFlashcard(flashcard);
         // Both listeners are replaced on each bind, dropping those a recycled holder kept for an
         // earlier card.
         holder.view.checkBox.setOnCheckedChangeListener(new FlashcardCheckedListener(this, flashcard, checkedState, holder));
         holder.view.checkBox.setOnClickListener(new FlashcardClickListener(this, checkedState, holder, flashcard));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      FlashcardCheckItemBinding binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_flashcard_chooser, parent, false);
      j.d(binding, "binding");
      return new FlashcardChooserAdapter.FlashcardChooserViewHolder(binding);
   }

   public FlashcardChooserAdapter(FlashcardItemListener callback, List<Flashcard> selected) {
      super(diffCallback);
      j.e(selected, "selected");
      this.callback = callback;
      this.preselected = selected;
      // A fresh list kept apart from preselected, so the caller's list is not used for this
      // adapter's own selections.
      this.selectedCards = new ArrayList<>();
   }

   static {
      // Assigned in the static initializer, so it is set before any constructor passes it to
      // super. Items count as the same when the whole cards are equal; their contents count as the
      // same when their unique IDs match.
      diffCallback = new DiffUtil.ItemCallback() {
         @Override
         public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Flashcard oldCard = (Flashcard) oldItem;
            Flashcard newCard = (Flashcard) newItem;
            j.e(oldCard, "oldCard");
            j.e(newCard, "newCard");
            return j.a(oldCard, newCard);
         }

         @Override
         public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Flashcard oldCard = (Flashcard) oldItem;
            Flashcard newCard = (Flashcard) newItem;
            j.e(oldCard, "oldCard");
            j.e(newCard, "newCard");
            return j.a(oldCard.getUniqueID(), newCard.getUniqueID());
         }
      };
   }

   public static final class FlashcardChooserViewHolder extends RecyclerView.ViewHolder {
      public final FlashcardCheckItemBinding view;

      public FlashcardChooserViewHolder(FlashcardCheckItemBinding view) {
         super(view.getRoot());
         j.e(view, "view");
         this.view = view;
      }
   }
}
