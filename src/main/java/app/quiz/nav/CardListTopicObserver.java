/*
 * When user data arrives, copies its current topic into the card list view model's topic flow and
 * then marks the fragment's spotlight as enabled; null user data leaves both the topic flow and
 * the flag untouched.
 */
package app.quiz.nav;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.CardListFragment;


public final class CardListTopicObserver implements androidx.lifecycle.Observer<Object> {
    public final CardListFragment fragment;

    public CardListTopicObserver(CardListFragment cardListFragment) {
        this.fragment = cardListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Userdata userdata = (Userdata) obj;
        if (userdata != null) {
            CardListFragment.getViewModel(this.fragment).getTopicFlow().setValue(userdata.getCurrentTopic());
            this.fragment.isSpotlightEnabled = true;
        }
    }
}
