/*
 * Opens a post when its row is tapped by handing the post to the helper's post callback.
 */
package app.flashcard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.entity.firestore.Post;
import com.ralrotec.ralrotec.ui.community.adapters.FirestorePagingAdapterHelper;

public final class PostClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      this.helper.getPostCallback().onPostOpened(this.post);
   }

   /**
    * The helper and post are fixed at construction, so each row needs its own listener.
    */
   public final FirestorePagingAdapterHelper helper;
   public final Post post;

   public PostClickListener(FirestorePagingAdapterHelper helper, Post post, RecyclerView.ViewHolder holder) {
      this.helper = helper;
      this.post = post;
   }
}
