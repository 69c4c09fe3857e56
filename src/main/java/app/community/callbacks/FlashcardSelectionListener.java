/*
 * Sets the Spotlight target caption to the flashcard-selection hint as each target starts, through
 * the dialog binding passed in.
 */
package app.community.callbacks;

import android.widget.TextView;

import app.ui.binding.DialogBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.community.CommunityCreatePostFragment;

import n0.p.b.j;

/**
 * Holds the fragment only to resolve the string resource, so the caption follows the fragment's
 * current locale.
 */
public final class FlashcardSelectionListener implements com.takusemba.spotlight.OnTargetListener {
    public final DialogBinding binding;

    public final CommunityCreatePostFragment fragment;

    public FlashcardSelectionListener(CommunityCreatePostFragment communityCreatePostFragment, DialogBinding dialogBinding) {
        this.fragment = communityCreatePostFragment;
        this.binding = dialogBinding;
    }

    /**
     * Nothing is needed when the target ends, so the caption keeps its last text.
     */
    @Override
    public void onEnded() {
    }

    @Override
    public void onStarted() {
        TextView textView = this.binding.targetText;
        j.d(textView, "first.targetText");
        textView.setText(this.fragment.getString(R.string.post_create_select_flashcards));
    }
}
