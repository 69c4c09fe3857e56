/*
 * Lists updates given as tag and description pairs, showing each tag as a coloured badge above its
 * description. In compact mode the text is 14sp and descriptions are capped at three lines.
 * Otherwise every pair is listed and sizes are left as the layout sets them. compact is final, so
 * every row of one adapter gets the same sizing and no reset branch is needed. A "NEW" tag is
 * green on a green rounded background; every other tag is dark yellow on a yellow one.
 */
package app.flashcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UpdateItemBinding;

import com.ralrotec.ralrotec.R;

import java.util.List;

import n0.p.b.j;

public final class UpdatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Held by reference; the first of each pair is the tag, the second the description.
    */
   public final List<kotlin.Pair<String, String>> updates;
   public final boolean compact;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      UpdateItemBinding binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_community_updates, parent, false);
      j.d(binding, "binding");
      return new UpdatesAdapter.UpdatesViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      // The compact list shows at most three updates.
      return this.compact ? Math.min(3, this.updates.size()) : this.updates.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UpdatesViewHolder holder = (UpdatesViewHolder) viewHolder;
      j.e(holder, "holder");
      TextView tagView = holder.view.tagView;
      j.d(tagView, "holder.view.tag");
      tagView.setText(this.updates.get(position).getFirst());
      TextView descriptionView = holder.view.descriptionView;
      j.d(descriptionView, "holder.view.updateDescription");
      descriptionView.setText(this.updates.get(position).getSecond());
      if (this.compact) {
         TextView smallTagView = holder.view.tagView;
         j.d(smallTagView, "holder.view.tag");
         // setTextSize with a float takes scaled pixels, so 14 follows the user's font-size
         // setting.
         smallTagView.setTextSize(14.0F);
         TextView smallDescriptionView = holder.view.descriptionView;
         j.d(smallDescriptionView, "holder.view.updateDescription");
         smallDescriptionView.setTextSize(14.0F);
         TextView limitedDescriptionView = holder.view.descriptionView;
         j.d(limitedDescriptionView, "holder.view.updateDescription");
         limitedDescriptionView.setMaxLines(3);
      }

      TextView backgroundTagView;
      Context context;
      int backgroundRes;
      // Only a tag matching "NEW" takes the green style; every other tag, including an empty one,
      // takes the yellow style.
      if (j.a(this.updates.get(position).getFirst(), "NEW")) {
         TextView coloredTagView = holder.view.tagView;
         View itemView = holder.itemView;
         j.d(itemView, "holder.itemView");
         coloredTagView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.green));
         backgroundTagView = holder.view.tagView;
         j.d(backgroundTagView, "holder.view.tag");
         View backgroundItemView = holder.itemView;
         j.d(backgroundItemView, "holder.itemView");
         context = backgroundItemView.getContext();
         backgroundRes = R.drawable.rect_round_corners_green;
      } else {
         TextView coloredTagView = holder.view.tagView;
         View itemView = holder.itemView;
         j.d(itemView, "holder.itemView");
         coloredTagView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.popYellowDarker));
         backgroundTagView = holder.view.tagView;
         j.d(backgroundTagView, "holder.view.tag");
         View backgroundItemView = holder.itemView;
         j.d(backgroundItemView, "holder.itemView");
         context = backgroundItemView.getContext();
         backgroundRes = R.drawable.rect_round_corners_yellow;
      }

      // Both branches pick a text colour and a background, so a recycled row never keeps the other
      // style.
      backgroundTagView.setBackground(context.getDrawable(backgroundRes));
   }

   public UpdatesAdapter(List<kotlin.Pair<String, String>> updateList, boolean compact) {
      j.e(updateList, "updateList");
      this.updates = updateList;
      this.compact = compact;
   }

   public static final class UpdatesViewHolder extends RecyclerView.ViewHolder {
      public final UpdateItemBinding view;

      public UpdatesViewHolder(UpdateItemBinding view) {
         super(view.getRoot());
         j.e(view, "view");
         this.view = view;
      }
   }
}
