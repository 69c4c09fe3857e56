/*
 * Shows a paged list of topics, each drawn with either a bundled category icon or a text
 * abbreviation. Each row also gets a delete button and a whole-row tap. Both taps use
 * TopicClickListener, built with a mode number, this adapter and the bound topic.
 */
package app.flashcards.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TopicItemBaseBinding;
import app.ui.callbacks.TopicListener;

import com.bumptech.glide.Glide;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Topic;

import com.ralrotec.ralrotec.util.FlashcardViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import unnamed.TopicClickListener;

public final class TopicAdapter extends PagedListAdapter<Topic, TopicAdapter.TopicViewHolder> {
    /**
     * Both checks use whole-object equality, so a change to any field makes the topic count as a
     * different item rather than an updated one.
     */
    public static final DiffUtil.ItemCallback<Topic> diffCallback = new DiffUtil.ItemCallback<Topic>() {
        @Override
        public boolean areItemsTheSame(@NotNull Topic oldCard, @NotNull Topic newCard) {
            return Intrinsics.areEqual(oldCard, newCard);
        }
        @Override
        public boolean areContentsTheSame(@NotNull Topic oldCard, @NotNull Topic newCard) {
            return Intrinsics.areEqual(oldCard, newCard);
        }
    };

    public final TopicListener listener;

    public TopicAdapter(TopicListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @NotNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        final TopicItemBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.topic_item,
                parent,
                false
        );

        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull TopicViewHolder holder, int position) {
        final Topic topic = getItem(position);
        if (topic != null) {
            // A result of 0 means the topic name has no bundled icon, because 0 is never a valid
            // Android resource id.
            int res = FlashcardViewUtils.getCategoryIconRes(topic.getTopicName());

            if (res != 0) {
                ImageView imageView = holder.binding.topicImageView;
                imageView.setVisibility(View.VISIBLE);
                TextView textView = holder.binding.abbreviationText;
                textView.setVisibility(View.GONE);
                Glide.with(holder.binding.topicImageView).load(res).into(holder.binding.topicImageView);
            } else {
                // Clearing the image matters because holders are recycled, and without it a row
                // could show the icon of a topic bound to it earlier. The abbreviation is made
                // visible for the same reason, since an icon row hides it.
                holder.binding.topicImageView.setImageDrawable((Drawable)null);
                TextView textView = holder.binding.abbreviationText;
                textView.setVisibility(View.VISIBLE);
            }


            holder.binding.setTopic(topic);
            // The two listeners differ only in their first argument: 0 for the delete button and 1
            // for the whole row.
            holder.binding.deleteButton.setOnClickListener(new TopicClickListener(0, this, topic));
            holder.binding.rootLayout.setOnClickListener(new TopicClickListener(1, this, topic));
        }

    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final TopicItemBaseBinding binding;

        public TopicViewHolder(TopicItemBaseBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
