/*
 * Lists flashcards with a star that marks cards whose error count is above 5, using the list
 * passed in rather than a copy. Tapping a star runs BookmarkClickListener, which changes the error
 * count of that card in this same list, redraws the star and tells the FlashcardListener. On a
 * later rebind, the star is drawn again from the new count.
 */
package app.flashcards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlashcardBookmarkBaseBinding;
import app.ui.callbacks.FlashcardListener;

import com.bumptech.glide.Glide;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WrongContentAdapter extends RecyclerView.Adapter<WrongContentAdapter.WrongContentViewHolder> {

    public final FlashcardListener listener;
    public final List<Flashcard> wrongFlashcards;

    public WrongContentAdapter(FlashcardListener listener, List<Flashcard> wrongFlashcards) {
        super();
        this.listener = listener;
        // The list is kept by reference, so the caller sees the error counts changed by star taps
        // and must notify this adapter after changing the list's size.
        this.wrongFlashcards = wrongFlashcards;
    }

    @NotNull
    @Override
    public WrongContentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        final FlashcardBookmarkBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_wrongcontent_layout,
                parent,
                false
        );

        return new WrongContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull WrongContentViewHolder holder, int position) {

        holder.binding.setFlashcard(wrongFlashcards.get(position));

        // A count of 5 or less draws an outlined star, and anything higher draws a filled one. For
        // example, a high priority of 6 shows filled, while a medium priority of 4 shows outlined.
        if (this.wrongFlashcards.get(position).getErrorNum() <= 5) {
            Glide.with(holder.binding.bookMarkImage).load(R.drawable.ic_outline_star_border_24).into(holder.binding.bookMarkImage);
        } else {
            Glide.with(holder.binding.bookMarkImage).load(R.drawable.ic_baseline_star_24).into(holder.binding.bookMarkImage);
        }

        // The listener keeps both the position and the holder, so a tap changes the card at that
        // index and this holder's image.
        holder.binding.bookMarkImage.setOnClickListener(new BookmarkClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return wrongFlashcards.size();
    }

    public static final class WrongContentViewHolder extends RecyclerView.ViewHolder {
        public final FlashcardBookmarkBaseBinding binding;

        public WrongContentViewHolder(FlashcardBookmarkBaseBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
