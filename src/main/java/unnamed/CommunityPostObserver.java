/*
 * Reacts to LiveData values for the post-creation screen in one observer class whose id field
 * picks the behaviour. With id 0 it reads an Integer upload status: 204 marks the upload done and
 * resets the form, 100 and 101 change nothing, and any other value, including null, shows an error
 * and logs it to Crashlytics. With id 1 a value of 212 saves the fragment's current topic as the
 * CommunityFounder preference. Each branch reads and writes fields of the owning
 * CommunityCreatePostFragment, so the owner must be that fragment and its binding and view model
 * must already exist.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.CreateFormBinding;
import app.util.PreferenceStore;
import app.ui.community.CommunityState;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.LoadingStates;
import com.ralrotec.ralrotec.enums.PostType;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.community.CommunityCreatePostFragment;

import java.util.List;
import java.util.Locale;

public final class CommunityPostObserver<T> implements androidx.lifecycle.Observer {
    /**
     * The owner is cast to CommunityCreatePostFragment in every branch, so any other type fails
     * with a ClassCastException on the first value.
     */
    public final Object owner;
    /**
     * Selects the branch in onChanged: 0 handles upload status and 1 handles the founder
     * preference.
     */
    public final int id;

    public CommunityPostObserver(int i, Object owner) {
        this.id = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            Integer num = (Integer) obj;
            // Codes 101 and 100 leave the upload status untouched
            if ((num == null || num.intValue() != 101) && (num == null || num.intValue() != 100)) {
                // A null status passes the check above and arrives here too, so a missing value is
                // shown as an upload error.
                if (num == null || num.intValue() != 204) {
                    TextView textView = CommunityCreatePostFragment.getBinding((CommunityCreatePostFragment) this.owner).postUploadStatusMsg;
                    textView.setText(((CommunityCreatePostFragment) this.owner).getString(R.string.Uploading_post_error));
                    CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this.owner;
                    // The fragment's own loadingState field is set before it is handed to the
                    // binding, so later reads of the field match what the form shows.
                    fragment.loadingState = LoadingStates.Error;
                    CreateFormBinding createFormBinding = fragment.binding;
                    createFormBinding.setLoadingState(fragment.loadingState);
                    ImageView imageView = CommunityCreatePostFragment.getBinding((CommunityCreatePostFragment) this.owner).iconFour;
                    Context context = ((CommunityCreatePostFragment) this.owner).requireContext();
                    imageView.setImageDrawable(context.getDrawable(R.drawable.ic_outline_error_outline_24));
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Error uploading post");
                } else {
                    TextView textView = CommunityCreatePostFragment.getBinding((CommunityCreatePostFragment) this.owner).postUploadStatusMsg;
                    textView.setText(((CommunityCreatePostFragment) this.owner).getString(R.string.Uploading_post_success));
                    CommunityCreatePostFragment fragment = (CommunityCreatePostFragment) this.owner;
                    fragment.loadingState = LoadingStates.Done;
                    CreateFormBinding createFormBinding = fragment.binding;
                    createFormBinding.setLoadingState(fragment.loadingState);
                    ImageView imageView = CommunityCreatePostFragment.getBinding((CommunityCreatePostFragment) this.owner).iconFour;
                    Context context = ((CommunityCreatePostFragment) this.owner).requireContext();
                    imageView.setImageDrawable(context.getDrawable(R.drawable.ic_outline_check_circle_24));
                    CommunityCreatePostFragment postFragment = (CommunityCreatePostFragment) this.owner;
                    CreateFormBinding titleBinding = postFragment.binding;
                    // The title and description inputs are cleared only after a 204 success, so a
                    // failed post keeps the user's text for another try.
                    Editable text = titleBinding.postTitleInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    CreateFormBinding descriptionBinding = postFragment.binding;
                    Editable description = descriptionBinding.postDescriptionInput.getText();
                    if (description != null) {
                        description.clear();
                    }
                    CommunityState communityState = postFragment.viewModel;
                    // Setting postType back to Standard makes observers of that LiveData restore
                    // the default form layout for the next post.
                    communityState.postType.setValue(PostType.Standard);
                    CommunityState flashcardState = postFragment.viewModel;
                    List<Flashcard> flashcards = flashcardState.flashcards.getValue();
                    // The flashcard list is emptied in place without setValue, so observers of
                    // flashcards get no new value from this step.
                    if (flashcards != null) {
                        flashcards.clear();
                    }
                }
            }
        } else if (i == 1) {
            Integer num = (Integer) obj;
            // Only 212 has an effect; null and every other code are ignored.
            if (num != null && num.intValue() == 212) {
                PreferenceStore instance = PreferenceStore.instance;
                Preferences preference = Preferences.CommunityFounder;
                String currentTopic = ((CommunityCreatePostFragment) this.owner).currentTopic;
                Locale locale = Locale.ROOT;
                // putString returning false is treated as a sign the store is not ready:
                // preferences are obtained from the fragment's context and the write is tried once
                // more, without checking that result. Capitalising with Locale.ROOT turns
                // "biology" into "Biology" whatever the device language.
                if (!instance.putString(preference, kotlin.text.StringsKt.capitalize(currentTopic, locale))) {
                    Context context = ((CommunityCreatePostFragment) this.owner).requireContext();
                    instance.obtainPreferences(context);
                    String topic = ((CommunityCreatePostFragment) this.owner).currentTopic;
                    instance.putString(preference, kotlin.text.StringsKt.capitalize(topic, locale));
                }
            }
        } else {
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
