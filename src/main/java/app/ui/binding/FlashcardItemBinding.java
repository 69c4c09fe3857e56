/*
 * Fills a swipeable flashcard row from three variables: a Flashcard, a position and an int
 * viewState. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings turns those bits into derived bits for viewState == 1 and == 2, reads only the
 * card getters that the bits call for, and writes only the views that depend on a changed input.
 * frontText's visibility depends on viewState, and backText shows either the card's front or its
 * back. setSide and setImageRes store their values and do not join this scheme.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

import app.util.ViewUtilsKt;

public class FlashcardItemBinding extends FlashcardBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The seven ids here fill slots 7 to 13 of the 14-slot array. Slots 0 to 6 are the root and
    // the six views that are bound.
    sViewsWithIds.put(R.id.front_background, 7);
    sViewsWithIds.put(R.id.front_backgroundImageDelete, 8);
    sViewsWithIds.put(R.id.word_delete_txt, 9);
    sViewsWithIds.put(R.id.front_backgroundImageEdit, 10);
    sViewsWithIds.put(R.id.word_edit_txt, 11);
    sViewsWithIds.put(R.id.front_foreground, 12);
    sViewsWithIds.put(R.id.cardTTS, 13);
  }
  public final FrameLayout rootLayout;

  public FlashcardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FlashcardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched; card fields changing inside an existing
    // Flashcard reach the views only through a fresh setFlashcard or invalidateAll.
    super(bindingComponent, root, 0
      , (ImageView) bindings[13]
      , (ConstraintLayout) bindings[7]
      , (ImageView) bindings[8]
      , (ImageView) bindings[10]
      , (TextView) bindings[1]
      , (ImageView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (ConstraintLayout) bindings[12]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      );
    this.categoryText.setTag(null);
    this.flipIcon.setTag(null);
    this.frontText.setTag(null);
    this.backText.setTag(null);
    this.errorText.setTag(null);
    this.progressText.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xd, 0xc, 0xa), so this
        // one bit makes every view refresh.
        mDirtyFlags = 0x8L;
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
    this.flashcard = Flashcard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setViewState(int ViewState) {
    this.viewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String flashcardBack = null;
    com.ralrotec.ralrotec.entity.Flashcard flashcard = this.flashcard;
    int position = this.position;
    java.lang.String flashcardUniqueID = null;
    java.lang.String flashcardCategory = null;
    boolean viewStateInt2 = false;
    java.lang.String flashcardFront = null;
    java.lang.String flashcardFrontFlashcardBack = null;
    int viewState = this.viewState;
    boolean viewStateInt1 = false;
    int flashcardErrorNum = 0;
    int viewStateInt2viewStateViewViewVISIBLEViewGONE = 0;

    // Mask 0x9 means the card changed or everything was invalidated. Only then are back, uniqueID,
    // errorNum and category read; with a null card they stay null and 0.
    if ((dirtyFlags & 0x9L) != 0) {


        if (flashcard != null) {
            // read flashcard.back
            flashcardBack = flashcard.getBack();
            // read flashcard.uniqueID
            flashcardUniqueID = flashcard.getUniqueID();
            // read flashcard.errorNum
            flashcardErrorNum = flashcard.getErrorNum();
            // read flashcard.category
            flashcardCategory = flashcard.getCategory();
        }
    }
    // Worked case: after only setViewState(1), the flags are 0x4. This block sets viewStateInt1
    // and adds 0x40, the next block adds 0x10 and computes GONE, and the 0x40 block reads the
    // back. The final 0xd write then puts the back into backText, while the 0x9 and 0xa writes are
    // skipped.
    if ((dirtyFlags & 0xdL) != 0) {


        // read viewState == 1
        viewStateInt1 = viewState == 1;
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewStateInt1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // Mask 0xc excludes the card bit, so setting only a flashcard leaves frontText's visibility as
    // it was.
    if ((dirtyFlags & 0xcL) != 0) {


        // read viewState == 2
        viewStateInt2 = viewState == 2;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewStateInt2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read viewState == 2 ? View.VISIBLE : View.GONE
        viewStateInt2viewStateViewViewVISIBLEViewGONE = ((viewStateInt2) ? (View.VISIBLE) : (View.GONE));
    }
    // The front is read only when viewState is not 1, because backText never shows it otherwise.
    if ((dirtyFlags & 0x80L) != 0) {
            // read flashcard.front
        flashcardFront = ((flashcard != null) ? (flashcard.getFront()) : (null));
    }
    if ((dirtyFlags & 0x40L) != 0) {
            // read flashcard.back
        if (flashcard != null) {
            // Needed even when 0x9 is clear: a viewState-only change still has to fetch the back
            // for backText.
            flashcardBack = flashcard.getBack();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
            // viewState 1 shows the back, any other state the front
        flashcardFrontFlashcardBack = ((viewStateInt1) ? (flashcardBack) : (flashcardFront));
    }


    // Worked case: with viewState 0 and a new card (flags 0x1), this block writes category, back
    // (into frontText), uniqueID (into errorText) and errorNum. The 0xd block then puts the front
    // into backText; the visibility and image steps are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, flashcardCategory);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frontText, flashcardBack);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, flashcardUniqueID);
        ViewUtilsKt.setPriorityText(this.progressText, flashcardErrorNum);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Runs only for a position change or a full invalidate, so a new card alone keeps the
        // current flip icon.
        ViewUtilsKt.loadRandomImage(this.flipIcon, position);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.frontText.setVisibility(viewStateInt2viewStateViewViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backText, flashcardFrontFlashcardBack);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flashcard
      flag 1 (0x2L): position
      flag 2 (0x4L): viewState
      flag 3 (0x8L): null
      flag 4 (0x10L): viewState != 2
      flag 5 (0x20L): viewState == 2
      flag 6 (0x40L): viewState == 1
      flag 7 (0x80L): viewState != 1
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFlashcard((Flashcard) variable);
        }
        else if (8 == variableId) {
            // Unboxing makes a null value throw NullPointerException here and for viewState.
            setPosition((Integer) variable);
        }
        else if (39 == variableId) {
            setViewState((Integer) variable);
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

  // not bound in this layout
  @Override
  public void setSide(int side) {
    // With no dirty bit and no requestRebind, these values are only kept for the parent type and
    // never refresh a view.
    this.side = side;
  }

  // not bound in this layout
  @Override
  public void setImageRes(int imageRes) {
    this.imageRes = imageRes;
  }
}
