/*
 * Binds five dashboard values (streak, coins, level, lives and a Userdata) to views held by
 * StatsBinding, and tracks changes in a bit mask. Each setter stores its value, ORs one bit into
 * pendingFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose inputs changed.
 * Bit 0x1 is streak, 0x2 coins, 0x4 level, 0x8 user data, 0x10 lives and 0x20 a full rebind, which
 * every update mask includes.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtilsKt;

import com.db.williamchart.view.LineChartView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.robinhood.ticker.TickerView;

public class DashboardBinding extends StatsBinding
{
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    // Dirty bits, one per bound variable plus one for a full rebind
    public long pendingFlags;

    static
    {
        // Indices 8 to 28 are views found by id alone. Slots 0 to 7 are filled by mapBindings from
        // the layout's binding tags, which is why the array size below is 29.
        viewIdMap.put(R.id.levelLayout, 8);
        viewIdMap.put(R.id.levelTextDetails, 9);
        viewIdMap.put(R.id.levelProgress, 10);
        viewIdMap.put(R.id.levelButton, 11);
        viewIdMap.put(R.id.viewAllCard, 12);
        viewIdMap.put(R.id.viewAllTitle, 13);
        viewIdMap.put(R.id.viewAllImg, 14);
        viewIdMap.put(R.id.cards_view_all, 15);
        viewIdMap.put(R.id.viewByCategoryCard, 16);
        viewIdMap.put(R.id.viewByCategoryTitle, 17);
        viewIdMap.put(R.id.viewByCategoryImg, 18);
        viewIdMap.put(R.id.viewByCategorySubtitle, 19);
        viewIdMap.put(R.id.quickQuizCard, 20);
        viewIdMap.put(R.id.quickQuizTitle, 21);
        viewIdMap.put(R.id.quickQuizImg, 22);
        viewIdMap.put(R.id.quickQuizSubtitle, 23);
        viewIdMap.put(R.id.quickQuizProgres, 24);
        viewIdMap.put(R.id.viewProgressCard, 25);
        viewIdMap.put(R.id.viewProgressTitle, 26);
        viewIdMap.put(R.id.viewProgressImg, 27);
        viewIdMap.put(R.id.lineChart, 28);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the view tree once and returns the 29-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The slot order must follow the StatsBinding constructor's parameter order, because a
        // wrong index casts a view to a type it is not.
        super(bindingComponent, root, 0, (TextView)bindings[15], (MaterialButton)bindings[11], (ImageView)bindings[2], (ConstraintLayout)bindings[8], (ProgressLine)bindings[10], (TextView)bindings[3], (TextView)bindings[9], (LineChartView)bindings[28], (ImageView)bindings[1], (MaterialCardView)bindings[20], (ImageView)bindings[22], (ProgressLine)bindings[24], (TextView)bindings[23], (TextView)bindings[21], (MaterialCardView)bindings[12], (ImageView)bindings[14], (ProgressLine)bindings[5], (TickerView)bindings[4], (TextView)bindings[13], (MaterialCardView)bindings[16], (ImageView)bindings[18], (ProgressLine)bindings[7], (TextView)bindings[19], (TickerView)bindings[6], (TextView)bindings[17], (MaterialCardView)bindings[25], (ImageView)bindings[27], (TextView)bindings[26]);
        // The -1 is overwritten at the end of the constructor by invalidateAll, which leaves only
        // the full-rebind bit 0x20.
        this.pendingFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        this.labelOne.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.progressThree.setTag(null);
        this.tickerOne.setTag(null);
        this.progressFour.setTag(null);
        this.tickerTwo.setTag(null);
        // Storing this instance under R.id.dataBinding lets code that holds only the root view get
        // the binding back.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final int n5 = this.streak;
        final int n6 = this.coins;
        final int n7 = this.level;
        final Userdata userData = this.userData;
        final int lives = this.lives;
        String string = null;
        String string2 = null;
        String s = null;
        // Mask 0x31 is streak, lives or full rebind, but the lives text is only rebuilt for 0x30
        // (lives or full), because the ticker shows lives alone.
        final long n8 = dirtyFlags & 0x31L;
        if (n8 != 0L && (dirtyFlags & 0x30L) != 0x0L) {
            string = Integer.toString(lives);
        }
        // Mask 0x26 is coins, level or full rebind, and the level text is only needed for 0x24
        // (level or full).
        final long n9 = dirtyFlags & 0x26L;
        if (n9 != 0L && (dirtyFlags & 0x24L) != 0x0L) {
            string2 = Integer.toString(n7);
        }
        final long n10 = dirtyFlags & 0x28L;
        int n11 = 0;
        String s2 = null;
        // With null userData the avatar name stays null and the level falls back to 0, so the
        // label reads "Level 0".
        if (n10 != 0L) {
            if (userData != null) {
                s = userData.getProfileIcon();
                n11 = userData.getLevel();
            }
            s2 = "Level " + n11;
        }
        if (n10 != 0L) {
            ViewUtilsKt.loadLevelIcon(this.iconView, n11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, s2);
            ViewUtilsKt.loadAvatarByName(this.imageView, s);
        }
        // This bar takes lives and streak together. For example, setStreakDays(3) alone leaves
        // flags 0x1, which passes 0x31 here but fails 0x30 below, so only this bar is redrawn.
        if (n8 != 0L) {
            app.util.ViewUtilsKt.setProgressPercentage(this.progressThree, lives, n5);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.tickerOne.setText(string);
        }
        // progressFour combines level and coins, so a change to either one redraws it.
        if (n9 != 0L) {
            app.util.ViewUtilsKt.setProgressPercentage(this.progressFour, n7, n6);
        }
        if ((dirtyFlags & 0x24L) != 0x0L) {
            this.tickerTwo.setText(string2);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 alone already makes every view update.
            this.pendingFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setLevel(final int level) {
        this.level = level;
        synchronized (this) {
            // Bit 0x4 drives the level ticker and progressFour. Id 6 is the same id that
            // setVariable routes to this setter.
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
    
    @Override
    public void setCoins(final int coins) {
        this.coins = coins;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }
    
    @Override
    public void setLives(final int lives) {
        this.lives = lives;
        synchronized (this) {
            this.pendingFlags |= 0x10L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }
    
    @Override
    public void setStreakDays(final int streak) {
        this.streak = streak;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }
    
    @Override
    public void setUserData(final Userdata userData) {
        this.userData = userData;
        synchronized (this) {
            this.pendingFlags |= 0x8L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unboxing a null Integer for the int setters throws NullPointerException. Ids not listed
        // here return false, so the caller can tell that this layout has no such variable.
        if (6 == variableId) {
            setLevel((Integer) variable);
        }
        else if (7 == variableId) {
            setCoins((Integer) variable);
        }
        else if (15 == variableId) {
            setLives((Integer) variable);
        }
        else if (16 == variableId) {
            setStreakDays((Integer) variable);
        }
        else if (41 == variableId) {
            setUserData((Userdata) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so only the setters can mark this binding dirty.
        return false;
    }
}
