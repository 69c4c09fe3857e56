/*
 * Holds shared UI state for creating a community post as LiveData fields with defaults: an empty
 * flashcard list, the Package post type and two integer resource defaults.
 */
package app.ui.community;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.PostType;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CommunityState extends ViewModel {
    /**
     * Starts as an empty list rather than null; selectedFlashcards points at this same object, so
     * a value set through either name is seen by both.
     */
    public MutableLiveData<List<Flashcard>> flashcards = new MutableLiveData<>(new ArrayList<Flashcard>());
    public MutableLiveData<PostType> postType = new MutableLiveData<>(PostType.Package);
    public MutableLiveData<Integer> defaultIconRes = new MutableLiveData<>(Integer.valueOf(213));
    public MutableLiveData<Integer> defaultColorRes = new MutableLiveData<>(Integer.valueOf(101));
    // the create-post listeners read the chosen flashcards under this name
    public final MutableLiveData<List<Flashcard>> selectedFlashcards = flashcards;
}
