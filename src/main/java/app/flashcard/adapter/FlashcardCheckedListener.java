/*
 * Stops a chosen flashcard from being unchecked through its checkbox. When the box turns off for a
 * card held in the adapter's preselected or selectedCards collections, the listener records the
 * state as checked and keeps the row selected.
 */
package app.flashcard.adapter;

import android.widget.CompoundButton;

import com.ralrotec.ralrotec.entity.Flashcard;

import kotlin.jvm.internal.Ref;

public final class FlashcardCheckedListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // A card that is already chosen cannot be unchecked this way; the box is set back.
      if (!isChecked && (this.adapter.preselected.contains(this.flashcard) || this.adapter.selectedCards.contains(this.flashcard))) {
         // This is written through the mutable holder that was passed in, so any code sharing that
         // holder reads the card as still checked.
         this.checkedState.element = true;
         this.holder.view.setSelected(true);
      }

   }

   public final FlashcardChooserAdapter adapter;
   public final Flashcard flashcard;
   public final Ref.BooleanRef checkedState;
   public final FlashcardChooserAdapter.FlashcardChooserViewHolder holder;

   public FlashcardCheckedListener(FlashcardChooserAdapter adapter, Flashcard flashcard, Ref.BooleanRef checkedState, FlashcardChooserAdapter.FlashcardChooserViewHolder holder) {
      this.adapter = adapter;
      this.flashcard = flashcard;
      this.checkedState = checkedState;
      this.holder = holder;
   }
}
