/*
 * Handles the clicks on the community "create post" screen, where one listener class serves
 * several buttons and an integer picks the action to run against the same
 * CommunityCreatePostFragment. Index 0 opens the guidelines page, 1 resets the form's loading
 * state, 3 to 5 switch the post type in the view model, and 6 opens the flashcard chooser. Index 2
 * submits the post. It checks login and username, then validates the form fields in order, and
 * only when every check passes builds a Post and hands it to a background coroutine that writes it
 * to Firestore.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.CreateFormBinding;
import app.ui.binding.DialogBinding;
import app.util.PreferenceStore;
import app.account.ui.RegisterUsernameDialog;
import app.community.founder.FlashcardChooserFragment;
import app.ui.community.CommunityState;
import app.ui.community.CreateCommunityPostJob;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;
import com.ralrotec.ralrotec.entity.firestore.Post;
import com.ralrotec.ralrotec.enums.LoadingStates;
import com.ralrotec.ralrotec.enums.PostType;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.community.CommunityCreatePostFragment;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public final class CommunityPostClickListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs: 0 to 6, and any other value throws.
     */
    public final int i;
    /**
     * The screen the action works on; each branch casts it to CommunityCreatePostFragment.
     */
    public final Object obj;

    public CommunityPostClickListener(int i, Object obj) {
        this.i = i;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.i;
        if (i != 0) {
            switch (i) {
                case 1: {
                    CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this.obj;
                    fragment.loadingState = LoadingStates.NotStarted;
                    CreateFormBinding binding = fragment.binding;
                    // Reads back the field that was just set and pushes it into the binding, so
                    // the form shows the NotStarted state again.
                    binding.setLoadingState(((CommunityCreatePostFragment) this.obj).loadingState);
                    return;
                }
                case 2:
                    // A Firebase Auth user is required first; the fragment's own currentUser is
                    // checked again separately at the end of validation.
                    if (com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).getCurrentUser() == null) {
                        Toast.makeText(((CommunityCreatePostFragment) this.obj).requireContext(), "You must log in to post.", Toast.LENGTH_LONG).show();
                    } else if (PreferenceStore.instance.getFlag(Preferences.GmailSignUsernamePending) || Objects.equals(((CommunityCreatePostFragment) this.obj).userData.getUsername(), "Offline user")) {
                        // A pending username from Google sign-in, or the "Offline user"
                        // placeholder name, sends the user to pick a username instead of posting.
                        // With parentFlow set to null, the dialog is not tied to any follow-up
                        // flow.
                        RegisterUsernameDialog registerUsernameDialog = new RegisterUsernameDialog();
                        registerUsernameDialog.parentFlow = null;
                        registerUsernameDialog.show(((CommunityCreatePostFragment) this.obj).getParentFragmentManager(), "UsernameCreation");
                    } else {
                        CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this.obj;
                        boolean isValid = true;
                        // The checks run in a fixed order: title, category, description,
                        // flashcards for packages, update notes for updates, then the logged-in
                        // user. The first failure sets isValid to false and skips the rest, so at
                        // most one field error is raised per click. Each field that passes clears
                        // its own earlier error, but fields after a failure keep whatever error
                        // they showed before.
                        validation:
                        {
                            CharSequence titleText = fragment.binding.postTitleInput.getText();
                            if (titleText == null || titleText.length() == 0) {
                                TextInputLayout titleLayout = fragment.binding.postTitleInputLayout;
                                titleLayout.setError("You must include a title");
                                isValid = false;
                            } else {
                                TextInputLayout titleLayout = fragment.binding.postTitleInputLayout;
                                titleLayout.setError(null);
                                CharSequence categoryText = fragment.binding.postCategoryInput.getText();
                                if (categoryText == null || categoryText.length() == 0) {
                                    TextInputLayout categoryLayout = fragment.binding.postCategoryInputLayout;
                                    categoryLayout.setError("You must include a category");
                                    isValid = false;
                                } else {
                                    TextInputLayout categoryLayout = fragment.binding.postCategoryInputLayout;
                                    categoryLayout.setError(null);
                                    CharSequence descriptionText = fragment.binding.postDescriptionInput.getText();
                                    if (descriptionText == null || descriptionText.length() == 0) {
                                        TextInputLayout descriptionLayout = fragment.binding.postDescriptionInputLayout;
                                        descriptionLayout.setError("You must include a short description");
                                        isValid = false;
                                    } else {
                                        TextInputLayout descriptionLayout = fragment.binding.postDescriptionInputLayout;
                                        descriptionLayout.setError(null);
                                        CommunityState viewModel = fragment.viewModel;
                                        // A Package post must carry at least one selected
                                        // flashcard; a null or empty selection counts as none.
                                        if (viewModel.postType.getValue() == PostType.Package) {
                                            Collection selected = fragment.viewModel.selectedFlashcards.getValue();
                                            if (selected == null || selected.isEmpty()) {
                                                // A package post needs flashcards: point the user at the add-flashcards button
                                                ArrayList<com.takusemba.spotlight.Target> targets = new ArrayList<>();
                                                Context context = fragment.requireContext();
                                                FrameLayout container = new FrameLayout(context);
                                                // The container is only a parent for layout
                                                // parameters; with attachToRoot false, the inflated
                                                // overlay is not added to it.
                                                DialogBinding targetBinding = androidx.databinding.DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.layout_target, container, false);
                                                com.takusemba.spotlight.Target.Builder targetBuilder = new com.takusemba.spotlight.Target.Builder();
                                                LinearLayout addFlashcards = fragment.binding.postAddFlashcards;
                                                targetBuilder.setAnchor(addFlashcards);
                                                long defaultShapeDuration = com.takusemba.spotlight.shape.RoundedRectangle.DEFAULT_DURATION;
                                                LinearLayout addFlashcardsForHeight = fragment.binding.postAddFlashcards;
                                                float height = addFlashcardsForHeight.getHeight();
                                                LinearLayout addFlashcardsForWidth = fragment.binding.postAddFlashcards;
                                                float width = addFlashcardsForWidth.getWidth();
                                                // The highlight is a rounded rectangle sized to the
                                                // add-flashcards button's current measured height
                                                // and width, with a 12 corner radius.
                                                targetBuilder.setShape(new com.takusemba.spotlight.shape.RoundedRectangle(height, width, 12.0F));
                                                View overlay = targetBinding.getRoot();
                                                targetBuilder.setOverlay(overlay);
                                                // The target listener gets both the fragment and the
                                                // overlay binding, so it can react when the
                                                // spotlight reaches or leaves the button.
                                                targetBuilder.setOnTargetListener(new app.community.callbacks.FlashcardSelectionListener(fragment, targetBinding));
                                                targets.add(targetBuilder.build());
                                                long defaultSpotlightDuration = com.takusemba.spotlight.Spotlight.Builder.DEFAULT_DURATION;
                                                FragmentActivity activity = fragment.requireActivity();
                                                com.takusemba.spotlight.Spotlight.Builder spotlightBuilder = new com.takusemba.spotlight.Spotlight.Builder(activity);
                                                spotlightBuilder.setTargets(targets);
                                                spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground);
                                                // Fixes the spotlight animation at 200 ms instead of
                                                // the library default.
                                                spotlightBuilder.setDuration(200L);
                                                spotlightBuilder.setAnimation(new DecelerateInterpolator(2.0F));
                                                com.takusemba.spotlight.Spotlight spotlight = spotlightBuilder.build();
                                                spotlight.start();
                                                // The dismiss button is wired only after start()
                                                // because it needs the built Spotlight instance to
                                                // close.
                                                targetBinding.dismissButton.setOnClickListener(new app.community.callbacks.DialogConfirmClickListener(spotlight));
                                                isValid = false;
                                                // Jumps past all remaining checks; posting is
                                                // blocked while the user is shown where to add
                                                // flashcards.
                                                break validation;
                                            }
                                        }
                                        // Update posts also require update notes; other post types
                                        // skip this check.
                                        if (fragment.viewModel.postType.getValue() == PostType.Update) {
                                            CharSequence updatesText = fragment.binding.postUpdatesTextInput.getText();
                                            if (updatesText == null || updatesText.length() == 0) {
                                                TextInputLayout updatesLayout = fragment.binding.postUpdatesTextInputLayout;
                                                updatesLayout.setError("You must include update notes");
                                                isValid = false;
                                                break validation;
                                            }
                                            TextInputLayout updatesLayout = fragment.binding.postUpdatesTextInputLayout;
                                            updatesLayout.setError(null);
                                        }
                                        // All field checks have passed here, but a missing
                                        // fragment user still blocks the post with a toast.
                                        if (fragment.currentUser == null) {
                                            Toast.makeText(fragment.requireContext(), "You are not logged in into an account!", Toast.LENGTH_LONG).show();
                                            isValid = false;
                                        }
                                    }
                                }
                            }
                        }
                        if (isValid) {
                            LoadingStates loadingStates = LoadingStates.Loading;
                            fragment.loadingState = loadingStates;
                            CreateFormBinding binding = fragment.binding;
                            // The form switches to Loading before the write starts; nothing in
                            // this method sets it back.
                            binding.setLoadingState(loadingStates);
                            CollectionReference communityCollection = fragment.firestore.collection("Community");
                            String currentTopic = fragment.currentTopic;
                            Locale locale = Locale.ROOT;
                            // The target path is Community/<topic>/Posts, with the topic
                            // lowercased under Locale.ROOT so device language rules don't change
                            // the letters. For example, "Biology" gives Community/biology/Posts.
                            CollectionReference postCollection = communityCollection.document(currentTopic.toLowerCase(locale)).collection("Posts");
                            CommunityState viewModel = fragment.viewModel;
                            List flashcards;
                            if (viewModel.selectedFlashcards.getValue() != null) {
                                Iterable<Flashcard> selected = fragment.viewModel.selectedFlashcards.getValue();
                                // Each selected Flashcard is copied into a BasicFlashcard holding
                                // its id, front, back, category, subcategory and topic. The list
                                // is presized to the selection's size, or 10 when the value isn't
                                // a Collection. A null selection becomes an empty list.
                                ArrayList<BasicFlashcard> basicFlashcards = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selected, 10));
                                flashcards = basicFlashcards;
                                for (Flashcard flashcard : selected) {
                                    basicFlashcards.add(new BasicFlashcard(flashcard.getUniqueID(), flashcard.getFront(), flashcard.getBack(), flashcard.getCategory(), flashcard.getSubcategory(), flashcard.getTopic()));
                                }
                            } else {
                                flashcards = kotlin.collections.CollectionsKt.emptyList();
                            }
                            // Keep one flashcard per category to count the distinct categories
                            HashSet<String> seenCategories = new HashSet<>();
                            ArrayList<Object> distinctCategories = new ArrayList<>();
                            // HashSet.add returns false for a category already seen, so only the
                            // first card of each category is kept. Categories [A, B, A] keep two
                            // cards, so categoryCount is 2.
                            for (Object flashcard : flashcards) {
                                if (seenCategories.add(((BasicFlashcard) flashcard).getCategory())) {
                                    distinctCategories.add(flashcard);
                                }
                            }
                            // Random 24-character post id
                            Random random = new Random();
                            String alphabet = "0123456789qwertyuiopasdfghjklzxcvbnm";
                            StringBuilder sb = new StringBuilder(24);
                            // Each of the 24 characters is drawn from the 36-symbol alphabet, and
                            // nextInt(36) yields 0 to 35, which covers every index of the alphabet
                            // exactly.
                            for (int index = 0; index < 24; index++) {
                                sb.append(alphabet.charAt(random.nextInt(36)));
                            }
                            String postId = sb.toString();
                            String topicName = fragment.currentTopic;
                            Locale rootLocale = Locale.ROOT;
                            String topic = topicName.toLowerCase(rootLocale);
                            // Validation has already ensured the title, description and category
                            // are non-empty, so String.valueOf is given real text here.
                            String title = String.valueOf(fragment.binding.postTitleInput.getText());
                            String description = String.valueOf(fragment.binding.postDescriptionInput.getText());
                            FirebaseUser currentUser = fragment.currentUser;
                            String uid = currentUser.getUid();
                            String username = fragment.userData.getUsername();
                            String profileIcon = fragment.userData.getProfileIcon();
                            int flashcardCount = flashcards.size();
                            int categoryCount = distinctCategories.size();
                            String postTypeName = fragment.viewModel.postType.getValue().name();
                            String category = String.valueOf(fragment.binding.postCategoryInput.getText());
                            Locale defaultLocale = Locale.getDefault();
                            // Records only the device's default language code, such as "en", not
                            // the full locale.
                            String language = defaultLocale.getLanguage();
                            // The flashcard and category counts come from the lists built above,
                            // and the creation time is the moment of the click.
                            Post post = new Post(postId, topic, title, description, uid, username, profileIcon, false, false, false, flashcardCount, categoryCount, 0, flashcards, null, 0, postTypeName, category, language, null, new Date(), 545280, null);
                            if (fragment.viewModel.postType.getValue() == PostType.Update) {
                                // For update posts the notes text is parsed into the post and the
                                // topic field is replaced with "Updates". The Firestore path was
                                // already built from currentTopic, so the post still goes under
                                // that topic's Posts collection.
                                post.parseUpdatesToPair(String.valueOf(fragment.binding.postUpdatesTextInput.getText()));
                                post.setTopic("Updates");
                            }
                            CommunityState postViewModel = fragment.viewModel;
                            // The write runs on the IO dispatcher inside the view model's scope,
                            // so it is cancelled with the view model rather than with this click
                            // or the fragment view.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(postViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateCommunityPostJob(postViewModel, post, postCollection, null));
                        }
                    }
                    return;
                case 3:
                    // The post-type choice lives in the view model's LiveData, which drives the
                    // validation rules above (Package and Update add extra checks).
                    CommunityCreatePostFragment.getViewModel((CommunityCreatePostFragment) this.obj).postType.setValue(PostType.Standard);
                    return;
                case 4:
                    CommunityCreatePostFragment.getViewModel((CommunityCreatePostFragment) this.obj).postType.setValue(PostType.Package);
                    return;
                case 5:
                    CommunityCreatePostFragment.getViewModel((CommunityCreatePostFragment) this.obj).postType.setValue(PostType.Update);
                    return;
                case 6: {
                    // A null selection and an empty selection are treated alike.
                    Collection collection = CommunityCreatePostFragment.getViewModel((CommunityCreatePostFragment) this.obj).selectedFlashcards.getValue();
                    boolean isEmpty = collection == null || collection.isEmpty();
                    FlashcardChooserFragment.FlashcardChooserFactory flashcardChooserFactory = FlashcardChooserFragment.factory;
                    androidx.fragment.app.DialogFragment chooser;
                    if (isEmpty) {
                        CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this.obj;
                        // With nothing selected, the chooser starts from a fresh empty list;
                        // otherwise it receives the current selection list itself.
                        chooser = flashcardChooserFactory.newInstance(fragment.currentTopic, fragment, new ArrayList<>());
                    } else {
                        CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this.obj;
                        String topic = fragment.currentTopic;
                        CommunityState viewModel = fragment.viewModel;
                        List<Flashcard> selected = viewModel.selectedFlashcards.getValue();
                        chooser = flashcardChooserFactory.newInstance(topic, fragment, selected);
                    }
                    chooser.show(((CommunityCreatePostFragment) this.obj).getParentFragmentManager(), "FlashcardChooser");
                    return;
                }
                default:
                    throw null;
            }
        } else {
            // Opens the guidelines web page with an ACTION_VIEW intent, which the system hands to
            // whatever app handles that link.
            Fragment fragment = (CommunityCreatePostFragment) this.obj;
            Uri parse = Uri.parse("https://community-rules.example/guidelines");
            fragment.startActivity(new Intent("android.intent.action.VIEW", parse));
        }
    }
}
