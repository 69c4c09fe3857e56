/*
 * Shows a paged list of flashcard examples, numbering each row and giving it a delete button.
 * Deletion is not done here. Each bound row gets an ExampleDeleteListener that hands its example
 * to the onDelete function given to the constructor, so removing the item from the data is up to
 * the caller.
 */
package app.flashcards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FlashcardExampleItemBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.FlashcardExample;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExampleAdapter extends PagedListAdapter<FlashcardExample, ExampleAdapter.ExampleViewHolder> {

    /**
     * An example counts as the same item only when it is equal as a whole. Its contents count as
     * unchanged when the front and back text match, so changes to other fields do not redraw a
     * row.
     */
    public static final DiffUtil.ItemCallback<FlashcardExample> diffCallback = new DiffUtil.ItemCallback<FlashcardExample>() {
        @Override
        public boolean areItemsTheSame(@NotNull FlashcardExample oldCard, @NotNull FlashcardExample newCard) {
            return Intrinsics.areEqual(oldCard, newCard);
        }
        @Override
        public boolean areContentsTheSame(@NotNull FlashcardExample oldCard, @NotNull FlashcardExample newCard) {
            return Intrinsics.areEqual(oldCard.getFront(), newCard.getFront()) && Intrinsics.areEqual(oldCard.getBack(), newCard.getBack());
        }
    };
    public final Function1<FlashcardExample, Unit> onDelete;

    @SuppressWarnings("unchecked")
    public ExampleAdapter(Function1<? super FlashcardExample, Unit> delete) {
        super(diffCallback);
        // The wildcard lets callers pass a function that takes any supertype of FlashcardExample.
        // The cast only narrows the type so that invoke can be called with an example.
        this.onDelete = (Function1<FlashcardExample, Unit>) delete;
    }

    @NotNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        final FlashcardExampleItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_flashcard_example,
                parent,
                false
        );

        return new ExampleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ExampleViewHolder holder, int position) {
        final FlashcardExample item = getItem(position);
        if (item != null) {
            holder.binding.setFlashcardExample(item);
            TextView textView = holder.binding.flashcardExampleNumber;
            // The number is the one-based adapter position, so position 0 shows "1". It follows
            // the row's place in the list, not any field of the example.
            textView.setText(String.valueOf(position + 1));
            holder.binding.deleteExampleButton.setOnClickListener(new ExampleDeleteListener(this, item));
        }

    }

    public static final class ExampleViewHolder extends RecyclerView.ViewHolder {
        public final FlashcardExampleItemBinding binding;

        public ExampleViewHolder(FlashcardExampleItemBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
