/*
 * Keeps the chooser fragment's category list in step with an observed value and, on the first
 * delivery only, fills its chip group with one Chip per distinct category. Each chip's tag carries
 * its category, and the empty category gets the "Show all" label. Because chipsAdded is set after
 * the first call, later updates replace the categories but add no chips.
 */
package app.community.founder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.material.chip.Chip;

import java.util.List;


import n0.p.b.j;

public final class CategoryChipsObserver implements androidx.lifecycle.Observer<Object> {
   @Override
   public void onChanged(Object value) {
      // The observed value must be a List of Strings, or this cast or the loop fails.
      List list = (List) value;
      FlashcardChooserFragment chooser = this.chooser;
      j.d(list, "it");
      chooser.categories = list;
      if (!this.chooser.chipsAdded) {
         // distinct removes duplicates first, so ["a", "a", ""] yields two chips: "a" and "Show
         // all".
         for (String category : kotlin.collections.CollectionsKt.distinct(this.chooser.categories)) {
            if (category.length() > 0) {
               ViewGroup chipGroup = FlashcardChooserFragment.getBinding(this.chooser).chipGroup;
               j.d(chipGroup, "binding.flashcardChipGroup");
               Context context = chipGroup.getContext();
               CheckBox chip = new Chip(context, null);
               chip.setText(category);
               chip.setTag(category); // the category the chip filters by (CategoryChipListener)
               FlashcardChooserFragment.getBinding(this.chooser).chipGroup.addView(chip);
            } else {
               // An empty category stands for the "show all" choice.
               ViewGroup chipGroup = FlashcardChooserFragment.getBinding(this.chooser).chipGroup;
               j.d(chipGroup, "binding.flashcardChipGroup");
               Context context = chipGroup.getContext();
               CheckBox chip = new Chip(context, null);
               chip.setText("Show all");
               chip.setTag(category);
               FlashcardChooserFragment.getBinding(this.chooser).chipGroup.addView(chip);
            }
         }
      }

      // This is set even when the list was empty, so an empty first delivery means no chips are
      // ever added.
      this.chooser.chipsAdded = true;
   }

   public final FlashcardChooserFragment chooser;

   public CategoryChipsObserver(FlashcardChooserFragment chooser) {
      this.chooser = chooser;
   }
}
