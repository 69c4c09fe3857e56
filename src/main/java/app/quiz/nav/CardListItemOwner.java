package app.quiz.nav;

import com.ralrotec.ralrotec.ui.CardListFragment;

/** The card list whose snapped card ItemBindingCallback reports. */
public final class CardListItemOwner {
    public final CardListFragment fragment;

    public CardListItemOwner(CardListFragment fragment) {
        this.fragment = fragment;
    }
}
