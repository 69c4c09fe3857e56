package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.FilterChipsBinding;

import com.ralrotec.ralrotec.ui.PreQuizFragment;

// Quiz setup: 0 = the topic's (or category's) card count, 1 = its category count. A quiz needs at
// least 4 cards (one right and three wrong options); with fewer the notice shows and start is off.
public final class PreQuizCountObserver implements Observer<Integer> {
    public final int id;
    public final PreQuizFragment fragment;

    public PreQuizCountObserver(int id, PreQuizFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer count) {
        FilterChipsBinding binding = PreQuizFragment.requireBinding(fragment);
        int value = count == null ? 0 : count;
        if (id == 0) {
            binding.totalContent.setText(value + " Flashcards");
            binding.notEnoughCard.setVisibility(value < 4 ? View.VISIBLE : View.GONE);
            binding.startButton.setEnabled(value >= 4);
        } else {
            binding.totalContentCategories.setText(value + " Categories");
        }
    }
}
