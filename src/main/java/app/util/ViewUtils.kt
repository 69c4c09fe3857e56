/*
 * Helpers for Android views and screens: Glide loading from drawable resource IDs, snap scrolling
 * for RecyclerViews, text formatting for priority, elapsed time and progress, visibility and
 * keyboard control, and screen-view logging to Firebase Analytics. loadRandomImage and
 * loadAvatarByName both pick a resource ID and then load it through loadImage. Many later
 * functions forward to an extension function or to FlashcardViewUtils, so callers can use a plain
 * function call instead. None of the functions keeps state between calls.
 */
package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ui.callbacks.ViewClickListener
import app.ui.snap.SnapScrollListener
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrotec.ralrotec.R
import com.ralrotec.ralrotec.enums.ScrollBehavior
import com.ralrotec.ralrotec.util.FlashcardViewUtils
import java.util.Calendar
import java.util.Date

val squarePopDrawables = intArrayOf(
        R.drawable.square_popyellow, R.drawable.square_popblue,
        R.drawable.square_popskin, R.drawable.square_red)

fun RecyclerView.attachSnapHelperWithListener(snapHelper: SnapHelper?, behavior: ScrollBehavior,
                                    viewClickListener: ViewClickListener?) {
    // A null helper removes every scroll listener on the view, including ones added elsewhere, and
    // returns before attaching anything.
    if (snapHelper == null) { clearOnScrollListeners(); return }
    snapHelper.attachToRecyclerView(this)
    // Each call adds another SnapScrollListener, so repeated calls stack listeners unless a null
    // call cleared them first.
    addOnScrollListener(SnapScrollListener(snapHelper, behavior, viewClickListener))
}

fun loadRandomImage(view: ImageView, index: Int) {
    // Any index outside 0..3 picks one of the four drawables at random, so -1 or 7 gives a random
    // square while 2 gives square_popskin.
    val drawableIndex = if (index >= squarePopDrawables.size || index < 0)
        (0 until squarePopDrawables.size).random() else index
    val image = squarePopDrawables[drawableIndex]
    view.loadImage(image)
}

fun getDateDaysAgo(daysAgo: Int): Date {
    val calendar = Calendar.getInstance()
    // Subtracting from DAY_OF_YEAR rolls back across month and year boundaries and keeps the
    // current time of day.
    calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
    return calendar.time
}

/**
 * Level 0 needs 1000 points, levels 1 to 4 rise to 500000, and any other value, negatives
 * included, gives 800000.
 */
fun getPointsForLevel(level: Int) = when (level) {
    0 -> 1000
    1 -> 40000
    2 -> 150000
    3 -> 300000
    4 -> 500000
    else -> 800000
}

fun setPriorityText(view: TextView, priority: Int) {
    var priorityIndex = 2
    // The ranges overlap at 2 and the first branch wins, so 0–2 gives entry 0, 3–4 gives entry 1,
    // and anything else gives entry 2.
    if (priority in 0..2) priorityIndex = 0
    else if (priority in 2..4) priorityIndex = 1
    view.text = view.context.resources.getStringArray(R.array.priority_list)[priorityIndex]
}

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

fun ImageView.loadIconByLevel(levelPoints: Int) {
    // Only values 1 to 4 get a level icon; 0 and every other value get the stone icon.
    val icon = when (levelPoints) {
        1 -> R.drawable.ic_ruby_level1
        2 -> R.drawable.ic_amethyst_level2
        3 -> R.drawable.ic_emerald_level3
        4 -> R.drawable.ic_diamond_4
        else -> R.drawable.ic_stone
    }
    Glide.with(context).load(icon).into(this)
}

fun ImageView.loadImage(drawableResId: Int) {
    Glide.with(context).load(drawableResId).into(this)
}

fun loadAvatarByName(view: ImageView, name: String?) {
    // A null or unmatched name falls through to the drawing kitty.
    val resId = when (name) {
        "birthday" -> R.drawable.ic_dino_birthday
        "boxer" -> R.drawable.ic_dino_boxer
        "santa" -> R.drawable.ic_dino_santa
        "sleep" -> R.drawable.ic_kitty_sleep
        "pc" -> R.drawable.ic_kitty_pc
        "painter" -> R.drawable.ic_painter
        "worker" -> R.drawable.ic__44_worker
        else -> R.drawable.ic_kitty_drawing
    }
    view.loadImage(resId)
}

