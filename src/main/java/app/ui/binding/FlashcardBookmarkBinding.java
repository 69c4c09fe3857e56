/*
 * Writes a Flashcard's back and front strings into two TextViews of a bookmark layout, using a
 * dirty-bit scheme. setFlashcard and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings later snapshots and clears those bits under the object lock and, if bit 0x1 or
 * 0x2 is set, reads the card and pushes both texts.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class FlashcardBookmarkBinding extends FlashcardBookmarkBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookMarkImg, 3);
  }
  public final ConstraintLayout rootLayout;

  public FlashcardBookmarkBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FlashcardBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slots 1 and 2 the front and back texts, and slot 3 the
    // bookmark image found through sViewsWithIds. The 0 means no observable fields are registered,
    // so onFieldChange can return false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.backText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frontText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the field initializer has set every dirty bit and narrows them to the invalidate
    // bit 0x2. With the 0x3 mask, that bit alone is enough for the first executeBindings to write
    // both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setFlashcard(Flashcard Flashcard) {
    this.mFlashcard = Flashcard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear: a setter that runs while binding is under way sets a fresh bit for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String flashcardBack = null;
    com.ralrotec.ralrotec.entity.Flashcard flashcard = mFlashcard;
    java.lang.String flashcardFront = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null card leaves both strings null, so both TextViews are cleared.
        if (flashcard != null) {
            // read flashcard.back
            flashcardBack = flashcard.getBack();
            // read flashcard.front
            flashcardFront = flashcard.getFront();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, flashcardBack);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frontText, flashcardFront);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flashcard
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            // Any other id returns false and leaves the binding unchanged.
            setFlashcard((Flashcard) variable);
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
