/*
 * Watches a LiveData list for NormalQuizFragment and turns the fragment's synonyms on or off
 * depending on whether the list has entries.
 */
package app.quiz.args;

import com.ralrotec.ralrotec.ui.quizzes.NormalQuizFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import n0.p.b.j;

public final class NormalQuizObserver<T> implements Observer<T> {
    public final NormalQuizFragment fragment;

    public NormalQuizObserver(NormalQuizFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(T o) {
        List it = (List) o;
        j.d(it, "it");
        if (!it.isEmpty()) {
            fragment.synonymsEnabled = true;
            fragment.synonyms = it;
        } else {
            // An empty list changes only the flag; the synonyms list stored earlier stays in the
            // field.
            fragment.synonymsEnabled = false;
        }
    }
}
