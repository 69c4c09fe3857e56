/*
 * When tapped, flips the review card in the row this listener was created for, using the holder's
 * bound flipView.
 */
package app.flashcards.adapter;

import android.view.View;

public final class RandomReviewPlayListener implements View.OnClickListener {

    public final RandomReviewAdapter.RandomReviewViewHolder holder;

    public RandomReviewPlayListener(RandomReviewAdapter.RandomReviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.binding.flipView.flipTheView();
    }
}
