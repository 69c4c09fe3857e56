/*
 * Watches a LiveData list for TimerQuizFragment and sets hasSynonyms depending on whether the list
 * has entries, keeping a non-empty list as the fragment's synonyms.
 */
package app.quiz.args;

import com.ralrotec.ralrotec.ui.quizzes.TimerQuizFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import n0.p.b.j;

public final class TimerQuizObserver<T> implements Observer<T> {
    public final TimerQuizFragment fragment;

    public TimerQuizObserver(TimerQuizFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(T o) {
        List it = (List) o;
        j.d(it, "it");
        if (!it.isEmpty()) {
            fragment.hasSynonyms = true;
            fragment.synonyms = it;
        } else {
            // An empty list changes only the flag; the synonyms list stored earlier stays in the
            // field.
            fragment.hasSynonyms = false;
        }
    }
}
