/*
 * Inflates layouts through DataBindingUtil with a themed context and checks that bound variables
 * reach the views, including those in included layouts. Each inflation also checks that the
 * binding is registered on its root view. Variables are set by their numeric ids, and
 * executePendingBindings applies them at once before the views are read.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.view.binding.CardlayoutBackBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflate through DataBindingUtil into the app's binding classes, and variables reach the views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    private LayoutInflater inflater;
    private ViewGroup parent;

    @Before
    public void setUp() {
        // A themed context is used so that layouts can resolve the app theme's attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // The parent supplies layout params, while attach false leaves the view outside it.
        T binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return binding;
    }

    @Test
    public void cardWithIncludedSidesShowsTheFlashcard() {
        CardLayoutBinding binding = inflate(R.layout.cardlayout);
        Flashcard flashcard = new Flashcard();
        flashcard.setFront("der Hund");
        flashcard.setBack("the dog");
        flashcard.setCategory("Animals");

        // setVariable returns true only when the layout declares a variable with id 4, so the
        // assertion also checks that the id matches.
        assertTrue(binding.setVariable(4, flashcard));
        binding.executePendingBindings();

        // The cast gives access to the back side's typed views.
        CardlayoutBackBinding back = (CardlayoutBackBinding) binding.backLayout;
        assertEquals("the dog", back.backText.getText().toString());
        assertEquals("Animals", back.backCategory.getText().toString());
        // The front include also shows the category.
        assertEquals("Animals", binding.frontLayout.categoryText.getText().toString());
    }

    @Test
    public void itemLayoutShowsItsVariable() {
        TitleCardBinding binding = inflate(R.layout.item_category_layout);

        assertTrue(binding.setVariable(5, "Capital Cities"));
        binding.executePendingBindings();

        assertEquals("Capital Cities", binding.titleText.getText().toString());
    }

    @Test
    public void screenLayoutShowsItsIncludedSheetByFilterMode() {
        FlashcardListBinding binding = inflate(R.layout.card_list_fragment);

        // Setting variable 24 to 1 makes the included sheet visible, and setting it to 0 hides it
        // with GONE.
        binding.setVariable(24, 1);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.examplesBinding.getRoot().getVisibility());

        binding.setVariable(24, 0);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.examplesBinding.getRoot().getVisibility());
    }
}
