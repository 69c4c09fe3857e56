/*
 * A RecyclerView adapter that lists category names as cards. The card whose name matches
 * selectedCategory gets a green background and green text; every other card is white with black
 * text. Each row gets a CategoryClickListener built from the adapter and the row's position.
 * selectedCategory starts as "All", so a category with exactly that name is highlighted at first.
 */
package app.flashcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBaseBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import n0.p.b.j;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public String selectedCategory;
   public int selectedIndex;
   public final List<String> categories;
   public final Function1<String, kotlin.Unit> onSelected;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TitleBaseBinding binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_package_category, parent, false);
      j.d(binding, "binding");
      return new CategoryAdapter.CategoryViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.categories.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
      j.e(holder, "holder");
      holder.view.setTitle(this.categories.get(position));
      // A new listener is set on every bind, capturing this bind's position, so a recycled row
      // never keeps the previous row's listener.
      holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
      TextView titleView;
      Context context;
      int colorRes;
      // Both branches set the background and choose a text colour, so a recycled holder never
      // keeps another row's highlight.
      if (j.a(this.selectedCategory, this.categories.get(position))) {
         MaterialCardView cardView = holder.view.cardView;
         View itemView = holder.itemView;
         j.d(itemView, "holder.itemView");
         cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.green10NoTransp));
         titleView = holder.view.titleTxt;
         View textItemView = holder.itemView;
         j.d(textItemView, "holder.itemView");
         context = textItemView.getContext();
         colorRes = R.color.green;
      } else {
         MaterialCardView cardView = holder.view.cardView;
         View itemView = holder.itemView;
         j.d(itemView, "holder.itemView");
         cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.white));
         titleView = holder.view.titleTxt;
         View textItemView = holder.itemView;
         j.d(textItemView, "holder.itemView");
         context = textItemView.getContext();
         colorRes = R.color.black;
      }

      // The text colour is applied once, after the branch has chosen the context and colour
      // resource.
      titleView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
   }

   @SuppressWarnings("unchecked")
   public CategoryAdapter(List<String> categories, Function1<? super String, kotlin.Unit> callback) {
      j.e(categories, "categories");
      j.e(callback, "callback");
      this.categories = categories;
      // Generics are erased, so this cast only changes the static type of the stored callback.
      this.onSelected = (Function1<String, kotlin.Unit>) callback;
      this.selectedCategory = "All";
   }

   /**
    * Keeps the binding so onBindViewHolder reaches cardView and titleTxt directly.
    */
   public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public final TitleBaseBinding view;

      public CategoryViewHolder(TitleBaseBinding view) {
         super(view.getRoot());
         j.e(view, "view");
         this.view = view;
      }
   }
}
