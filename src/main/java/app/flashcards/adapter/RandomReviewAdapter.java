/*
 * Binds a list of flashcards to review rows, giving each row its card, an image index that cycles
 * 0 to 3 by position, a click listener and a 48-by-48 category icon drawn onto the front category
 * text. Rows are independent of one another apart from the shared cardIndex field, which each bind
 * overwrites.
 */
package app.flashcards.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlashcardAlternativeBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import com.ralrotec.ralrotec.util.FlashcardViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RandomReviewAdapter extends RecyclerView.Adapter<RandomReviewAdapter.RandomReviewViewHolder> {

    /**
     * Holds only the index computed for the most recently bound row, not for any particular
     * visible row.
     */
    public int cardIndex;

    public final List<Flashcard> cards;

    public RandomReviewAdapter(List<Flashcard> cards) {
        super();
        this.cards = cards;
    }

    @NotNull
    @Override
    public RandomReviewViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        final FlashcardAlternativeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_reviewrandom_study,
                parent,
                false
        );

        return new RandomReviewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RandomReviewViewHolder holder, int position) {
        // the index restarts at every fourth card
        cardIndex = position % 4;
        holder.binding.setFlashcard(cards.get(position));
        // For example, position 6 gives 6 % 4 = 2, so positions 2, 6 and 10 all get the same image
        // index.
        holder.binding.setImageRes(cardIndex);
        // A new listener is created on every bind, replacing the one left from the view's previous
        // position.
        holder.itemView.setOnClickListener(new RandomReviewPlayListener(holder));
        TextView textView = holder.binding.cardContent.frontCategory;
        Context context = textView.getContext();
        Drawable drawable = context.getDrawable(FlashcardViewUtils.getCategoryIconRes(cards.get(position).getCategory()));
        // The icon is rasterised at 48 by 48 pixels in ARGB_8888; when the drawable is null no
        // bitmap is made and the category icon is not set on this bind.
        Bitmap bitmap = drawable != null ? DrawableKt.toBitmap(drawable, 48, 48, Bitmap.Config.ARGB_8888) : null;
        if (bitmap != null) {
            FlashcardViewUtils.setCategoryBitmap(bitmap, textView);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static final class RandomReviewViewHolder extends RecyclerView.ViewHolder {
        public final FlashcardAlternativeBinding binding;
        public RandomReviewViewHolder(FlashcardAlternativeBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
