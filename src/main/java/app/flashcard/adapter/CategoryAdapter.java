package app.flashcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;

import java.util.List;

import n0.p.a.l;
import n0.p.b.j;

public final class CategoryAdapter extends RecyclerView.e {
   public String selectedCategory;
   public int selectedIndex;
   public final List<String> categories;
   public final l<String, n0.l> onSelected;

   @Override
   public RecyclerView.a0 onCreateViewHolder(ViewGroup parent, int viewType) {
      CategoryBinding binding = (CategoryBinding) b.e.a.a.a.E(parent, "parent", R.layout.item_package_category, parent, false);
      j.d(binding, "binding");
      return new CategoryAdapter.CategoryViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.categories.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.a0 viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
      j.e(holder, "holder");
      holder.view.setTitle(this.categories.get(position));
      holder.a_4.setOnClickListener(new CategoryClickListener(this, position));
      TextView titleView;
      Context context;
      int colorRes;
      if (j.a(this.selectedCategory, this.categories.get(position))) {
         MaterialCardView cardView = holder.view.cardView;
         View itemView = holder.a_4;
         j.d(itemView, "holder.itemView");
         cardView.setCardBackgroundColor(k0.i.c.a.b(itemView.getContext(), R.color.green10NoTransp));
         titleView = holder.view.titleTxt;
         View textItemView = holder.a_4;
         j.d(textItemView, "holder.itemView");
         context = textItemView.getContext();
         colorRes = R.color.green;
      } else {
         MaterialCardView cardView = holder.view.cardView;
         View itemView = holder.a_4;
         j.d(itemView, "holder.itemView");
         cardView.setCardBackgroundColor(k0.i.c.a.b(itemView.getContext(), R.color.white));
         titleView = holder.view.titleTxt;
         View textItemView = holder.a_4;
         j.d(textItemView, "holder.itemView");
         context = textItemView.getContext();
         colorRes = R.color.black;
      }

      titleView.setTextColor(k0.i.c.a.b(context, colorRes));
   }

   @SuppressWarnings("unchecked")
   public CategoryAdapter(List<String> categories, l<? super String, n0.l> callback) {
      j.e(categories, "categories");
      j.e(callback, "callback");
      this.categories = categories;
      this.onSelected = (l<String, n0.l>) callback;
      this.selectedCategory = "All";
   }

   public static final class CategoryViewHolder extends RecyclerView.a0 {
      public final CategoryBinding view;

      public CategoryViewHolder(CategoryBinding view) {
         super(view.c);
         j.e(view, "view");
         this.view = view;
      }
   }
}
