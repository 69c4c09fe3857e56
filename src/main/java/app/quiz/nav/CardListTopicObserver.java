package app.quiz.nav;

import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.ui.CardListFragment;

import k0.q.e0;

public final class CardListTopicObserver<T> implements e0 {
    public final CardListFragment fragment;

    public CardListTopicObserver(CardListFragment cardListFragment) {
        this.fragment = cardListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Userdata userdata = (Userdata) obj;
        if (userdata != null) {
            CardListFragment.getViewModel(this.fragment).category.setValue(userdata.getCurrentTopic());
            this.fragment.isSpotlightEnabled = true;
        }
    }
}
