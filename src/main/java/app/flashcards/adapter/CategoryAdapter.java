/*
 * Shows a paged list of category names as cards and reports the tapped name through a
 * ResultCallback. Each bound row gets a CategoryClickListener that holds this adapter and the
 * row's name, and that listener calls the adapter's callback with the name. Item identity and
 * contents are both plain string equality, so a renamed category is treated as one item removed
 * and another added.
 */
package app.flashcards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;
import app.ui.callbacks.ResultCallback;

import com.ralrotec.ralrotec.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryAdapter extends PagedListAdapter<String, CategoryAdapter.CategoryViewHolder> {

    /**
     * Intrinsics.areEqual is null-safe equality, so two null entries count as the same item.
     */
    public static final DiffUtil.ItemCallback<String> categoryDiff = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(String o, String n) {
            return Intrinsics.areEqual(o, n);
        }
        @Override
        public boolean areContentsTheSame(String o, String n) {
            return Intrinsics.areEqual(o, n);
        }
    };

    public final ResultCallback listener;

    public CategoryAdapter(ResultCallback listener) {
        super(categoryDiff);
        this.listener = listener;
    }

    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        ItemCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_category_layout,
                parent,
                false);

        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row keeps
        // whatever label and listener it had before.
        String category = getItem(position);
        if (category != null) {
            holder.binding.setLabel(category);
            // A new listener is set on every bind, which replaces the one from the row's previous
            // item when the holder is recycled.
            holder.binding.categoryItem.setOnClickListener(new CategoryClickListener(this, category));
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public CategoryViewHolder(ItemCardBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
