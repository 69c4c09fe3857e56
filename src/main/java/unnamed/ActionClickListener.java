/*
 * Dispatches a click to a FlashcardOptionsSheet, chosen by a kind code fixed at construction.
 * Kinds 0 and 1 dismiss the sheet. Kinds 2 to 4 pass view types 0, 1 and 2 to the static
 * setViewTypeDefault. Kinds 5 and 6 call setLayout with 0 or 1.
 */
package unnamed;

import android.view.View;

import app.account.ui.FlashcardOptionsSheet;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the action on each click. The target is cast to FlashcardOptionsSheet for every
     * known kind, so any other target type fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FlashcardOptionsSheet) this.target).dismiss();
                break;
            case 1:
                ((FlashcardOptionsSheet) this.target).dismiss();
                break;
            case 2:
                // Only the view type changes between kinds 2, 3 and 4; the trailing false and 2
                // are the same for all three.
                FlashcardOptionsSheet.setViewTypeDefault((FlashcardOptionsSheet) this.target, 0, false, 2);
                break;
            case 3:
                FlashcardOptionsSheet.setViewTypeDefault((FlashcardOptionsSheet) this.target, 1, false, 2);
                break;
            case 4:
                FlashcardOptionsSheet.setViewTypeDefault((FlashcardOptionsSheet) this.target, 2, false, 2);
                break;
            case 5: {
                FlashcardOptionsSheet sheetType1 = (FlashcardOptionsSheet) this.target;
                int defaultPosition1 = FlashcardOptionsSheet.DEFAULT_POSITION;
                sheetType1.setLayout(0, true);
                break;
            }
            case 6: {
                FlashcardOptionsSheet sheetType2 = (FlashcardOptionsSheet) this.target;
                int defaultPosition2 = FlashcardOptionsSheet.DEFAULT_POSITION;
                sheetType2.setLayout(1, true);
                break;
            }
            default:
                // Throwing null raises a NullPointerException for any kind outside 0 to 6.
                throw null;
        }
    }
}
