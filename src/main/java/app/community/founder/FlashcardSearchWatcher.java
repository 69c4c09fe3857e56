/*
 * Feeds the chooser's search box into its view model. After each edit, the whole current text is
 * written to the view model's query flow, so anything observing that flow sees the latest query.
 */
package app.community.founder;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.bottomsheets.FlashcardChooserViewModel;


import n0.p.b.j;

public final class FlashcardSearchWatcher implements TextWatcher {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      FlashcardChooserViewModel viewModel = this.chooser.viewModel;
      if (viewModel == null) {
         j.k("viewModel");
      }

      kotlinx.coroutines.flow.MutableStateFlow<String> queryFlow = viewModel.getQueryFlow();
      String query;
      // A null Editable, or one whose text converts to null, is sent as an empty query.
      if (s == null || (query = s.toString()) == null) {
         query = "";
      }

      queryFlow.setValue(query);
   }

   public final FlashcardChooserFragment chooser;

   public FlashcardSearchWatcher(FlashcardChooserFragment chooser) {
      this.chooser = chooser;
   }
}
