/*
 * Binds a home-screen layout to five inputs: three ints set through setters, a Userdata and one
 * more int. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits and rewrites only the views whose masks overlap
 * them. The inputs drive a level icon, a level label, an avatar, two ProgressLine views and two
 * TickerView texts. The flag word is the only state shared between setters and the binding pass,
 * and every access to it is guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util.ViewUtilsKt;

import com.db.williamchart.view.LineChartView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.robinhood.ticker.TickerView;

public class HomeBinding extends StatsBinding {

    /**
     * Maps layout ids to slots 8–28 of the array that mapBindings fills. Slots 0–7 hold the
     * expression-bound views, which are picked out by literal index in the private constructor.
     * Any index change here must match the casts there.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    public final LinearLayout mboundView0;

    // by setter: 0x1 streak days, 0x2 coins, 0x4 level, 0x8 userData, 0x10 lives, 0x20 full rebind
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.levelLayout, 8);
        VIEW_INDEX_MAP.put(R.id.levelTextDetails, 9);
        VIEW_INDEX_MAP.put(R.id.levelProgress, 10);
        VIEW_INDEX_MAP.put(R.id.levelButton, 11);
        VIEW_INDEX_MAP.put(R.id.viewAllCard, 12);
        VIEW_INDEX_MAP.put(R.id.viewAllTitle, 13);
        VIEW_INDEX_MAP.put(R.id.viewAllImg, 14);
        VIEW_INDEX_MAP.put(R.id.cards_view_all, 15);
        VIEW_INDEX_MAP.put(R.id.viewByCategoryCard, 16);
        VIEW_INDEX_MAP.put(R.id.viewByCategoryTitle, 17);
        VIEW_INDEX_MAP.put(R.id.viewByCategoryImg, 18);
        VIEW_INDEX_MAP.put(R.id.viewByCategorySubtitle, 19);
        VIEW_INDEX_MAP.put(R.id.quickQuizCard, 20);
        VIEW_INDEX_MAP.put(R.id.quickQuizTitle, 21);
        VIEW_INDEX_MAP.put(R.id.quickQuizImg, 22);
        VIEW_INDEX_MAP.put(R.id.quickQuizSubtitle, 23);
        VIEW_INDEX_MAP.put(R.id.quickQuizProgres, 24);
        VIEW_INDEX_MAP.put(R.id.viewProgressCard, 25);
        VIEW_INDEX_MAP.put(R.id.viewProgressTitle, 26);
        VIEW_INDEX_MAP.put(R.id.viewProgressImg, 27);
        VIEW_INDEX_MAP.put(R.id.lineChart, 28);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count: the highest index used, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, VIEW_INDEX_MAP));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (MaterialButton) bindings[11]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ProgressLine) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (LineChartView) bindings[28]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[20]
            , (ImageView) bindings[22]
            , (ProgressLine) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (MaterialCardView) bindings[12]
            , (ImageView) bindings[14]
            , (ProgressLine) bindings[5]
            , (TickerView) bindings[4]
            , (TextView) bindings[13]
            , (MaterialCardView) bindings[16]
            , (ImageView) bindings[18]
            , (ProgressLine) bindings[7]
            , (TextView) bindings[19]
            , (TickerView) bindings[6]
            , (TextView) bindings[17]
            , (MaterialCardView) bindings[25]
            , (ImageView) bindings[27]
            , (TextView) bindings[26]
            );
        // -1 marks every bit dirty until invalidateAll, called at the end of this constructor,
        // narrows the word to 0x20.
        this.mDirtyFlags = -1L;
        // These views were located by their layout binding tags. Clearing the tags frees them for
        // ordinary use once the view has been stored in a field.
        this.iconView.setTag(null);
        this.labelOne.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.progressThree.setTag(null);
        this.tickerOne.setTag(null);
        this.progressFour.setTag(null);
        this.tickerTwo.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the flag word with 0x20 rather than OR-ing into it. Every mask in executeBindings
     * includes 0x20, so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set; only executeBindings clears the word.
     */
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
        if (6 == variableId) {
            setLevel((Integer) variable);
        }
        else if (7 == variableId) {
            setCoins((Integer) variable);
        }
        else if (15 == variableId) {
            setLives((Integer) variable);
        }
        else if (41 == variableId) {
            setUserData((Userdata) variable);
        }
        else if (16 == variableId) {
            setStreakDays((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable objects are registered, so field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock. A setter that runs during the pass sets fresh bits
        // for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int level = this.level;
        int coins = this.coins;
        int lives = this.lives;
        Userdata userData = this.userData;
        int lastActiveDate = this.lastActiveDate;
        // 0x31 covers setStreakDays (0x1), setLives (0x10) and full rebind (0x20). For example,
        // after setLives(7) the flags are 0x10, so the ticker text becomes "7" and progressThree
        // is recomputed. setStreakDays alone (0x1) redoes only the progress line and leaves the
        // ticker text as it was.
        long firstProgressDirty = dirtyFlags & 0x31L;
        String lastActiveDateText = firstProgressDirty != 0L && (dirtyFlags & 0x30L) != 0L
                ? Integer.toString(lastActiveDate) : null;
        // 0x26 covers setCoins (0x2), setLevel (0x4) and full rebind. Only 0x24 rewrites
        // tickerTwo, so a coins change redraws progressFour but keeps the ticker.
        long secondProgressDirty = dirtyFlags & 0x26L;
        String livesText = secondProgressDirty != 0L && (dirtyFlags & 0x24L) != 0L
                ? Integer.toString(lives) : null;
        long userDataDirty = dirtyFlags & 0x28L;
        int userLevel;
        String levelText;
        String profileIcon;
        if (userDataDirty != 0L) {
            // A null Userdata still produces a label, "Level 0", with level 0 passed to the icon
            // loader and a null avatar name.
            if (userData != null) {
                profileIcon = userData.getProfileIcon();
                userLevel = userData.getLevel();
            } else {
                userLevel = 0;
                profileIcon = null;
            }
            levelText = "Level " + userLevel;
        } else {
            userLevel = 0;
            levelText = null;
            profileIcon = null;
        }
        if (userDataDirty != 0L) {
            ViewUtilsKt.loadLevelIcon(iconView, userLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelOne, levelText);
            ViewUtilsKt.loadAvatarByName(imageView, profileIcon);
        }
        if (firstProgressDirty != 0L) {
            app.util.ViewUtilsKt.setProgressPercentage(progressThree, lastActiveDate, level);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            tickerOne.setText(lastActiveDateText);
        }
        if (secondProgressDirty != 0L) {
            app.util.ViewUtilsKt.setProgressPercentage(progressFour, lives, coins);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            tickerTwo.setText(livesText);
        }
    }

    /**
     * Stores its argument in the field lives and marks 0x4. With coins 10, setLevel(3) makes the
     * next pass call setProgressPercentage(progressFour, 3, 10) and show "3" on tickerTwo, leaving
     * progressThree alone.
     */
    @Override
    public void setLevel(int lives)
    {
        this.lives = lives;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setCoins(int coins)
    {
        this.coins = coins;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Stores its argument in lastActiveDate and marks 0x10, which feeds tickerOne and the first
     * argument of progressThree.
     */
    @Override
    public void setLives(int lastActiveDate)
    {
        this.lastActiveDate = lastActiveDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setUserData(Userdata userData)
    {
        this.userData = userData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * Stores its argument in the field level and marks 0x1. That value reaches the screen only as
     * the second argument of progressThree.
     */
    @Override
    public void setStreakDays(int level)
    {
        this.level = level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
