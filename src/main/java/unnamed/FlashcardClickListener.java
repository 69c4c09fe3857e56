/*
 * Handles the two buttons of the add-custom screen, with an integer kind choosing the action. Kind
 * 0 is the save button, and what it saves depends on the fragment's isEditing and isExample flags.
 * It either updates the current flashcard, creates a new flashcard from the front, back and
 * category inputs, or adds an example to the current card. Kind 1 hides the keyboard and dismisses
 * the fragment. Each write runs as a coroutine on the IO dispatcher in the view model's scope, so
 * the click returns before the database work finishes.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddFlashcardBinding;
import app.notification.NotificationMessage;
import app.account.ui.AddCustomFragment;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;
import app.viewmodel.bottomsheets.FlashcardSearchViewModel;
import app.viewmodel.bottomsheets.InsertExampleRoutine;
import app.viewmodel.bottomsheets.InsertFlashcardRoutine;
import app.viewmodel.bottomsheets.UpdateFlashcardRoutine;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.FlashcardExample;
import com.ralrotec.ralrotec.enums.Preferences;


import java.util.Date;
import java.util.Random;

/**
 * Built with a kind and an AddCustomFragment, and shared by both buttons of that fragment.
 */
public final class FlashcardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves, 1 closes, any other value throws.
     */
    public final int kind;
    /**
     * Always cast to AddCustomFragment, so passing any other object fails at click time.
     */
    public final Object fragment;

    public FlashcardClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddCustomFragment addFragment = (AddCustomFragment) this.fragment;
                // Three cases follow. Editing a non-example updates the card. Not editing and not
                // an example creates a card. Any case where isExample is true adds an example,
                // whatever isEditing says.
                boolean isEditing = addFragment.isEditing;
                AddFlashcardBinding binding;
                if (isEditing && !addFragment.isExample) {
                    // Edit the current flashcard
                    ViewDataBinding viewDataBinding = addFragment.binding;
                    // Each read of binding is checked for null, and the null path throws before
                    // any field is touched. The same pattern repeats for every later binding and
                    // viewModel access.
                    if (viewDataBinding == null) {
                        n0.p.b.j.k("binding");
                        throw null;
                    }
                    View root = viewDataBinding.getRoot();
                    n0.p.b.j.d(root, "binding.root");
                    // The keyboard is hidden before validation, so it closes even when the input
                    // is rejected.
                    ViewUtilsKt.hideKeyboard(root);
                    // Nothing is saved or shown unless validateInput passes; a failed check leaves
                    // the inputs as they are.
                    if (addFragment.validateInput()) {
                        // The existing card object is changed in place: back, category and front
                        // are copied from the inputs before the update is launched.
                        Flashcard flashcard = addFragment.card;
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText backInput = binding.backInput;
                        n0.p.b.j.d(backInput, "binding.backInput");
                        flashcard.setBack(String.valueOf(backInput.getText()));
                        flashcard = addFragment.card;
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        AutoCompleteTextView categoryInput = binding.categoryInput;
                        n0.p.b.j.d(categoryInput, "binding.categoryInput");
                        flashcard.setCategory(categoryInput.getText().toString());
                        flashcard = addFragment.card;
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText frontInput = binding.frontInput;
                        n0.p.b.j.d(frontInput, "binding.frontInput");
                        flashcard.setFront(String.valueOf(frontInput.getText()));
                        FlashcardSearchViewModel flashcardSearchViewModel = addFragment.viewModel;
                        if (flashcardSearchViewModel == null) {
                            n0.p.b.j.k("viewModel");
                            throw null;
                        }
                        Flashcard editedCard = addFragment.card;
                        n0.p.b.j.e(editedCard, "flashcard");
                        // The update runs on the IO dispatcher in the view model's scope. The
                        // notification below is shown right away and does not wait for the update
                        // to finish.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(flashcardSearchViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateFlashcardRoutine(flashcardSearchViewModel, editedCard, null));
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText frontField = binding.frontInput;
                        n0.p.b.j.d(frontField, "binding.frontInput");
                        Editable frontText = frontField.getText();
                        n0.p.b.j.c(frontText);
                        String front = frontText.toString();
                        // Long fronts are shortened for the notification. A 25-character front
                        // becomes its first 20 characters plus "...". Because the test is >= 20, a
                        // front of exactly 20 characters also gets "..." appended even though
                        // nothing was cut.
                        if (front.length() >= 20) {
                            String substring = front.substring(0, 20);
                            n0.p.b.j.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            front = substring + "...";
                        }
                        String description = "'" + front + "' edited";
                        // In this edit case the notification is always shown. The create case
                        // below shows it only when a preference is set.
                        NotificationMessage message = new NotificationMessage(true, "Flashcard edited!", description, null, 8);
                        ((MainActivity) addFragment.requireActivity()).showNotification(message);
                    }
                } else if (!isEditing && !addFragment.isExample) {
                    // Create a new flashcard
                    ViewDataBinding viewDataBinding = addFragment.binding;
                    if (viewDataBinding == null) {
                        n0.p.b.j.k("binding");
                        throw null;
                    }
                    View root = viewDataBinding.getRoot();
                    n0.p.b.j.d(root, "binding.root");
                    ViewUtilsKt.hideKeyboard(root);
                    if (addFragment.validateInput()) {
                        // The new card's ID is 24 characters, each picked by java.util.Random from
                        // the 36 digits and lowercase letters.
                        Random random = new Random();
                        StringBuilder sb = new StringBuilder(24);
                        for (int i = 0; i < 24; i++) {
                            sb.append("0123456789qwertyuiopasdfghjklzxcvbnm".charAt(random.nextInt(36)));
                        }
                        String newId = sb.toString();
                        n0.p.b.j.d(newId, "sb.toString()");
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText frontInput = binding.frontInput;
                        n0.p.b.j.d(frontInput, "binding.frontInput");
                        Editable frontText = frontInput.getText();
                        n0.p.b.j.c(frontText);
                        String front = frontText.toString();
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText backInput = binding.backInput;
                        n0.p.b.j.d(backInput, "binding.backInput");
                        Editable backText = backInput.getText();
                        n0.p.b.j.c(backText);
                        String back = backText.toString();
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        AutoCompleteTextView autoCompleteTextView = binding.categoryInput;
                        n0.p.b.j.d(autoCompleteTextView, "binding.categoryInput");
                        Editable categoryText = autoCompleteTextView.getText();
                        n0.p.b.j.c(categoryText);
                        // Front, back and category come from the inputs. The topic comes from the
                        // fragment, and every other constructor argument is a fixed default.
                        String category = categoryText.toString();
                        String topic = addFragment.topic;
                        Date date = new Date();
                        // Three fresh Date instances are passed; they are created moments apart
                        // and can differ by a few milliseconds.
                        Flashcard flashcard = new Flashcard(newId, front, back, category, "", topic, "Text", "Text", 0, 0, 0, new Date(), date, new Date());
                        FlashcardSearchViewModel flashcardSearchViewModel = addFragment.viewModel;
                        if (flashcardSearchViewModel == null) {
                            n0.p.b.j.k("viewModel");
                            throw null;
                        }
                        n0.p.b.j.e(flashcard, "flashcard");
                        // The insert is launched the same way as the update, on IO in the view
                        // model scope, without waiting for it.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(flashcardSearchViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertFlashcardRoutine(flashcardSearchViewModel, flashcard, null));
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText frontField = binding.frontInput;
                        n0.p.b.j.d(frontField, "binding.frontInput");
                        Editable createdText = frontField.getText();
                        n0.p.b.j.c(createdText);
                        String shortFront = createdText.toString();
                        // Same shortening as in the edit case: 20 characters or more become the
                        // first 20 plus "...".
                        if (shortFront.length() >= 20) {
                            String substring = shortFront.substring(0, 20);
                            n0.p.b.j.d(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            shortFront = substring + "...";
                        }
                        // The "created" notification appears only while the OnboardingAddOrDelete
                        // preference is true.
                        if (PreferenceStore.instance.getBoolean(Preferences.OnboardingAddOrDelete)) {
                            String description = "'" + shortFront + "' created";
                            NotificationMessage message = new NotificationMessage(true, "Flashcard created!", description, null, 8);
                            ((MainActivity) addFragment.requireActivity()).showNotification(message);
                        }
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        // After a create, the three inputs are cleared and the fragment stays
                        // open, so the next card can be typed at once. Each clear is skipped if
                        // getText returns null.
                        android.widget.EditText frontToClear = binding.frontInput;
                        n0.p.b.j.d(frontToClear, "binding.frontInput");
                        Editable frontEditable = frontToClear.getText();
                        if (frontEditable != null) {
                            frontEditable.clear();
                        }
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText backToClear = binding.backInput;
                        n0.p.b.j.d(backToClear, "binding.backInput");
                        Editable backEditable = backToClear.getText();
                        if (backEditable != null) {
                            backEditable.clear();
                        }
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        AutoCompleteTextView categoryToClear = binding.categoryInput;
                        n0.p.b.j.d(categoryToClear, "binding.categoryInput");
                        Editable categoryEditable = categoryToClear.getText();
                        if (categoryEditable != null) {
                            categoryEditable.clear();
                        }
                    }
                } else {
                    // Add an example to the current flashcard
                    if (addFragment.validateInput()) {
                        // Examples get their own random 24-character ID in the same way as cards.
                        Random random = new Random();
                        StringBuilder sb = new StringBuilder(24);
                        for (int i = 0; i < 24; i++) {
                            sb.append("0123456789qwertyuiopasdfghjklzxcvbnm".charAt(random.nextInt(36)));
                        }
                        String newId = sb.toString();
                        n0.p.b.j.d(newId, "sb.toString()");
                        // The parent card's unique ID links the example to it. Category and topic
                        // are copied from that card instead of being read from the inputs.
                        String uniqueID = addFragment.card.getUniqueID();
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        android.widget.EditText frontInput = binding.frontInput;
                        n0.p.b.j.d(frontInput, "binding.frontInput");
                        Editable text = frontInput.getText();
                        n0.p.b.j.c(text);
                        // Only the front input is used as the example text; back and category are
                        // not read in this case.
                        String exampleText = text.toString();
                        String category = addFragment.card.getCategory();
                        String topic = addFragment.card.getTopic();
                        FlashcardExample flashcardExample = new FlashcardExample(newId, uniqueID, exampleText, "", category, "", topic, 0, new Date(), new Date());
                        FlashcardSearchViewModel flashcardSearchViewModel = addFragment.viewModel;
                        if (flashcardSearchViewModel == null) {
                            n0.p.b.j.k("viewModel");
                            throw null;
                        }
                        n0.p.b.j.e(flashcardExample, "flashcardExample");
                        // The example insert is launched on IO in the view model scope, like the
                        // card writes.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(flashcardSearchViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertExampleRoutine(flashcardSearchViewModel, flashcardExample, null));
                        binding = addFragment.binding;
                        if (binding == null) {
                            n0.p.b.j.k("binding");
                            throw null;
                        }
                        // Only the front input is cleared, matching the single field this case
                        // reads.
                        android.widget.EditText frontToClear = binding.frontInput;
                        n0.p.b.j.d(frontToClear, "binding.frontInput");
                        Editable frontEditable = frontToClear.getText();
                        if (frontEditable != null) {
                            frontEditable.clear();
                        }
                    }
                }
                return;
            }
            // Close button: the keyboard is hidden before the fragment is dismissed.
            case 1:

                ViewDataBinding rootBinding = ((AddCustomFragment) this.fragment).binding;
                if (rootBinding == null) {
                    n0.p.b.j.k("binding");
                    throw null;
                }
                View rootView = rootBinding.getRoot();
                n0.p.b.j.d(rootView, "binding.root");
                ViewUtilsKt.hideKeyboard(rootView);
                ((AddCustomFragment) this.fragment).dismiss();
                return;
            // An unknown kind throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
