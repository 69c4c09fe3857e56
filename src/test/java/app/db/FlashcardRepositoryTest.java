/*
 * Tests FlashcardRepository's quiz, count and search queries against a real Room database. Before
 * each test the shared database is closed and four cards are imported: three Spanish cards with
 * different error and appearance counts, and one Korean card that no Spanish query may return.
 * Blocking queries run on the IO thread, and LiveData or Flow results are read through
 * RoomTestSupport.next. The worked expectations follow from the counts passed to card.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.FlowLiveDataConversions;

import app.repository.FlashcardRepository;
import app.util.PreferenceStore;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.enums.SortOrder;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashcardRepositoryTest {
    private FlashcardRepository repository;

    @Before
    public void setUp() throws Exception {
        // Closes the shared instance and clears the preferences static before init, so each test
        // starts from a fresh database and store.
        RoomTestSupport.closeDatabase();
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        repository = new FlashcardRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getFlashcardDao());
        // The Spanish cards are hola (0 errors, 5 appearances), adios (3, 1) and pan (7, 0).
        // annyeong is Korean and only checks that the topic filter holds.
        RoomTestSupport.onIo(() -> repository.importFlashcards(Arrays.asList(
                card("hola", "hello", "Greetings", "Spanish", 0, 5),
                card("adios", "goodbye", "Greetings", "Spanish", 3, 1),
                card("pan", "bread", "Food", "Spanish", 7, 0),
                card("annyeong", "hello", "Greetings", "Korean", 9, 0)), true));
    }

    @After
    public void tearDown() {
        RoomTestSupport.closeDatabase();
    }

    @Test
    public void quizQueriesPickTheRightCardsOfTheTopic() throws Exception {
        // A limit of 10 over three Spanish cards returns all three, while a limit of 2 returns
        // two.
        List<Flashcard> sample = RoomTestSupport.onIo(() -> repository.getRandomSampleByTopic("Spanish", 10));
        assertEquals(new HashSet<>(Arrays.asList("hola", "adios", "pan")), fronts(sample));
        assertEquals(2, RoomTestSupport.onIo(() -> repository.getRandomSampleByTopic("Spanish", 2)).size());
        // In Spanish Greetings, adios has 1 appearance against hola's 5, so it is the least
        // practiced.
        assertEquals("adios", RoomTestSupport.onIo(() -> repository.getLeastPracticedFlashcards("Greetings", "Spanish", 1)).get(0).getFront());
        // pan has the most errors (7) in Spanish.
        assertEquals("pan", RoomTestSupport.onIo(() -> repository.getMostErroneousByTopic("Spanish", 1)).get(0).getFront());
        // Greetings cards are ordered by errors: adios (3) before hola (0).
        List<Flashcard> marked = RoomTestSupport.onIo(() -> repository.getMostErroneousFlashcards("Greetings", "Spanish", 5));
        assertEquals(Arrays.asList("adios", "hola"), Arrays.asList(marked.get(0).getFront(), marked.get(1).getFront()));
        marked.addAll(marked); // the quiz jobs extend these lists
        // marked.get(1) is hola, so the other Spanish cards are adios and pan; 4 are asked for,
        // but only two exist.
        assertEquals(new HashSet<>(Arrays.asList("adios", "pan")), fronts(RoomTestSupport.onIo(() -> repository.getRandomOtherFlashcards(marked.get(1).getUniqueID(), "Spanish", 4))));
        // Spanish Greetings has two cards and Food has one, so only Greetings meets the minimum of
        // 2.
        assertEquals(Arrays.asList("Greetings"), RoomTestSupport.onIo(() -> repository.getCategoriesWithMinCount("Spanish", 2)));
        // The ChangedFlashcards flag reads true after the repository calls in this test.
        assertTrue(PreferenceStore.instance.getFlag(Preferences.ChangedFlashcards));
    }

    @Test
    public void countsByTopicAndCategoryFollowInserts() throws Exception {
        assertEquals(3, (int) RoomTestSupport.next(repository.observeFlashcardsByTopic("Spanish"), null));
        assertEquals(2, (int) RoomTestSupport.next(repository.observeCategoriesTotal("Spanish"), null));
        // Inserting agua under Drinks adds a third Spanish category; next waits for the count Room
        // emits after the insert.
        assertEquals(3, (int) RoomTestSupport.next(repository.observeCategoriesTotal("Spanish"),
                () -> repository.insertFlashcard(card("agua", "water", "Drinks", "Spanish", 0, 0))));
        // Categories come back in alphabetical order.
        assertEquals(Arrays.asList("Drinks", "Food", "Greetings"), RoomTestSupport.next(repository.observeCategories("Spanish"), null));
        // a card already stored is skipped, not doubled
        Flashcard copy = card("agua", "water", "Drinks", "Spanish", 0, 0);
        copy.setUniqueID("downloaded-copy");
        assertTrue(RoomTestSupport.onIo(() -> repository.insertFlashcardsSafely(Arrays.asList(copy))));
        // Four Spanish cards means the three seeded cards plus agua, with no second agua.
        assertEquals(4, (int) RoomTestSupport.next(repository.getFlashcardCountByTopic("Spanish"), null));
    }

    @Test
    public void cardListSearchFindsTextInFrontOrBack() throws Exception {
        // searchByTopic returns a Flow, which is converted to LiveData to read its first value.
        // "ell" matches only hola's back, "hello", because annyeong is Korean.
        List<Flashcard> found = RoomTestSupport.next(FlowLiveDataConversions.asLiveData(
                repository.searchByTopic("ell", "Spanish", SortOrder.NONE)), null);
        assertEquals(new HashSet<>(Arrays.asList("hola")), fronts(found));
        // Among Spanish Food cards, "a" matches only pan.
        found = RoomTestSupport.next(FlowLiveDataConversions.asLiveData(
                repository.searchInCategory("a", "Spanish", "Food", SortOrder.NONE)), null);
        assertEquals(new HashSet<>(Arrays.asList("pan")), fronts(found));
    }

    /**
     * The unique ID is front plus topic, for example holaSpanish, and all three date fields share
     * one timestamp.
     */
    private static Flashcard card(String front, String back, String category, String topic, int errors, int appearances) {
        Date date = new Date();
        return new Flashcard(front + topic, front, back, category, "", topic, "Text", "Text", 0, errors, appearances, date, date, date);
    }

    /**
     * A set ignores the order in which queries return cards.
     */
    private static Set<String> fronts(List<Flashcard> cards) {
        Set<String> fronts = new HashSet<>();
        for (Flashcard card : cards) {
            fronts.add(card.getFront());
        }
        return fronts;
    }
}
