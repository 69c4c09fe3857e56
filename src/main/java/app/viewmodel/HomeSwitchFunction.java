/*
 * Switches the count LiveData that HomeViewModel exposes whenever its topic changes: mode 0
 * observes the topic's flashcard count and mode 1 its category total, both from the view model's
 * flashcard repository.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

/**
 * 홈 화면에서 주제별 단어카드 수(모드 0)나 카테고리 수(모드 1)를 고른다.
 */
public final class HomeSwitchFunction implements Function<String, LiveData<Integer>> {
    public final int mode;
    public final HomeViewModel viewModel;

    public HomeSwitchFunction(int mode, HomeViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Integer> apply(String topic) {
        switch (mode) {
            case 0:
                return viewModel.flashcardRepository.observeFlashcardsByTopic(topic);
            case 1:
                return viewModel.flashcardRepository.observeCategoriesTotal(topic);
            // HomeViewModel builds only modes 0 and 1; any other value throws
            // NullPointerException.
            default:
                throw new NullPointerException();
        }
    }
}
