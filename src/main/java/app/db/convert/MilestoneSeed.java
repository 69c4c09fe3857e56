/*
 * Builds a fixed, in-memory list of twenty-six Milestone rows once, when the class is first
 * loaded. Each row is either "Flashcard" or "Category", and its other arguments follow the order
 * in which MilestoneCursorList passes values read back from the database: id, name, description,
 * amount, byTopic, points, unlocked, date, claimed.
 */
package app.db.convert;

import com.ralrotec.ralrotec.entity.Milestone;

import java.util.Date;
import java.util.List;

public final class MilestoneSeed {
    /**
     * Evaluated once during class initialisation, so every seeded row shares this same Date
     * instance and timestamp.
     */
    public static final Date createdDate = new Date();

    /**
     * The final modifier fixes only the reference, and the Kotlin stdlib mutableListOf returns a
     * mutable list, so callers can still add or remove rows.
     */
    public static final List<Milestone> milestones;

    static {
        // Ids run 1 to 26 with no gaps. Within each name, the byTopic true and byTopic false rows
        // each rise in amount and points, for example id 1 is amount 10 for 500 points and id 6 is
        // amount 500 for 50000. Ids 25 and 26 are appended after both groups, so the list is not
        // sorted by amount.
        milestones = kotlin.collections.CollectionsKt.mutableListOf(new Milestone[]{
                new Milestone(1, "Flashcard", "", 10, true, 500, false, createdDate, false),
                new Milestone(2, "Flashcard", "", 20, true, 750, false, createdDate, false),
                new Milestone(3, "Flashcard", "", 50, true, 2000, false, createdDate, false),
                new Milestone(4, "Flashcard", "", 100, true, 5000, false, createdDate, false),
                new Milestone(5, "Flashcard", "", 200, true, 20000, false, createdDate, false),
                new Milestone(6, "Flashcard", "", 500, true, 50000, false, createdDate, false),
                new Milestone(7, "Flashcard", "", 25, false, 500, false, createdDate, false),
                new Milestone(8, "Flashcard", "", 70, false, 1000, false, createdDate, false),
                new Milestone(9, "Flashcard", "", 150, false, 3000, false, createdDate, false),
                new Milestone(10, "Flashcard", "", 300, false, 8000, false, createdDate, false),
                new Milestone(11, "Flashcard", "", 500, false, 30000, false, createdDate, false),
                new Milestone(12, "Flashcard", "", 1000, false, 75000, false, createdDate, false),
                new Milestone(13, "Category", "", 3, true, 300, false, createdDate, false),
                new Milestone(14, "Category", "", 8, true, 1000, false, createdDate, false),
                new Milestone(15, "Category", "", 14, true, 2000, false, createdDate, false),
                new Milestone(16, "Category", "", 20, true, 5000, false, createdDate, false),
                new Milestone(17, "Category", "", 30, true, 10000, false, createdDate, false),
                new Milestone(18, "Category", "", 40, true, 20000, false, createdDate, false),
                new Milestone(19, "Category", "", 5, false, 500, false, createdDate, false),
                new Milestone(20, "Category", "", 10, false, 1500, false, createdDate, false),
                new Milestone(21, "Category", "", 16, false, 2500, false, createdDate, false),
                new Milestone(22, "Category", "", 22, false, 5500, false, createdDate, false),
                new Milestone(23, "Category", "", 34, false, 15000, false, createdDate, false),
                new Milestone(24, "Category", "", 50, false, 25000, false, createdDate, false),
                new Milestone(25, "Flashcard", "", 1000, true, 100000, false, createdDate, false),
                new Milestone(26, "Category", "", 50, true, 30000, false, createdDate, false)});
    }
}
