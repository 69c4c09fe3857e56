/*
 * Handles a tap on a row's star in the wrong-answer list. It flips the card's error count across a
 * threshold of 5, swaps the star image and passes the changed card to the adapter's listener. The
 * card is read from the adapter's list at the position captured when the row was bound.
 */
package app.flashcards.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public final class BookmarkClickListener implements View.OnClickListener {

    public final WrongContentAdapter adapter;
    public final int position;
    public final WrongContentAdapter.WrongContentViewHolder holder;

    public BookmarkClickListener(WrongContentAdapter adapter, int position, WrongContentAdapter.WrongContentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        final Flashcard card = adapter.wrongFlashcards.get(position);
        final ImageView imageView = holder.binding.bookMarkImage;
        // toggle the bookmark by raising or clearing the error count
        if (card.getErrorNum() < 5) {
            // Example: an error count of 3 becomes 8 and the star is filled, while a count of 7 is
            // reset to 0 and the star is outlined.
            card.setErrorNum(card.getErrorNum() + 5);
            Glide.with(imageView).load(R.drawable.ic_baseline_star_24).into(imageView);
        } else {
            card.setErrorNum(0);
            Glide.with(imageView).load(R.drawable.ic_outline_star_border_24).into(imageView);
        }
        adapter.listener.onFlashcardSelected(card);
    }

}
