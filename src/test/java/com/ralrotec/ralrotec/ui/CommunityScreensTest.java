/*
 * Drives the community screens of a Robolectric-launched MainActivity end to end, calling Firebase
 * Auth and Firestore directly to seed and check data. Each test first builds a signed-in user with
 * signedIn, which launches the app, waits for the local Userdata row and then sets the topic,
 * username and cards on the IO thread. feed then opens the community tab and waits for an expected
 * number of posts. Results of clicks arrive asynchronously, so every step that starts work is
 * followed by idling the main looper or by polling with OnboardingTest.waitUntil or waitFor.
 * Teardown signs out and closes every launched activity and the database.
 */
package com.ralrotec.ralrotec.ui;

import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ralrotec.ralrotec.ui.OnboardingTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.community.founder.FlashcardChooserFragment;
import app.flashcard.adapter.FlashcardChooserAdapter;
import app.viewmodel.VmTestSupport;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;
import com.ralrotec.ralrotec.entity.firestore.Post;
import com.ralrotec.ralrotec.ui.community.CommunityCreatePostFragment;
import com.ralrotec.ralrotec.ui.community.CommunityFragment;
import com.ralrotec.ralrotec.ui.community.CommunityPostDetailFragment;
import com.ralrotec.ralrotec.ui.community.adapters.FirestorePagingAdapterHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The community tab from MainActivity: posting a package, the feed and its filter, downloading, the post's detail.
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest {
    /**
     * Per-test setup is delegated to ProfileScreensTest.onboardingSeen; a throwaway instance is
     * created because that method is an instance method.
     */
    @Before
    public void onboardingSeen() {
        new ProfileScreensTest().onboardingSeen();
    }

    @After
    public void tearDown() {
        // Signing out first keeps one test's Firebase user from carrying into the next test;
        // closeAll then destroys the launched activities, clears every table and closes the
        // database.
        FirebaseAuth.getInstance().signOut();
        OnboardingTest.closeAll();
    }

    /**
     * Returns the nav host fragment's primary navigation fragment. Callers cast the result to the
     * screen they expect, so a ClassCastException means navigation landed somewhere else.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragNavHost).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // the app as launched, its user signed in with a username and on the topic, holding the given cards
    private MainActivity signedIn(String email, String username, String topic, Flashcard... cards) throws Exception {
        // The Userdata row may not exist right after launch, so the test polls until it does
        // before reading and changing it.
        MainActivity activity = OnboardingTest.launch();
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        OnboardingTest.waitFor(true, () -> database.getFlashcardExampleDao().getUserdata() != null);
        // Creates the Firebase account with a fixed password, then writes a default
        // UserConfigurations document under Users/<uid>.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        FirebaseFirestore.getInstance().collection("Users").document(FirebaseAuth.getInstance().getCurrentUser().getUid()).set(new com.ralrotec.ralrotec.entity.firestore.UserConfigurations());
        // onIo returns the callable's result, so these writes are finished before the activity is
        // returned. The cards array may be empty, as in the Latin test.
        VmTestSupport.onIo(() -> {
            Userdata user = database.getFlashcardExampleDao().getUserdata();
            user.setCurrentTopic(topic);
            user.setUsername(username);
            database.userdataDao().update(user);
            database.flashcardDao().insertAll(cards);
            return null;
        });
        return activity;
    }

    /**
     * Builds an unsaved card in category Numbers; a test that needs another category changes it
     * afterwards, as the Greek test does with its uncategorised card.
     */
    private static Flashcard card(String topic, String front, String back) {
        Flashcard card = new Flashcard();
        card.setTopic(topic);
        card.setCategory("Numbers");
        card.setFront(front);
        card.setBack(back);
        return card;
    }

    /**
     * Waits until the adapter is set and exactly posts rows are laid out, for example 1 for the
     * single seeded Greek post. It then checks that the header shows the topic as the user typed
     * it ("Greek") and that the add button is visible.
     */
    private static CommunityFragment feed(MainActivity activity, String topic, int posts) throws Exception {
        CommunityFragment feed = ProfileScreensTest.open(activity, R.id.communityFragment);
        waitUntil(() -> feed.binding.itemRecycler.getAdapter() != null && feed.binding.itemRecycler.getChildCount() == posts);
        assertShown(feed.binding.communityCreateName);
        assertEquals(topic, feed.binding.communityCreateName.getText().toString());
        assertShown(feed.binding.addFab);
        return feed;
    }

    /**
     * Reads Community/<community>/Posts straight from Firestore into a mutable list. Ids are lower
     * case: the post created under topic "Greek" is looked up under "greek".
     */
    private static List<DocumentSnapshot> posts(String community) {
        return new ArrayList<>(FirebaseFirestore.getInstance().collection("Community").document(community).collection("Posts").get().getResult().getDocuments());
    }

    @Test
    public void aPackageOfThreeCardsIsPostedAndTheFeedListsAndFiltersIt() throws Exception {
        // Three cards in Numbers and one with an empty category make the chooser's filters differ:
        // Show all gives 4 and Numbers gives 3.
        Flashcard uncategorised = card("Greek", "pente", "five");
        uncategorised.setCategory("");
        MainActivity activity = signedIn("ana@example.com", "ana", "Greek",
                card("Greek", "ena", "one"), card("Greek", "dio", "two"), card("Greek", "tria", "three"), uncategorised);
        // A package post in category Food is seeded, so the feed starts with 1 row and the later
        // Numbers filter must hide it.
        Post other = new Post();
        other.setId("other");
        other.setTopic("greek");
        other.setPostType("Package");
        other.setCategory("Food");
        FirebaseFirestore.getInstance().collection("Community").document("greek").collection("Posts").document("other").set(other);

        // Idling after the click lets navigation to the create screen finish before screen() reads
        // it.
        feed(activity, "Greek", 1).binding.addFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityCreatePostFragment create = (CommunityCreatePostFragment) screen(activity);
        for (android.view.View view : new android.view.View[] {create.binding.postTitleInput, create.binding.postCategoryInput, create.binding.postDescriptionInput, create.binding.postAddFlashcards}) {
            assertShown(view);
        }
        create.binding.postTitleInput.setText("Numbers one to three");
        create.binding.postCategoryInput.setText("Numbers");
        create.binding.postDescriptionInput.setText("The first three numbers");
        create.binding.postAddFlashcards.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is found by its "FlashcardChooser" tag in the create screen's parent
        // fragment manager.
        FlashcardChooserFragment chooser = (FlashcardChooserFragment) create.getParentFragmentManager().findFragmentByTag("FlashcardChooser");
        RecyclerView cards = chooser.binding.recyclerView;
        // Waits for all 4 cards and exactly 2 chips, so the empty category gets no chip of its
        // own.
        waitUntil(() -> chooser.adapter != null && chooser.adapter.getItemCount() == 4 && chooser.binding.chipGroup.getChildCount() == 2);
        // the category chips filter the cards: "Numbers", "Show all" again, then "Numbers" to choose from
        android.view.ViewGroup chips = chooser.binding.chipGroup;
        for (String category : new String[] {"Numbers", "Show all", "Numbers"}) {
            // Show all sits at index 0 and Numbers at index 1, so the loop clicks 1, 0, 1 and
            // expects 3, 4, 3 cards.
            android.widget.TextView chip = (android.widget.TextView) chips.getChildAt(category.equals("Show all") ? 0 : 1);
            assertShown(chip);
            assertEquals(category, chip.getText().toString());
            chip.performClick();
            int expected = category.equals("Show all") ? 4 : 3;
            waitUntil(() -> chooser.adapter.getItemCount() == expected);
            assertEquals(category, expected, chooser.adapter.getItemCount());
        }
        // After the final Numbers filter, positions 0 to 2 hold the three Numbers cards. Each one
        // is scrolled to and idled so its view holder exists before its checkbox is clicked.
        for (int i = 0; i < 3; i++) {
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View box = ((FlashcardChooserAdapter.FlashcardChooserViewHolder) cards.findViewHolderForAdapterPosition(i)).view.checkBox;
            assertShown(box);
            box.performClick();
        }
        assertShown(chooser.binding.iconView);
        chooser.binding.iconView.performClick(); // the chooser closes
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(create.binding.saveButton);
        create.binding.saveButton.performClick();
        // Publishing is asynchronous, so the test waits until Firestore holds the seeded post plus
        // the new one and the status message has changed.
        waitUntil(() -> posts("greek").size() == 2 && "Your post was published".contentEquals(create.binding.postUploadStatusMsg.getText()));

        assertShown(create.binding.postUploadStatusMsg);
        assertEquals("Your post was published", create.binding.postUploadStatusMsg.getText().toString());
        // The new post is the one whose id is not "other". Its stored id field must match its
        // document id, its author is the username set in signedIn, and it carries the three
        // checked cards.
        DocumentSnapshot stored = posts("greek").stream().filter(p -> !p.getId().equals("other")).findFirst().get();
        Post post = stored.toObject(Post.class);
        assertEquals(stored.getId(), post.getId());
        assertEquals("ana", post.getAuthorName());
        assertEquals(3, post.getFlashcards().size());

        // back on the feed: both packages, and the founder badge of the community the post created
        Navigation.findNavController(activity, R.id.fragNavHost).popBackStack();
        // The feed now lists 2 posts. The category list is expected to hold 3 entries, and a
        // fragment tagged "Founder" must be attached.
        CommunityFragment feed = feed(activity, "Greek", 2);
        waitUntil(() -> feed.binding.secondaryList.getChildCount() == 3);
        assertNotNull(feed.getChildFragmentManager().findFragmentByTag("Founder"));
        String icons = "1,0,0,0,0,0,0,0,0,0,0,0"; // the founder badge, locally and in the user's document
        // The badge string is polled both in Room and in the user's Firestore document, because
        // each is written asynchronously.
        assertEquals(icons, OnboardingTest.waitFor(icons, () -> AppDatabase.instance.userdataDao().getUserdata().getChallengeIcons()));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(icons, OnboardingTest.waitFor(icons, () -> FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult().get("challengeIcons")));
        RecyclerView categories = feed.binding.secondaryList;
        // Each category entry's data binding is read, and only the entry titled Numbers is
        // clicked.
        for (int i = 0; i < categories.getChildCount(); i++) {
            app.ui.binding.TitleBaseBinding chip = androidx.databinding.DataBindingUtil.getBinding(categories.getChildAt(i));
            if (chip.titleTxt.getText().toString().equals("Numbers")) {
                assertShown(categories.getChildAt(i));
                categories.getChildAt(i).performClick();
            }
        }
        // Filtering by Numbers leaves only the new post, because the seeded post is in Food.
        waitUntil(() -> feed.binding.itemRecycler.getAdapter().getItemCount() == 1 && feed.binding.itemRecycler.getChildCount() == 1);
        assertEquals(1, feed.binding.itemRecycler.getAdapter().getItemCount());
    }

    /**
     * Walks the create screen's refusals in order and checks that nothing reaches Firestore until
     * the update notes are filled in.
     */
    @Test
    public void createPostRefusesAMissingTitleAPackageWithoutCardsAndAnUpdateWithoutNotesThenPublishesTheUpdate() throws Exception {
        MainActivity activity = signedIn("cy@example.com", "cy", "Welsh", card("Welsh", "un", "one"));
        feed(activity, "Welsh", 0).binding.addFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityCreatePostFragment create = (CommunityCreatePostFragment) screen(activity);
        assertShown(create.binding.saveButton);
        // Saving with an empty title sets an error on the title layout instead of publishing.
        create.binding.saveButton.performClick();
        assertShown(create.binding.postTitleInputLayout);
        assertEquals("You must include a title", String.valueOf(create.binding.postTitleInputLayout.getError()));
        create.binding.postTitleInput.setText("Numbers");
        create.binding.postCategoryInput.setText("Numbers");
        create.binding.postDescriptionInput.setText("Counting");
        assertShown(create.binding.postTypePackage);
        create.binding.postTypePackage.performClick();
        // The decor view's child count is recorded so that the overlay added on save shows up as
        // exactly one extra child.
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        int shown = decor.getChildCount();
        create.binding.saveButton.performClick(); // no cards chosen: a spotlight points at the add-flashcards button
        assertEquals(shown + 1, decor.getChildCount());
        assertShown(create.binding.postTypeUpdates);
        // Switching the type to Update and saving with empty notes raises the notes error.
        create.binding.postTypeUpdates.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        create.binding.saveButton.performClick();
        assertShown(create.binding.postUpdatesTextInputLayout);
        assertEquals("You must include update notes", String.valueOf(create.binding.postUpdatesTextInputLayout.getError()));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no post exists under welsh, so none of the three refused saves published
        // anything.
        assertEquals(0, posts("welsh").size());

        // With notes given, saving publishes a single post whose postType field is stored as
        // "Update".
        create.binding.postUpdatesTextInput.setText("(new), more numbers");
        create.binding.saveButton.performClick();
        waitUntil(() -> posts("welsh").size() == 1);
        assertEquals("Update", posts("welsh").get(0).get("postType"));
    }

    /**
     * User ben starts with no Latin cards. He sees a package seeded under another author,
     * downloads it twice and practises it.
     */
    @Test
    public void aSecondUserDownloadsOpensAndPractisesAPackage() throws Exception {
        MainActivity activity = signedIn("ben@example.com", "ben", "Latin");
        Post post = new Post();
        post.setId("latin1");
        post.setTopic("latin");
        post.setAuthorId("ana-uid");
        post.setAuthorName("ana");
        post.setTitle("Numbers");
        post.setPostType("Package");
        post.setCategory("Numbers");
        // Four cards with ids prefixed "latin-", category Numbers and topic Latin; totalFlashcards
        // is set to match the list size.
        List<BasicFlashcard> flashcards = new ArrayList<>();
        String[][] words = {{"unus", "one"}, {"duo", "two"}, {"tres", "three"}, {"quattuor", "four"}};
        for (String[] word : words) {
            flashcards.add(new BasicFlashcard("latin-" + word[0], word[0], word[1], "Numbers", "", "Latin"));
        }
        post.setFlashcards(flashcards);
        post.setTotalFlashcards(4);
        FirebaseFirestore.getInstance().collection("Community").document("latin").collection("Posts").document("latin1").set(post);

        CommunityFragment feed = feed(activity, "Latin", 1);
        // The single feed row is a package holder. Clicking its like button is expected to store
        // the package's four cards locally, which the test polls through getFlashcardsByTopic.
        FirestorePagingAdapterHelper.PackagePostViewHolder item = (FirestorePagingAdapterHelper.PackagePostViewHolder) feed.binding.itemRecycler.findViewHolderForAdapterPosition(0);
        assertShown(item.getBinding().getLikeButton());
        item.getBinding().getLikeButton().performClick();
        assertEquals(Integer.valueOf(4), OnboardingTest.waitFor(4, () -> AppDatabase.instance.getFlashcardDao().getFlashcardsByTopic("Latin").size()));

        assertShown(item.getBinding().getRootLayout());
        // Clicking the row opens the detail screen, whose author text must start with the author's
        // name.
        item.getBinding().getRootLayout().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityPostDetailFragment detail = (CommunityPostDetailFragment) screen(activity);
        assertShown(detail.binding.authorText);
        assertTrue(detail.binding.authorText.getText().toString().startsWith("ana"));
        assertShown(detail.binding.downloadButton);
        // The first download press is followed by a wait for isUpdatesVisible. A second press must
        // then show the already-claimed toast.
        detail.binding.downloadButton.performClick();
        waitUntil(() -> detail.isUpdatesVisible);
        detail.binding.downloadButton.performClick();
        assertEquals("Already claimed flashcards.", ShadowToast.getTextOfLatestToast());

        // practising the package (offered from four cards) opens a normal quiz on its cards
        androidx.navigation.NavController nav = Navigation.findNavController(activity, R.id.fragNavHost);
        // The holder is looked up again on the feed returned after popping the back stack.
        nav.popBackStack();
        CommunityFragment again = feed(activity, "Latin", 1);
        android.view.View practise = ((FirestorePagingAdapterHelper.PackagePostViewHolder) again.binding.itemRecycler.findViewHolderForAdapterPosition(0)).getBinding().packageQuizBtn;
        assertShown(practise);
        practise.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.normalQuizFragment, nav.getCurrentDestination().getId());
        // The quiz destination's arguments must carry all four package cards as a Flashcard array
        // under "quizFlashcards".
        assertEquals(4, ((Flashcard[]) nav.getBackStackEntry(R.id.normalQuizFragment).getArguments().get("quizFlashcards")).length);
    }
}
