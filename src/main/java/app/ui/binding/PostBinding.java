/*
 * Binds an upload form layout to a loading state and a count. The setters store a value, flag it
 * and request a rebind. executeBindings turns the state into visibility for a progress bar, a
 * status layout and a done icon, and turns the count into text. setItemCount forwards to the count
 * setter, so both names drive the same flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.LoadingStates;

public class PostBinding extends CreateFormBinding {

    /**
     * Maps layout ids to slots 5–26. Slots 0–4 are the expression-bound views cast by literal
     * index in the private constructor.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    public final ConstraintLayout mboundView0;

    /**
     * Held here, not passed to the superclass, because its visibility is written by
     * executeBindings.
     */
    public final ProgressBar loadingBar;

    // 0x1: loadingState changed, 0x2: postCount changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.postUploadStatusMsg, 5);
        VIEW_INDEX_MAP.put(R.id.postUploadStatusClose, 6);
        VIEW_INDEX_MAP.put(R.id.postTypeLabel, 7);
        VIEW_INDEX_MAP.put(R.id.postTypeStandard, 8);
        VIEW_INDEX_MAP.put(R.id.postTypePackage, 9);
        VIEW_INDEX_MAP.put(R.id.postTypeUpdates, 10);
        VIEW_INDEX_MAP.put(R.id.postTitleInputLayout, 11);
        VIEW_INDEX_MAP.put(R.id.postTitleInput, 12);
        VIEW_INDEX_MAP.put(R.id.postCategoryInputLayout, 13);
        VIEW_INDEX_MAP.put(R.id.postCategoryInput, 14);
        VIEW_INDEX_MAP.put(R.id.postDescriptionInputLayout, 15);
        VIEW_INDEX_MAP.put(R.id.postDescriptionInput, 16);
        VIEW_INDEX_MAP.put(R.id.postUpdatesLabel, 17);
        VIEW_INDEX_MAP.put(R.id.postUpdatesHowTo, 18);
        VIEW_INDEX_MAP.put(R.id.postUpdatesTextInputLayout, 19);
        VIEW_INDEX_MAP.put(R.id.postUpdatesTextInput, 20);
        VIEW_INDEX_MAP.put(R.id.postAddFlashcardsLabel, 21);
        VIEW_INDEX_MAP.put(R.id.postAddFlashcards, 22);
        VIEW_INDEX_MAP.put(R.id.post_content_w, 23);
        VIEW_INDEX_MAP.put(R.id.postCommunityMessage, 24);
        VIEW_INDEX_MAP.put(R.id.postCommunityMessageGoto, 25);
        VIEW_INDEX_MAP.put(R.id.post_create, 26);
    }

    public PostBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the highest index, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_INDEX_MAP));
    }
    private PostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (ExtendedFloatingActionButton) bindings[26]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextInputEditText) bindings[20]
            , (TextInputLayout) bindings[19]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            );
        // -1 marks all bits until invalidateAll, called at the end of this constructor, replaces
        // the word with 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.flashcardCountText.setTag(null);
        this.secondaryLayout.setTag(null);
        this.uploadStatusIcon.setTag(null);
        // Lets the binding be retrieved from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setLoadingState((LoadingStates) variable);
        }
        else if (15 == variableId) {
            setPostCount((Integer) variable);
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a setter racing the pass leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoadingStates loadingState = this.loadingState;
        String postCountText = null;
        int postCount = this.postCount;
        // 0 is View.VISIBLE, so the bar stays visible only when the state is Loading.
        int loadingBarVisibility = 0;
        long stateDirty = dirtyFlags & 0x5L;
        int doneIconVisibility;
        int statusLayoutVisibility;
        // A null state compares unequal to all three constants, so the status layout shows while
        // the bar and the done icon are hidden. Done shows the layout and the icon but hides the
        // bar.
        if (stateDirty != 0L) {
            boolean done = loadingState == LoadingStates.Done;
            boolean started = loadingState != LoadingStates.NotStarted;
            boolean loading = loadingState == LoadingStates.Loading;
            if (stateDirty != 0L) {
                dirtyFlags |= done ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= started ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            doneIconVisibility = done ? View.VISIBLE : View.GONE;
            statusLayoutVisibility = started ? View.VISIBLE : View.GONE;
            if (!loading) {
                loadingBarVisibility = View.GONE;
            }
        } else {
            doneIconVisibility = 0;
            statusLayoutVisibility = 0;
        }
        // 0x6 covers setPostCount (0x2) and full rebind. After setPostCount(12), the flags are 0x2
        // and only the count text changes, to "12".
        long countDirty = dirtyFlags & 0x6L;
        if (countDirty != 0L) {
            postCountText = Integer.toString(postCount);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            loadingBar.setVisibility(loadingBarVisibility);
            secondaryLayout.setVisibility(statusLayoutVisibility);
            uploadStatusIcon.setVisibility(doneIconVisibility);
        }
        if (countDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(flashcardCountText, postCountText);
        }
    }

    @Override
    public void setPostCount(int postCount) {
        this.postCount = postCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setLoadingState(LoadingStates loadingState) {
        // Marks 0x1, which is part of the 0x5 mask that gates all three visibility writes.
        this.loadingState = loadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    // the create-post screen resets the count under this name
    @Override
    public void setItemCount(int itemCount) {
        setPostCount(itemCount);
    }
}
