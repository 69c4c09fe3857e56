/*
 * Handles a tap on a flashcard row. It reads the checkbox, copies that state into the shared
 * boolean holder and the row's selected look, then takes one of two paths. If checked, it adds the
 * card to the adapter's selectedCards and calls onItemClick; if unchecked, it removes the card and
 * calls onItemLongClick.
 */
package app.flashcard.adapter;

import android.view.View;
import android.widget.CheckBox;

import app.callback.FlashcardItemListener;

import com.ralrotec.ralrotec.entity.Flashcard;

import n0.p.b.j;
import kotlin.jvm.internal.Ref;

public final class FlashcardClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      Ref.BooleanRef checkedState = this.checkedState;
      CheckBox checkBox = this.holder.view.checkBox;
      j.d(checkBox, "holder.view.itemCheckbox");
      // The checkbox is read after the tap has toggled it, so its current value decides which
      // branch runs below.
      checkedState.element = checkBox.isChecked();
      this.holder.view.setSelected(this.checkedState.element);
      CheckBox currentCheckBox = this.holder.view.checkBox;
      j.d(currentCheckBox, "holder.view.itemCheckbox");
      if (currentCheckBox.isChecked()) {
         FlashcardItemListener callback = this.adapter.callback;
         // With no callback set, only selectedCards changes.
         if (callback != null) {
            callback.onItemClick(this.flashcard);
         }

         this.adapter.selectedCards.add(this.flashcard);
      } else {
         // Unchecking is reported through onItemLongClick, not through a separate deselect call.
         FlashcardItemListener callback = this.adapter.callback;
         if (callback != null) {
            callback.onItemLongClick(this.flashcard);
         }

         this.adapter.selectedCards.remove(this.flashcard);
      }

   }

   public final FlashcardChooserAdapter adapter;
   public final Ref.BooleanRef checkedState;
   public final FlashcardChooserAdapter.FlashcardChooserViewHolder holder;
   public final Flashcard flashcard;

   public FlashcardClickListener(FlashcardChooserAdapter adapter, Ref.BooleanRef checkedState, FlashcardChooserAdapter.FlashcardChooserViewHolder holder, Flashcard flashcard) {
      this.adapter = adapter;
      this.checkedState = checkedState;
      this.holder = holder;
      this.flashcard = flashcard;
   }
}
