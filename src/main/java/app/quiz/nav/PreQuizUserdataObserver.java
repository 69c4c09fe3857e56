/*
 * On each user data change, takes the current topic as the fragment's title and clears the
 * category popup menu if it exists and holds items. It then sets the view model's arguments to
 * [title, subject].
 */
package app.quiz.nav;

import android.view.Menu;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.PreQuizFragment;

import androidx.lifecycle.Observer;
import n0.p.b.j;

public final class PreQuizUserdataObserver<T> implements Observer {
    public final PreQuizFragment fragment;

    public PreQuizUserdataObserver(PreQuizFragment preQuizFragment) {
        this.fragment = preQuizFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Expects a non-null Userdata, since its topic is read without a check.
        Userdata userdata = (Userdata) obj;
        this.fragment.title = userdata.getCurrentTopic();
        // Clearing lets CategoryMenuObserver, which adds names only to an empty menu, refill the
        // menu for the new topic.
        if (this.fragment.categoryMenu != null) {
            Menu menu = PreQuizFragment.getCategoryMenu(this.fragment).getMenu();
            boolean z = false;
            j.d(menu, "categoryMenu.menu");
            if (menu.size() != 0) {
                z = true;
            }
            if (z) {
                PreQuizFragment.getCategoryMenu(this.fragment).getMenu().clear();
            }
        }
        PreQuizFragment.getViewModel(this.fragment).arguments.setValue(kotlin.collections.CollectionsKt.listOf(new String[]{this.fragment.title, this.fragment.subject}));
    }
}
