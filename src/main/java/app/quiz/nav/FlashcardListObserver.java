/*
 * Applies each new flashcard list to the card list screen. The list goes to the adapter, the first
 * card is selected once when the spotlight flag asks for it, and the progress bar is replaced by
 * the list. Stored preferences then decide whether the onboarding spotlight starts. Failures in
 * the selection and in the spotlight are both caught within this method.
 */
package app.quiz.nav;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.util.PreferenceStore;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.CardListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FlashcardListObserver implements Observer<List<Flashcard>> {
  public final CardListFragment fragment;

  public FlashcardListObserver(CardListFragment cardListFragment) {
    this.fragment = cardListFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(List<Flashcard> list) {
    List<Flashcard> cards = list;
    ListAdapter adapter = this.fragment.flashcardAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("flashcardAdapter");
      throw null;
    }
    // A null list is passed on unchanged, and ListAdapter treats null as an empty list.
    adapter.submitList(cards);
    if (this.fragment.isSpotlightEnabled && list != null && !list.isEmpty()) {
      try {
        // The flag is cleared before the selection is tried, so the first card is auto-selected at
        // most once, even if the selection throws.
        this.fragment.isSpotlightEnabled = false;
        Flashcard flashcard = (Flashcard) kotlin.collections.CollectionsKt.first(cards);
        CardListFragment.getViewModel(this.fragment).getSelectedFlashcard().setValue(flashcard);
      } catch (Exception exc) {
      }
    }
    ProgressBar progressBar = CardListFragment.getBinding(this.fragment).contentProgressbar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.contentProgressbar");
    progressBar.setVisibility(android.view.View.GONE);
    ViewGroup recyclerView = CardListFragment.getBinding(this.fragment).recyclerview;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerview");
    recyclerView.setVisibility(android.view.View.VISIBLE);
    PreferenceStore preferenceStore = PreferenceStore.instance;
    // This runs only when at least one of the two onboarding steps is still unset, onboarding is
    // on and the layout setting is 0. For example, AddOrDelete set, AddCustom unset, OnboardingOn
    // set and layout 0 show the spotlight, while layout 1 never does.
    if ((!preferenceStore.getFlag(Preferences.OnboardingAddOrDelete) || !preferenceStore.getFlag(Preferences.OnboardingAddCustom)) && preferenceStore.getFlag(Preferences.OnboardingOn) && preferenceStore.getFlashcardInt(Preferences.FlashcardLayout) == 0) {
      try {
        CardListFragment fragment = this.fragment;
        boolean z = list == null || list.isEmpty();
        CardListFragment.showOnboardingSpotlight(fragment, z);
      } catch (Exception e) {
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        StringBuilder message = new StringBuilder("Error showing spotlight in card list. ");
        message.append(e.getMessage());
        crashlytics.log(message.toString());
      }
    }
  }
}
