/*
 * Shows community flashcards, binding each BasicFlashcard to the row layout and writing its
 * 1-based position into the row. The list is kept by reference and read, not changed, here.
 */
package app.flashcard.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlashcardBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;

import java.util.List;

import n0.p.b.j;

/**
 * Declared with the raw Adapter type, so onBindViewHolder casts the holder itself.
 */
public final class CommunityFlashcardAdapter extends RecyclerView.Adapter {
   public final List<BasicFlashcard> flashcards;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      FlashcardBinding binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_community_flashcard, parent, false);
      j.d(binding, "binding");
      return new CommunityFlashcardAdapter.CommunityFlashcardViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.flashcards.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CommunityFlashcardViewHolder holder = (CommunityFlashcardViewHolder) viewHolder;
      j.e(holder, "holder");
      // Hands the card to the layout's data binding, which fills the row's fields.
      holder.binding.setFlashcard(this.flashcards.get(position));
      TextView numberView = holder.binding.exampleText;
      j.d(numberView, "holder.view.flashcardCommunityNumber");
      // The label is position + 1, so the first row shows "1" and the tenth shows "10".
      numberView.setText(String.valueOf(position + 1));
   }

   public CommunityFlashcardAdapter(List<BasicFlashcard> flashcards) {
      j.e(flashcards, "flashcards");
      this.flashcards = flashcards;
   }

   public static final class CommunityFlashcardViewHolder extends RecyclerView.ViewHolder {
      public final FlashcardBinding binding;

      public CommunityFlashcardViewHolder(FlashcardBinding view) {
         super(view.getRoot());
         j.e(view, "view");
         this.binding = view;
      }
   }
}
