/*
 * Click handler on the post-quiz screen that reveals the wrong-content container and attaches the
 * fragment's wrong content adapter to its recycler. The list is bound only when the user asks to
 * see it.
 */
package app.quiz.nav;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.flashcards.adapter.WrongContentAdapter;

import com.ralrotec.ralrotec.ui.PostQuizFragment;

import n0.p.b.j;

public final class WrongContentClickListener implements View.OnClickListener {
    public final PostQuizFragment fragment;

    public WrongContentClickListener(PostQuizFragment postQuizFragment) {
        this.fragment = postQuizFragment;
    }

    @Override
    public final void onClick(View view) {
        FrameLayout frameLayout = PostQuizFragment.getBinding(this.fragment).wrongContentNested;
        j.d(frameLayout, "binding.quizPostresultsWrongcontentnested");
        frameLayout.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = PostQuizFragment.getBinding(this.fragment).wrongContentRecycler;
        j.d(recyclerView, "binding.quizPostresultsWrongcontentrecycler");
        // The adapter must already be set on the fragment before the first click. Each click
        // reassigns the same instance, and nothing here hides the container again.
        WrongContentAdapter wrongContentAdapter = this.fragment.flashcardAdapter;
        if (wrongContentAdapter != null) {
            recyclerView.setAdapter(wrongContentAdapter);
        } else {
            j.k("wrongFlashcardAdapter");
            throw null;
        }
    }
}
