/*
 * Reacts to a new paged list of examples by showing its size in the example bottom sheet's counter
 * and handing the list to the fragment's example adapter. A null list shows 0 and is still
 * submitted. The adapter must be set before the first change; otherwise an uninitialized-property
 * exception is thrown.
 */
package app.quiz.nav;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.ralrotec.ralrotec.ui.CardListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExampleListObserver implements Observer<PagedList> {
  public final CardListFragment fragment;

  public ExampleListObserver(CardListFragment cardListFragment) {
    this.fragment = cardListFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(PagedList pagedList) {
    TextView textView = CardListFragment.getBinding(this.fragment).exampleBottomSheet.exampleBarNumber;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.exampleBottomSheet.exampleBarNumber");
    textView.setText(String.valueOf(pagedList != null ? pagedList.size() : 0));
    PagedListAdapter exampleAdapter = this.fragment.flashcardExampleAdapter;
    if (exampleAdapter != null) {
      exampleAdapter.submitList(pagedList);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("flashcardExampleAdapter");
      throw null;
    }
  }
}
