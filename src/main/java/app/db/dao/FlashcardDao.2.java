package app.db.dao;

import com.ralrotec.ralrotec.entity.Flashcard;

import java.util.List;

public interface FlashcardDao {
    void insertAll(Flashcard... Flashcard);

    List<Flashcard> findByTopicBackFront(String back, String front, String topic);
}
