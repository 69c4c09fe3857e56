/*
 * Binds an OnboardingItem to a row with an avatar, a title, a subtitle and a nested RecyclerView.
 * setModel stores the item, sets dirty bit 1 and requests a rebind; executeBindings then copies
 * the item's fields into the views. The item's lastItem flag switches the row between two forms:
 * the avatar for ordinary items and the nested list for the last one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.onboarding.OnboardingItem;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.R;

public class SectionItemBinding extends RecyclerItemBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Bit 1 marks a new model and bit 2 a full refresh from invalidateAll; executeBindings acts when
   * either is set (mask 3).
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final ImageView avatarImage;
  public final TextView titleText;
  public final TextView subtitleText;

  public SectionItemBinding(DataBindingComponent bindingComponent, View root) {
    // the layout's views are looked up once and handed to the constructor below
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private SectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (decorLine) and slot 4 go to RecyclerItemBinding, and slot 4 is then reached as
    // recycler; slots 0 to 3 are kept here.
    super(bindingComponent, root, 0, (View) bindings[5], (RecyclerView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag((Object) null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag((Object) null);
    this.subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag((Object) null);
    this.recycler.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIndexMap.put(R.id.decorLine, 5);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String title = null;
    int avatarVisibility = 0;
    int avatarImageRes = 0;
    boolean lastItem = false;
    String subtitleText = null;
    int recyclerViewVisibility = 0;
    OnboardingItem model = this.mModel;
    if ((flags & 3) != 0) {
      // A null model leaves the title and subtitle null, the image resource 0 and lastItem false,
      // so the avatar shows and the nested list is hidden.
      if (model != null) {
        title = model.title;
        avatarImageRes = model.image;
        lastItem = model.lastItem;
        subtitleText = model.description;
      }

      if((flags & 3) != 0) {
        if(lastItem){
          flags |= (long)32;
        }else{
          flags |= (long)16;
        }
      }

      // Exactly one of the avatar and the nested list is visible: lastItem true gives the avatar 8
      // (View.GONE) and the list 0 (View.VISIBLE); false gives the reverse.
      avatarVisibility = lastItem ? 8 : 0;

      if((flags & 3) != 0) {
        if(!lastItem){
          flags |= (long)8;
        }else{
          flags |= (long)4;
        }
      }

      recyclerViewVisibility = lastItem ? 0 : 8;
    }
    if ((flags & 3) != 0) {
      // loadImage receives the resource id as read, 0 included when no model is set.
      ViewUtilsKt.loadImage(avatarImage, avatarImageRes);
      avatarImage.setVisibility(avatarVisibility);
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
      recycler.setVisibility(recyclerViewVisibility);
    }
  }

  @Override
  public void setModel(OnboardingItem model) {
    // The model is stored before its bit is set so the rebind that follows reads it; 32 is the id
    // setVariable routes here.
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags = mDirtyFlags | 1;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an OnboardingItem throws
        // ClassCastException in the cast.
        if (32 == variableId) {
            setModel((OnboardingItem) variable);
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
