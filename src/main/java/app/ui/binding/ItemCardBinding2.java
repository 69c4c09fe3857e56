/*
 * Binds an OnboardingTopic to a card with a thumbnail and a title. setItem stores the topic, sets
 * dirty bit 1 and schedules a rebind, while invalidateAll sets bit 2 and does the same.
 * executeBindings then reads and clears the flags under the instance lock. When bit 1 or bit 2 is
 * set, it sends the topic's name to both the title text and the topic icon helper.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;

import app.ui.onboarding.OnboardingTopic;

public class ItemCardBinding2 extends AbstractCardBinding {

    public long dirtyFlags = -1;

    public final ImageView thumbnailImg;

    public ItemCardBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's three views into an array by index, which the private
        // constructor then casts: slot 0 is the card, 1 the thumbnail and 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (TextView) bindings[2]);
        this.card.setTag((Object) null);
        this.thumbnailImg = (ImageView) bindings[1];
        this.thumbnailImg.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared as one locked step. A setItem that lands during a
            // rebind then sets its bit again for the next pass, and that bit is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingTopic topic = this.item;
        String title = null;
        long itemDirty = dirty & 3;
        // A null topic leaves title null, so the title text is cleared and the icon helper is
        // handed null.
        if (itemDirty != 0 && topic != null) {
            title = topic.name;
        }
        if (itemDirty != 0) {
            com.ralrotec.ralrotec.util.FlashcardViewUtils.setTopicIcon(this.thumbnailImg, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind even when no topic is set. The field starts at -1, but
            // the constructor's call here replaces that value with 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(OnboardingTopic OnboardingTopic) {
        this.item = OnboardingTopic;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((OnboardingTopic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
