/*
 * Turns touches on a post row into clicks on the row's card view, so the normal click path handles
 * the post.
 */
package app.flashcard.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotec.ralrotec.entity.firestore.Post;
import com.ralrotec.ralrotec.ui.community.adapters.FirestorePagingAdapterHelper;

import n0.p.b.j;

public final class PostTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      j.d(event, "motionEvent");
      // On release the touch is forwarded as a click on the post.
      if (event.getAction() == 1) {
         ((FirestorePagingAdapterHelper.UpdatePostViewHolder) this.holder).getBinding().cardView.performClick();
      }

      // Returning true consumes every touch event, including the down and move events that do
      // nothing here.
      return true;
   }

   public final RecyclerView.ViewHolder holder;

   public PostTouchListener(FirestorePagingAdapterHelper helper, Post post, RecyclerView.ViewHolder holder) {
      this.holder = holder;
   }
}
