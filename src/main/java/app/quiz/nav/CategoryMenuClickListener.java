/*
 * Handles a pick from the category popup menu. The item's text becomes the fragment's subject, the
 * view model's arguments are reset to the pair [title, subject], and the category checkbox shows
 * the chosen subject.
 */
package app.quiz.nav;

import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.ralrotec.ralrotec.ui.PreQuizFragment;

import n0.p.b.j;

public final class CategoryMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PreQuizFragment fragment;

    public CategoryMenuClickListener(PreQuizFragment preQuizFragment) {
        this.fragment = preQuizFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.fragment.subject = menuItem.toString();
        PreQuizFragment.getViewModel(this.fragment).arguments.setValue(kotlin.collections.CollectionsKt.listOf(new String[]{this.fragment.title, this.fragment.subject}));
        CheckBox checkBox = PreQuizFragment.requireBinding(this.fragment).chipByCategory;
        j.d(checkBox, "binding.chipGroupByCategory");
        checkBox.setText(this.fragment.subject);
        // Returning true marks the click as handled by this listener.
        return true;
    }
}
