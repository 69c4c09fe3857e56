/*
 * Shows each observed Integer count of flashcards in the profile's userFlashcards text view.
 */
package app.quiz.nav;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.ui.ProfileFragment;

public final class FlashcardCountObserver<T> implements Observer {
    public final ProfileFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer it = (Integer) obj;
        TextView textView = ProfileFragment.getBinding(fragment).userFlashcards;
        // String.valueOf takes the Object overload here, so a null count displays the text "null"
        // rather than throwing.
        textView.setText(String.valueOf(it));
    }

    public FlashcardCountObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
