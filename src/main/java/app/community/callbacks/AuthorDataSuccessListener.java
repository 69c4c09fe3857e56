/*
 * Fills the post detail header with the author's profile icon once a Firestore read of the
 * author's document succeeds. The snapshot is mapped to Userdata, and its profile icon URL is
 * written into the fragment's binding.
 */
package app.community.callbacks;

import android.util.Log;

import app.ui.binding.PostDetailBinding;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.community.CommunityPostDetailFragment;

import n0.p.b.j;

public final class AuthorDataSuccessListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final CommunityPostDetailFragment fragment;

    public AuthorDataSuccessListener(CommunityPostDetailFragment communityPostDetailFragment) {
        this.fragment = communityPostDetailFragment;
    }

    /**
     * The result is cast to DocumentSnapshot, so any other result type fails here; when the
     * snapshot cannot be mapped and yields null, nothing changes.
     */
    @Override
    public void onSuccess(Object o) {
        Userdata userdata = (Userdata) ((com.google.firebase.firestore.DocumentSnapshot) o).toObject(Userdata.class);
        if (userdata != null) {
            Log.d("CommunityFragment", "Getting new data from author " + userdata);
            PostDetailBinding postDetailBinding = this.fragment.binding;
            if (postDetailBinding != null) {
                postDetailBinding.setImageUrl(userdata.getProfileIcon());
            } else {
                // An unset binding is not tolerated: this path ends the callback with an exception
                // instead of skipping the update.
                j.k("binding");
                throw null;
            }
        }
    }
}
