/*
 * Switches PreQuizViewModel's count LiveData each time its [topic, category] arguments change.
 * Mode 0 observes the topic's category total. Mode 1 gives a flashcard count, either the
 * topic-wide count from the repository or a query built here on the flashcard DAO for one topic
 * and category.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.FirstIntegerQuery3;
import app.db.dao.FlashcardDaoImpl;
import app.repository.FlashcardRepository;

import java.util.List;

/**
 * 사전 퀴즈에서 카테고리 수(모드 0)나 단어카드 수(모드 1)를 고른다.
 * 카테고리가 비어 있으면 주제 전체의 단어카드 수를 쓴다.
 */
public final class PreQuizSwitchFunction implements Function<List<String>, LiveData<Integer>> {
    public final int mode;
    public final PreQuizViewModel viewModel;

    public PreQuizSwitchFunction(int mode, PreQuizViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Integer> apply(List<String> list) {
        switch (mode) {
            case 0:
                return viewModel.flashcardRepository.observeCategoriesTotal(list.get(0));
            case 1: {
                LiveData<Integer> data;
                // Mode 1 reads index 1, so the list must hold at least two entries, and a null
                // category throws NullPointerException on isEmpty.
                if (list.get(1).isEmpty()) {
                    data = viewModel.flashcardRepository.observeFlashcardsByTopic(list.get(0));
                } else {
                    FlashcardRepository repository = viewModel.flashcardRepository;
                    String topic = list.get(0);
                    String category = list.get(1);
                    FlashcardDaoImpl dao = (FlashcardDaoImpl) repository.flashcardDao;
                    // Counts distinct uniqueID values, so rows sharing one uniqueID count once:
                    // rows with uniqueIDs a, a and b for the pair give 2. Placeholders bind from
                    // index 1, topic first.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT Count(*) FROM (SELECT DISTINCT uniqueID FROM flashcard WHERE topic = ? AND CATEGORY = ?)",
                            2);
                    query.bindString(1, topic);
                    query.bindString(2, category);
                    data = dao.database.getInvalidationTracker()
                            .createLiveData(new String[]{"flashcard"}, false, new FirstIntegerQuery3(dao, query));
                }
                return data;
            }
            default:
                throw new NullPointerException();
        }
    }
}
