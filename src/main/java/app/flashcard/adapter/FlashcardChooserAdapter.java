package app.flashcard.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.FlashcardItemListener;
import app.ui.binding.FlashcardCheckItemBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.List;

import k0.x.b.q;
import k0.x.b.y;

import n0.p.b.j;
import n0.p.b.m;

public final class FlashcardChooserAdapter extends y {
   public final FlashcardItemListener callback;
   public final List<Flashcard> preselected;
   public List<Flashcard> selectedCards;
   public static final q.d diffCallback;

   @Override
   public void onBindViewHolder(RecyclerView.a0 viewHolder, int position) {
      FlashcardChooserViewHolder holder = (FlashcardChooserViewHolder) viewHolder;
      j.e(holder, "holder");
      Flashcard flashcard = (Flashcard) this.a_4.f.get(position);
      if (flashcard != null) {
         m checkedState = new m();
         boolean selected;
         if (!this.preselected.contains(flashcard) && !this.selectedCards.contains(flashcard)) {
            selected = false;
         } else {
            selected = true;
         }

         checkedState.g = selected;
         holder.view.setSelected(checkedState.g);
         holder.view.setFlashcard(flashcard);
         holder.view.checkBox.setOnCheckedChangeListener(new FlashcardCheckedListener(this, flashcard, checkedState, holder));
         holder.view.checkBox.setOnClickListener(new FlashcardClickListener(this, checkedState, holder, flashcard));
      }

   }

   @Override
   public RecyclerView.a0 onCreateViewHolder(ViewGroup parent, int viewType) {
      FlashcardCheckItemBinding binding = (FlashcardCheckItemBinding) b.e.a.a.a.E(parent, "parent", R.layout.item_flashcard_chooser, parent, false);
      j.d(binding, "binding");
      return new FlashcardChooserAdapter.FlashcardChooserViewHolder(binding);
   }

   public FlashcardChooserAdapter(FlashcardItemListener callback, List<Flashcard> selected) {
      super(diffCallback);
      j.e(selected, "selected");
      this.callback = callback;
      this.preselected = selected;
      this.selectedCards = new ArrayList<>();
   }

   static {
      diffCallback = new q.d() {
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

   public static final class FlashcardChooserViewHolder extends RecyclerView.a0 {
      public final FlashcardCheckItemBinding view;

      public FlashcardChooserViewHolder(FlashcardCheckItemBinding view) {
         super(view.c);
         j.e(view, "view");
         this.view = view;
      }
   }
}
