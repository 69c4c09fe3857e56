/*
 * Binds an OnboardingTopic to a card that holds an image and a title. setItem, or setVariable with
 * id 40, stores the topic and marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes
 * and clears those bits under the lock, then uses the topic's name for both the icon and the title
 * text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.onboarding.OnboardingTopic;

import com.ralrotec.ralrotec.R;

public class ExampleCardBinding extends AbstractCardBinding     {

    // views
    public final ImageView image;
    public long dirtyFlags = -1;

    public ExampleCardBinding(DataBindingComponent bindingComponent, View root) {
        // With three slots and no id map, mapBindings places the card at 0, the image at 1 and the
        // title at 2, which matches the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ExampleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[2]
        );
        this.card.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingTopic item = this.item;
        String itemName = null;

        if ((dirtyFlags & 0x3) != 0) {

            if (item != null) {
                // A null topic leaves itemName null, and that null is passed to both setTopicIcon
                // and setText.
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // The same name string picks the icon and supplies the shown title, so changing the
            // name changes both.
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.image, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(OnboardingTopic item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((OnboardingTopic) variable);
        }
        else {
            // Ids other than 40 are refused with false and leave the bound topic as it was.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
