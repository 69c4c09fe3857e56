/*
 * Watches a LiveData list for LivesQuizFragment and turns the fragment's synonyms mode on or off
 * depending on whether the list has entries.
 */
package app.quiz.args;

import com.ralrotec.ralrotec.ui.quizzes.LivesQuizFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import n0.p.b.j;

public final class LivesQuizObserver<T> implements Observer<T> {
    public final LivesQuizFragment fragment;

    public LivesQuizObserver(LivesQuizFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(T o) {
        List it = (List) o;
        j.d(it, "it");
        if (!it.isEmpty()) {
            fragment.synonymsMode = true;
            fragment.synonyms = it;
        } else {
            // An empty list changes only the flag; the synonyms list stored earlier stays in the
            // field.
            fragment.synonymsMode = false;
        }
    }
}
