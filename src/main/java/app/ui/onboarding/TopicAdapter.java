/*
 * Shows the onboarding topics as cards in a RecyclerView and lets a tap toggle a topic. The
 * adapter and each TopicClickListener share the same topics list: the listener flips a topic's
 * selected flag and reports its position to the callback, and onBindViewHolder colours the card
 * from that flag. The adapter does not refresh a row itself, so new colours appear only when that
 * position is bound again.
 */
package app.ui.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractCardBinding;

import com.ralrotec.ralrotec.R;

import java.util.List;

import app.callback.IndexRangeListener;

import n0.p.b.j;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * The list is held by reference, not copied, so any change to it must be followed by the
     * matching notify call to keep counts and positions in step.
     */
    public final List<OnboardingTopic> topics;
    public final IndexRangeListener callback;

    public TopicAdapter(List<OnboardingTopic> topics, IndexRangeListener callback) {
        j.e(topics, "topics");
        j.e(callback, "callback");
        this.topics = topics;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        j.e(holder, "holder");

        holder.binding.setItem(topics.get(position));

        // Both branches set both colours because holders are recycled; setting only one would
        // leave a reused card with the colours of the topic it showed before.
        if (topics.get(position).selected) {
            holder.binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(),  R.color.white));
            holder.binding.card.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(),  R.color.green));
        } else {
            holder.binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(),  R.color.black));
            holder.binding.card.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(),  R.color.white));
        }

        // The position is fixed at bind time, so a row must be rebound after items move, or a tap
        // toggles the wrong topic.
        holder.itemView.setOnClickListener(new TopicClickListener(this, position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        AbstractCardBinding card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_onboarding_topic, parent, false);

        return new TopicViewHolder(card);
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCardBinding binding;

        public TopicViewHolder(AbstractCardBinding view) {
            super(view.getRoot());
            j.e(view, "view");
            this.binding = view;
        }
    }
}
