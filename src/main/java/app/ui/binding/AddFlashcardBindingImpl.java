/*
 * Binds a nullable note string to the title text view of an add-flashcard layout, and holds the
 * layout's other views, which are found by id. The public constructor gathers the views into an
 * array, hands them to the superclass, then marks all bindings dirty so the first rebind sets the
 * title. setNote stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the instance lock, then applies the title's text and
 * visibility.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Flashcard;

public class AddFlashcardBindingImpl extends AddFlashcardBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 (root scroll view) and slot 1 (title)
     * have no entry here and are filled without an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addCustomMainLayout, 2);
        sViewsWithIds.put(R.id.add_content_title, 3);
        sViewsWithIds.put(R.id.add_content_close, 4);
        sViewsWithIds.put(R.id.frontLayout, 5);
        sViewsWithIds.put(R.id.frontInput, 6);
        sViewsWithIds.put(R.id.backLayout, 7);
        sViewsWithIds.put(R.id.backInput, 8);
        sViewsWithIds.put(R.id.categoryLayout, 9);
        sViewsWithIds.put(R.id.categoryInput, 10);
        sViewsWithIds.put(R.id.addBtn, 11);
    }
    // views
    public final android.widget.ScrollView rootScroll;

    public AddFlashcardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 gives one slot for each index from 0 to 11 used in the cast list
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AddFlashcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.titleText.setTag(null);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from its view.
        root.setTag(R.id.dataBinding, this);
        // Runs only after every view field is assigned, because the rebind it requests reads
        // titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 alone is enough to force a full update, because executeBindings
                // tests against the mask 0x6, which contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlashcard(Flashcard flashcard) {}

    @Override
    public void setNote(java.lang.String Note) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new value.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 13 is the same id that setVariable routes to this method.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean noteNull = false;
        java.lang.String stringValueOfNoteSpace = null;
        boolean noteEmpty = false;
        boolean noteNullOrEmpty = true;
        synchronized(this) {
            // Copying and clearing under the lock means a setNote that arrives during a pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String note = mNote;

        // Entered when the note changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // read "Note for: " + note
                stringValueOfNoteSpace = "Note for: " + note;
                // read note == null
                noteNull = (note) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(noteNull) {
                        // Records which branch of the null test was taken; only 0x8 is read later,
                        // to allow the isEmpty call.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (note != null) {
                    // read note isEmpty()
                    noteEmpty = note.isEmpty();
                }
        }
        // A null note keeps the default of true. For example, "" gives noteEmpty true and so true,
        // while "abc" gives false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (!noteNull) {
                    noteNullOrEmpty = noteEmpty;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(noteNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setNote("abc") shows "Note for: abc" as visible. For null or "" the text is
            // still set, with null giving "Note for: null", but the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfNoteSpace);
            this.titleText.setVisibility((noteNullOrEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): note
        flag 2 (0x4L): null
        flag 3 (0x8L): note == null ? false
        flag 4 (0x10L): note == null ? true
        flag 5 (0x20L): note null or empty ? false
        flag 6 (0x40L): note null or empty ? true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (13 == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
