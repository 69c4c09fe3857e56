/*
 * Inserts a community post's flashcards when the claim button is tapped, then reports the outcome.
 * The click reads the fragment's view model and post and launches a PostDetailFlashcardsInserter
 * on the view model's scope with the IO dispatcher. It hands the inserter a fresh MutableLiveData,
 * whose Boolean an observer turns into a success or failure notification on MainActivity. The
 * fragment's isUpdatesVisible field serves as the claimed marker.
 */
package app.community.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;


import app.notification.NotificationMessage;
import app.ui.community.CommunityPostDetailViewModel;
import app.ui.community.PostDetailFlashcardsInserter;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.entity.firestore.BasicFlashcard;
import com.ralrotec.ralrotec.entity.firestore.Post;
import com.ralrotec.ralrotec.ui.community.CommunityPostDetailFragment;


import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import n0.p.b.j;

public final class ClaimFlashcardsClickListener implements View.OnClickListener {
    public final CommunityPostDetailFragment fragment;

    public ClaimFlashcardsClickListener(CommunityPostDetailFragment communityPostDetailFragment) {
        this.fragment = communityPostDetailFragment;
    }

    public final void onClick(View view) {
        // isUpdatesVisible is set true only after a successful save below, so a later tap gets a
        // toast instead of a second insert; after a failure it is false and a tap retries.
        if (this.fragment.isUpdatesVisible) {
            Toast.makeText(this.fragment.requireContext(), "Already claimed flashcards.", Toast.LENGTH_LONG).show();
            return;
        }
        CommunityPostDetailViewModel viewModel = this.fragment.viewModel;
        // A missing view model or post ends the click with a thrown exception before any work is
        // launched.
        if (viewModel == null) {
            j.k("viewModel");
            throw null;
        }
        Post post = this.fragment.post;
        if (post == null) {
            j.k("post");
            throw null;
        }
        List<BasicFlashcard> flashcards = post.getFlashcards();
        j.e(flashcards, "flashcards");
        // A new LiveData per tap, so each observer sees only the outcome of its own insert.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        Log.d("CommunityFragment", new StringBuilder("Inserting flashcards ").append(flashcards.size()).toString());
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PostDetailFlashcardsInserter(viewModel, flashcards, result, null));
        // The observer is bound to the view lifecycle, so it is dropped with the fragment's view.
        // LiveData hands a newly active observer its latest value, so a result set before this
        // line runs is still delivered.
        result.observe(this.fragment.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean success = (Boolean) o;
                j.d(success, "success");
                NotificationMessage message;
                if (success) {
                    ClaimFlashcardsClickListener.this.fragment.isUpdatesVisible = true;
                    StringBuilder builder = new StringBuilder();
                    Post claimedPost = ClaimFlashcardsClickListener.this.fragment.post;
                    if (claimedPost == null) {
                        j.k("post");
                        throw null;
                    }
                    // The post's flashcards are counted again at delivery time, e.g. a post with
                    // 12 flashcards yields "12 new flashcards have been added."
                    String text = builder.append(claimedPost.getFlashcards().size()).append(" new flashcards have been added.")
                            .toString();
                    message = new NotificationMessage(true, "Download completed", text, null, 8);
                } else {
                    ClaimFlashcardsClickListener.this.fragment.isUpdatesVisible = false;
                    message = new NotificationMessage(false, "Download failed", "There was an error while saving.", null, 8);
                }
                ((MainActivity) ClaimFlashcardsClickListener.this.fragment.requireActivity()).showNotification(message);
            }
        });
    }
}
