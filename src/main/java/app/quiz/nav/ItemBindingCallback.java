/*
 * Handles a click on a card list item. It finds the item's data binding, records the item's
 * position in the fragment's pendingPosition, and publishes the bound flashcard as the selected
 * flashcard in the fragment's view model.
 */
package app.quiz.nav;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlashcardPracticeBinding;
import app.ui.callbacks.ViewClickListener;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.ui.CardListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemBindingCallback implements ViewClickListener {
  public final CardListItemOwner owner;

  public ItemBindingCallback(CardListItemOwner cardListItemOwner) {
    this.owner = cardListItemOwner;
  }

  @Override // app.ui.callbacks.ViewClickListener
  public void onClick(View view) {
    if (view != null) {
      Flashcard flashcard = null;
      FlashcardPracticeBinding flashcardPracticeBinding = null;
      // A view with no binding, or with a binding of another type, leaves the binding null instead
      // of failing, because the exception is swallowed.
      try {
        flashcardPracticeBinding = (FlashcardPracticeBinding) androidx.databinding.DataBindingUtil.getBinding(view);
      } catch (Exception e) {
      }
      CardListFragment cardListFragment = this.owner.fragment;
      // The position falls back to 0 when there is no binding or the RecyclerView has no layout
      // manager.
      int i = 0;
      if (flashcardPracticeBinding != null) {
        RecyclerView recyclerView = CardListFragment.getBinding(cardListFragment).recyclerview;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerview");
        if (recyclerView.getLayoutManager() != null) {
          RecyclerView recyclerView2 = CardListFragment.getBinding(this.owner.fragment).recyclerview;
          Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerview");
          RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
          Intrinsics.checkNotNull(layoutManager);
          // The layout manager resolves the adapter position of the flip view inside the list.
          i = layoutManager.getPosition(flashcardPracticeBinding.flipView);
        }
      }
      // Written even when no binding was found, so a click on an unbound view resets the pending
      // position to 0.
      cardListFragment.pendingPosition = i;
      if (flashcardPracticeBinding != null) {
        flashcard = flashcardPracticeBinding.flashcard;
      }
      // Only a non-null flashcard is published; otherwise the selection keeps its previous value.
      if (flashcard != null) {
        CardListFragment.getViewModel(this.owner.fragment).getSelectedFlashcard().setValue(flashcard);
      }
    }
  }
}
