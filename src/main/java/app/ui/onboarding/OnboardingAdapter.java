/*
 * Shows onboarding items in a RecyclerView, inflating the item_onboarding layout for each row,
 * binding the row's model and coloring its divider by position. Each created row also holds a
 * nested two-column grid. Every grid uses the same topic adapter, which is built once from the
 * default topics and gets the same callback as this adapter. The outer list gives each row its
 * model, while the nested grid content is the same in every row.
 */
package app.ui.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexRangeListener;
import app.ui.binding.RecyclerItemBinding;
import app.util.DefaultTopics;

import com.ralrotec.ralrotec.R;

import java.util.List;

import n0.p.b.j;

public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder> {
    public final List<OnboardingItem> items;
    public final IndexRangeListener callback;
    /**
     * Created in the constructor and attached to each new row's inner recycler, so every row
     * shares this one instance and shows the same topics.
     */
    public TopicAdapter topicAdapter;

    public OnboardingAdapter(List<OnboardingItem> items, IndexRangeListener callback) {
        j.e(items, "items");
        j.e(callback, "callback");
        this.items = items;
        this.callback = callback;
        topicAdapter = new TopicAdapter(DefaultTopics.topics, callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OnboardingViewHolder holder, int position) {
        j.e(holder, "holder");
        holder.binding.setModel(items.get(position));

        // Only positions 0 and 1 have their own colors: a three-item list gives green, red, then
        // popYellow, and any later rows also get popYellow.
        switch (position) {
            case 0:
                holder.binding.divider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.green));
                break;
            case 1:
                holder.binding.divider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.red));
                break;
            default:
                holder.binding.divider.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.popYellow));
        }
    }

    @Override
    public OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_onboarding, parent, false);

        // The inner grid is set up once per created holder rather than on each bind, since its
        // adapter does not depend on the row's position.
        binding.recycler.setLayoutManager(new GridLayoutManager(parent.getContext(), 2));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(topicAdapter);

        return new OnboardingViewHolder(binding);
    }

    public static final class OnboardingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the model and reach the divider directly.
         */
        public final RecyclerItemBinding binding;

        public OnboardingViewHolder(RecyclerItemBinding view) {
            super(view.getRoot());
            j.e(view, "view");
            this.binding = view;
        }
    }
}
