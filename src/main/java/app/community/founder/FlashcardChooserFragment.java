/*
 * A bottom sheet that lets the user pick flashcards for a topic. It is built through the static
 * factory, which sets the topic, callback and preselected cards before the fragment is attached.
 * onCreateView inflates the binding, restores the topic and pushes it into the view model's topic
 * flow. onViewCreated then wires the click, chip and search listeners and observes the flashcards
 * and categories. Only the topic is saved to the Bundle; callback is set only by the factory, so a
 * fragment recreated without it reaches onAttach with a null callback and dismisses itself.
 */
package app.community.founder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.FlashcardItemListener;
import app.flashcard.adapter.FlashcardChooserAdapter;
import app.ui.binding.FlashcardSearchBinding;
import app.viewmodel.bottomsheets.FlashcardChooserViewModel;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import n0.p.b.j;

import unnamed.ChooserItemClickListener;

public final class FlashcardChooserFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   public static final FlashcardChooserFragment.FlashcardChooserFactory factory;
   /**
    * Starts false and is set by CategoryChipsObserver after its first delivery, so chips are added
    * once per fragment instance.
    */
   public boolean chipsAdded;
   public FlashcardItemListener callback;
   public FlashcardSearchBinding binding;
   public FlashcardChooserViewModel viewModel;
   public FlashcardChooserAdapter adapter;
   /**
    * Preselected cards from the factory, held by reference to the caller's list.
    */
   public List<Flashcard> selectedFlashcards = new ArrayList<>();
   /**
    * Replaced by CategoryChipsObserver on every category delivery.
    */
   public List<String> categories = kotlin.collections.CollectionsKt.emptyList();
   /**
    * Empty until the factory or a saved Bundle supplies a topic.
    */
   public String topic = "";

   /**
    * Static accessor used by the observer classes; binding is assigned only in onCreateView, so
    * callers must run after the view is created.
    */
   public static final FlashcardSearchBinding getBinding(FlashcardChooserFragment fragment) {
      FlashcardSearchBinding binding = fragment.binding;
      if (binding == null) {
         j.k("binding");
      }

      return binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.ralrotec.ralrotec.R.layout.item_list_flashcardchooser, container, false);
      String savedTopic;
      // With a saved "topic" of "Verbs" the result is "Verbs"; with no saved key getString returns
      // the default this.topic; with no Bundle the topic set by the factory stays.
      if (savedInstanceState == null || (savedTopic = savedInstanceState.getString("topic", this.topic)) == null) {
         savedTopic = this.topic;
      }
      this.topic = savedTopic;

      // ViewModelProvider(this) scopes the view model to this fragment, so it and its topic flow
      // survive configuration changes.
      ViewModel model = new ViewModelProvider(this).get(FlashcardChooserViewModel.class);
      j.d(model, "ViewModelProvider(this).…serViewModel::class.java)");
      FlashcardChooserViewModel viewModel = (FlashcardChooserViewModel) model;
      this.viewModel = viewModel;
      if (viewModel == null) {
         j.k("viewModel");
      }

      // The topic reaches the view model here, before onViewCreated registers the flashcard and
      // category observers.
      viewModel.getTopicFlow().setValue(this.topic);
      ViewDataBinding binding = this.binding;
      if (binding == null) {
         j.k("binding");
      }

      View root = binding.getRoot();
      j.d(root, "binding.root");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      j.e(view, "view");
      FlashcardSearchBinding binding = this.binding;
      if (binding == null) {
         j.k("binding");
      }

      binding.iconView.setOnClickListener(new ChooserItemClickListener(0, this));
      binding = this.binding;
      if (binding == null) {
         j.k("binding");
      }

      binding.chipGroup.setOnCheckedChangeListener(new CategoryChipListener(this));
      binding = this.binding;
      if (binding == null) {
         j.k("binding");
      }

      TextView searchInput = binding.inputEditText;
      j.d(searchInput, "binding.flashcardSearchInput");
      searchInput.addTextChangedListener(new FlashcardSearchWatcher(this));
      binding = this.binding;
      if (binding == null) {
         j.k("binding");
      }

      binding.actionButton.setOnClickListener(new ChooserItemClickListener(1, this));
      FlashcardChooserViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         j.k("viewModel");
      }

      // Observing with the view lifecycle owner removes these observers when the view is
      // destroyed, so a recreated view does not stack duplicates.
      viewModel.getFlashcards().observe(this.getViewLifecycleOwner(), new FlashcardListObserver(this));
      viewModel = this.viewModel;
      if (viewModel == null) {
         j.k("viewModel");
      }

      viewModel.getCategoriesLiveData().observe(this.getViewLifecycleOwner(), new CategoryChipsObserver(this));
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      j.e(outState, "outState");
      super.onSaveInstanceState(outState);
      // Stored under the same "topic" key that onCreateView reads back.
      outState.putString("topic", this.topic);
   }

   @Override
   public void onAttach(Context context) {
      j.e(context, "context");
      super.onAttach(context);
      // Without a callback the chooser cannot report a selection, so it closes itself.
      if (this.callback == null) {
         this.dismiss();
      }

   }

   static {
      factory = new FlashcardChooserFragment.FlashcardChooserFactory(null);
   }

   public static final class FlashcardChooserFactory {
      public FlashcardChooserFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }

      /**
       * Fields are set directly rather than through an arguments Bundle, and selectedFlashcards
       * keeps the caller's list reference.
       */
      public final FlashcardChooserFragment newInstance(String topic, FlashcardItemListener callback, List<Flashcard> selectedFlashcards) {
         j.e(topic, "topic");
         j.e(callback, "callback");
         j.e(selectedFlashcards, "selectedFlashcards");
         FlashcardChooserFragment fragment = new FlashcardChooserFragment();
         fragment.topic = topic;
         fragment.callback = callback;
         fragment.selectedFlashcards = selectedFlashcards;
         return fragment;
      }
   }
}
