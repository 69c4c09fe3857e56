/*
 * Colors one view from a Palette once asynchronous generation finishes. onGenerated takes the
 * dominant swatch's color and its title text color, derives a faint translucent variant, and
 * applies them according to the view's type. An ImageView gets a rounded background tinted with
 * the faint color, and a MaterialButton gets the full color as its tint and the text color for its
 * label. Any other TextView gets a faint background and text in the full color. When the palette
 * or its dominant swatch is missing, each value falls back to an app color resource.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.palette.graphics.Palette;

import com.google.android.material.button.MaterialButton;
import com.ralrotec.ralrotec.R;

public final class ViewTinter implements Palette.PaletteAsyncListener {
    public final View view;

    @Override
    public final void onGenerated(Palette style) {
        BlendModeCompat srcMode = BlendModeCompat.SRC;
        Integer tintColor = null;
        Palette.Swatch swatch;
        Integer swatchColor = style == null || (swatch = style.getDominantSwatch()) == null ? null : swatch.getRgb();
        Palette.Swatch textSwatch;
        Integer textColor;
        if (style != null && (textSwatch = style.getDominantSwatch()) != null) {
            textColor = textSwatch.getTitleTextColor();
        } else {
            textColor = null;
        }
        Integer mainColor = swatchColor;
        if (swatchColor != null) {
            // Keeps the swatch's red, green and blue bytes and replaces its alpha with 30 of 255,
            // so a swatch of 0xFF3366CC yields 0x1E3366CC.
            mainColor.intValue();
            // Translucent variant of the swatch color for backgrounds
            tintColor = Color.argb(30, mainColor.intValue() >> 16 & 255, mainColor.intValue() >> 8 & 255, mainColor.intValue() & 255);
        }
        // A new rounded gray drawable is set before tinting, so the filter acts on that drawable
        // rather than on whatever background the view had. SRC blending makes the filter color
        // replace the drawable's own color.
        if (this.view instanceof ImageView) {
            ImageView imageView = (ImageView) this.view;
            Context context = imageView.getContext();
            imageView.setBackground(context.getDrawable(R.drawable.rect_round_corners_gray));
            Drawable background = ((ImageView) this.view).getBackground();
            n0.p.b.j.d(background, "view.background");
            background.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor != null ? tintColor.intValue() : ContextCompat.getColor(((ImageView) this.view).getContext(), R.color.gray10), srcMode));
        }
        View view = this.view;
        // MaterialButton is handled here and excluded below because it is itself a TextView. It
        // uses the opaque swatch color, not the faint one.
        if (view instanceof MaterialButton) {
            MaterialButton materialButton = (MaterialButton) view;
            materialButton.setBackgroundTintList(ColorStateList.valueOf(mainColor != null ? mainColor.intValue() : ContextCompat.getColor(materialButton.getContext(), R.color.green)));
            materialButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
            materialButton.setTextColor(textColor != null ? textColor.intValue() : ContextCompat.getColor(((MaterialButton) this.view).getContext(), R.color.white));
        }
        View view2 = this.view;
        // Unlike the ImageView branch, this keeps the TextView's existing background and only
        // applies a filter to it.
        if (view2 instanceof TextView && !(view2 instanceof MaterialButton)) {
            Drawable background2 = ((TextView) view2).getBackground();
            n0.p.b.j.d(background2, "view.background");
            background2.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor != null ? tintColor.intValue() : ContextCompat.getColor(((TextView) this.view).getContext(), R.color.gray10), srcMode));
            TextView textView = (TextView) this.view;
            textView.setTextColor(mainColor != null ? mainColor.intValue() : ContextCompat.getColor(textView.getContext(), R.color.grayDefault));
        }
    }

    public ViewTinter(View view) {
        this.view = view;
    }
}
