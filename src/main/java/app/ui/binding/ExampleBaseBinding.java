/*
 * Abstract holder for a list-of-examples layout. It keeps a title text view and a recycler, and
 * publishes each under two field names that point at the same view object. Subclasses supply the
 * views from their own layout mapping.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExampleBaseBinding extends ViewDataBinding     {

    // views
    public final android.widget.TextView title;
    public final RecyclerView recycler;
    // the names the card list screen reads these views by: the example count and the example list
    public final android.widget.TextView exampleBarNumber;
    public final RecyclerView flashcardExamplesRecycler;

    public ExampleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout leftIcon
            , android.widget.TextView title
            , com.ralrotec.ralrotec.ui.helper.ScrollViewWithMaxHeight dropdownLayout
            , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.recycler = recycler;
        // These are aliases, not copies: exampleBarNumber and title are one view, so text set
        // through either name shows in both.
        this.exampleBarNumber = title;
        this.flashcardExamplesRecycler = recycler;
    }
}
