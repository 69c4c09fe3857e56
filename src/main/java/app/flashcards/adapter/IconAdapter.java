/*
 * Shows profile icon URLs in a list and reports the chosen URL through a StringCallback. The
 * adapter keeps its own list, and each bound row gets an IconClickListener with its position. That
 * listener looks up the URL in this list when the row is tapped.
 */
package app.flashcards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StringCallback;
import app.ui.binding.CardIconBindingBase;

import com.ralrotec.ralrotec.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {

    /**
     * Holds the URLs in display order. getItemCount and the click listeners both index into this
     * list, so any change to it needs a RecyclerView notify call to keep the rows in step.
     */
    public final List<String> icons;
    public final StringCallback callback;

    public IconAdapter(List<String> icons, StringCallback callback) {
        super();
        this.icons = new java.util.ArrayList<>(icons); // its own copy: the chooser adds the unlocked avatars to it
        this.callback = callback;
    }

    @NotNull
    @Override
    public IconAdapter.IconViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        final CardIconBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_profile_icon_card,
                parent,
                false
        );

        return new IconAdapter.IconViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull IconViewHolder holder, int position) {
        holder.binding.setIconUrl(icons.get(position));
        // The position is captured at bind time, so a tap reports whatever URL is at that index
        // when the tap happens.
        holder.itemView.setOnClickListener(new IconClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final CardIconBindingBase binding;
        public IconViewHolder(CardIconBindingBase view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