fun logScreenView(context: Context?, currentString: String) {
    context?.let {
        // Any exception from getting the instance or logging is swallowed, and a null context logs
        // nothing.
        try {
            FirebaseAnalytics.getInstance(it)
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, currentString)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, currentString)
                })
        } catch (exception: Exception) { }
    }
}

// progress binding adapter: value out of needed, as a percentage (none while nothing is needed yet, as on the
// first pass before the screen's values are set)
fun setProgressPercentage(line: com.ralrotec.ralrotec.progressviews.ProgressLine, value: Int, needed: Int) {
    // The zero check keeps getPercentage from dividing by zero.
    line.setmPercentage(if (needed == 0) 0 else getPercentage(value, needed))
}

fun getPercentage(history: Int, needed: Int): Int {
    // Integer division truncates, so 45 of 60 gives 75, while 90 of 60 gives 150, which is capped
    // at 100; negative input is not clamped.
    val value = history * 100 / needed
    return if (value <= 100) value else 100
}

fun setTimeAgoText(view: TextView, date: Date) {
    val difference = Calendar.getInstance().timeInMillis - date.time
    // Holds 60000, the milliseconds in one minute.
    val secinmin = (1000 * 60).toLong()
    val text = when {
        // A date in the future gives a negative difference and shows "just now".
        difference < secinmin -> "just now"
        difference < 2 * secinmin -> "a minute ago"
        difference < 50 * secinmin -> "${difference / secinmin} minutes ago"
        difference < 90 * secinmin -> "an hour ago"
        // Hours are truncated, so 150 minutes gives 9000000 / 3600000 = 2, shown as "2 hours ago";
        // between 50 and 90 minutes the text is "an hour ago".
        difference < 24 * 60 * secinmin -> "${difference / (60 * secinmin)} hours ago"
        difference < 48 * 60 * secinmin -> "yesterday"
        else -> "${difference / (24 * 60 * secinmin)} days ago"
    }
    // The phrase is appended after a bullet to the view's current text, so each call adds another
    // suffix.
    view.text = "${view.text} \u2022 $text"
}

fun View.hideKeyboard() {
    val inputMethodManager = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

// Names the callers use for the helpers above (one set; app.util.views callers import these too)

fun loadLevelIcon(view: ImageView, level: Int) = view.loadIconByLevel(level)

fun loadAvatar(view: ImageView, name: String?) = loadAvatarByName(view, name)

fun loadImageResource(view: ImageView, drawableResId: Int) = view.loadImage(drawableResId)

fun attachSnapListener(recyclerView: RecyclerView, snapHelper: SnapHelper?, behavior: ScrollBehavior,
                       viewClickListener: ViewClickListener?) =
    recyclerView.attachSnapHelperWithListener(snapHelper, behavior, viewClickListener)

const val HIDE_TEXT_DELAY = 1500L

fun TextView.hideAfterDelay() {
    postDelayed(HideTextRunnable(this), HIDE_TEXT_DELAY)
}

fun TextView.revealAndHide() {
    visibility = View.VISIBLE
    hideAfterDelay()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun ProgressBar.animateProgress(from: Int, to: Int, listener: Animator.AnimatorListener) {
    // The animator sets the bar's "progress" property by name from the first value to the second.
    val animator = ObjectAnimator.ofInt(this, "progress", from, to)
    animator.addListener(listener)
    animator.start()
}

fun randomIndices(count: Int): IntArray = FlashcardViewUtils.randomOrder(count)

/**
 * Gives the same result as randomIndices for the same count.
 */
fun shuffledIndices(count: Int): IntArray = randomIndices(count)

fun setCategoryIcon(bitmap: Bitmap, view: TextView) = FlashcardViewUtils.setCategoryBitmap(bitmap, view)

fun subflashcardCategoryIconRes(category: String?): Int = FlashcardViewUtils.getCategoryIconRes(category)

// The bottom sheets call it with the view as argument
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

// The chart's animation is a Kotlin property that Java cannot reach past View.getAnimation()
fun setChartAnimationDuration(chart: com.db.williamchart.view.LineChartView, duration: Long) {
    // The duration is set on the chart's current animation object.
    chart.animation.duration = duration
}
