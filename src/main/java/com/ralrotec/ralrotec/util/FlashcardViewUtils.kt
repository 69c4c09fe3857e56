package com.ralrotec.ralrotec.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrotec.ralrotec.R

// Icons of topics and categories, and the small view effects of the flashcard screens
object FlashcardViewUtils {

    // drawable of a topic icon name, 0 if there is none
    @JvmStatic
    fun getImageResource(topicImage: String?): Int {
        if (topicImage.isNullOrEmpty()) return 0
        return try {
            R.drawable::class.java.getField(topicImage).getInt(null)
        } catch (exception: ReflectiveOperationException) {
            0
        }
    }

    // icon of a category or topic; the general one when it has none of its own
    @JvmStatic
    fun getCategoryIconRes(category: String?): Int {
        val res = getImageResource(category?.trim()?.lowercase()?.replace(' ', '_'))
        return if (res != 0) res else R.drawable.ic_choices_colour
    }

    @JvmStatic
    fun setCategoryBitmap(bitmap: Bitmap, view: TextView) {
        val drawable = BitmapDrawable(view.resources, bitmap)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    @JvmStatic
    fun setTopicIcon(view: ImageView, iconName: String?) {
        view.setImageResource(getCategoryIconRes(iconName))
    }

    @JvmStatic
    fun animateIn(view: View) {
        view.alpha = 0f
        view.translationY = view.height / 2f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).translationY(0f).setDuration(300).start()
    }

    // 0 until count in random order
    @JvmStatic
    fun randomOrder(count: Int): IntArray = (0 until count).shuffled().toIntArray()
}
