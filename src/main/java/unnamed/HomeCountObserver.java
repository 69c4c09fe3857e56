package unnamed;

import androidx.lifecycle.Observer;

import app.viewmodel.HomeInsertMilestonesCoroutine;
import app.viewmodel.HomeViewModel;

import com.ralrotec.ralrotec.ui.HomeFragment;

import kotlinx.coroutines.Dispatchers;

// Home's counts: milestones stored (0; none yet: the milestones are seeded), flashcards (1) and categories (2)
// of the current topic, which the milestones are measured against and the two counters show
public final class HomeCountObserver<T> implements Observer {
    public final int id;
    public final HomeFragment fragment;

    public HomeCountObserver(int id, HomeFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be an Integer. A null count is skipped, so nothing is seeded or
        // shown until a value arrives.
        Integer count = (Integer) obj;
        if (count == null) {
            return;
        }
        if (id == 0) {
            // Milestones are seeded only when the stored count is exactly 0. The insert runs on IO
            // in the view model's scope.
            if (count == 0) {
                HomeViewModel viewModel = HomeFragment.getViewModel(fragment);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeInsertMilestonesCoroutine(viewModel, null));
            }
        } else if (id == 1) {
            fragment.completedFlashcards = count;
            HomeFragment.getBinding(fragment).setLives(count); // the first counter (variable 15 of both layouts)
        } else {
            // Any id other than 0 or 1 is taken as the category count.
            fragment.completedCategories = count;
            HomeFragment.getBinding(fragment).setLevel(count); // the second counter (variable 6)
        }
    }
}
