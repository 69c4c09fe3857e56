package unnamed;

import android.view.View;

import app.community.founder.FlashcardChooserFragment;

/*
    Buttons of the flashcard chooser: 0 closes it, 1 confirms the selection. The chosen cards already
    reached the chooser's callback as they were checked, so both close the sheet.
 */
public final class ChooserItemClickListener implements View.OnClickListener {
    public final int kind;
    public final FlashcardChooserFragment chooser;

    public ChooserItemClickListener(int kind, FlashcardChooserFragment chooser) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                chooser.dismiss();
                break;
            default:
                throw new IllegalArgumentException("unknown button " + kind);
        }
    }
}
