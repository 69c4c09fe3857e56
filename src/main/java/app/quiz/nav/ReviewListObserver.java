/*
 * Shows each non-empty observed list of reviews in the analytics review recycler. A fresh
 * RandomReviewAdapter is built for every such list.
 */
package app.quiz.nav;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.flashcards.adapter.RandomReviewAdapter;

import com.ralrotec.ralrotec.ui.AnalyticsFragment;

import java.util.List;

public final class ReviewListObserver<T> implements Observer {
    public final AnalyticsFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        // A null or empty list leaves the current adapter and its items on screen instead of
        // clearing them.
        if (!(it == null || it.isEmpty())) {
            RandomReviewAdapter adapter = new RandomReviewAdapter(it);
            RecyclerView recyclerView = AnalyticsFragment.getBinding(fragment).reviewRecycler;
            recyclerView.setAdapter(adapter);
        }
    }

    public ReviewListObserver(AnalyticsFragment fragment) {
        this.fragment = fragment;
    }
}
