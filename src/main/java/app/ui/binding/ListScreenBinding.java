/*
 * Holds the views of a list screen: a main list, empty and error texts, header and footer labels,
 * a second list, two extended action buttons, a scroll container and a swipe-to-refresh layout.
 * Subclasses decide how the three visibility flags change these views through the abstract
 * setters. Several fields and getters are other names for the same views, so callers using the
 * community names reach the same widgets as callers using the generic ones.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final RecyclerView itemRecycler;

    public final TextView emptyTitle;

    public final TextView emptySubtitle;

    public final TextView errorText;

    public final TextView headerText;

    public final ExtendedFloatingActionButton addFab;

    public final NestedScrollView scrollView;

    public final TextView footerText;

    public final RecyclerView secondaryList;

    public final ExtendedFloatingActionButton secondaryFab;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Flag values for the subclass setters; nothing in this class reads them.
     */
    public boolean emptyVisible;
    public boolean loadingVisible;
    public boolean errorVisible;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView itemRecycler, TextView emptyTitle, TextView emptySubtitle, TextView errorText,
            TextView headerText, ExtendedFloatingActionButton addFab, NestedScrollView scrollView,
            TextView footerText, RecyclerView secondaryList, ExtendedFloatingActionButton secondaryFab,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecycler = itemRecycler;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.errorText = errorText;
        this.headerText = headerText;
        this.addFab = addFab;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.secondaryList = secondaryList;
        this.secondaryFab = secondaryFab;
        // registerBtn is secondaryFab, createPost is addFab and communityCreateName is emptyTitle;
        // unlike the views above these fields are not final, so reassigning one breaks the alias
        // without changing the view it came from.
        this.registerBtn = secondaryFab;
        this.createPost = addFab;
        this.communityCreateName = emptyTitle;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setLoadingVisible(boolean loadingVisible);

    public abstract void setErrorVisible(boolean errorVisible);

    public abstract void setEmptyVisible(boolean emptyVisible);

    // names CommunityFragment and its listeners read
    public ExtendedFloatingActionButton registerBtn;
    public ExtendedFloatingActionButton createPost;
    public TextView communityCreateName;
    public RecyclerView getRecyclerview() { return itemRecycler; }
    public TextView getCommunityMsg() { return errorText; }
    public SwipeRefreshLayout getSwipeToRefresh() { return refreshLayout; }
    public TextView getCategoriesTitle() { return headerText; }
    public RecyclerView getCategoriesRecycler() { return secondaryList; }
    public TextView getPackagesTitle() { return footerText; }
}
