/*
 * Passes a row's example, fixed at bind time, to the adapter's onDelete function when the row's
 * delete button is tapped.
 */
package app.flashcards.adapter;

import android.view.View;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public final class ExampleDeleteListener implements View.OnClickListener {

    public final ExampleAdapter adapter;
    public final FlashcardExample example;

    public ExampleDeleteListener(ExampleAdapter adapter, FlashcardExample example) {
        this.adapter = adapter;
        this.example = example;
    }

    @Override
    public final void onClick(View it) {
        adapter.onDelete.invoke(example);
    }

}
