package b.g.b.c;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import app.util.ViewTinter;
import app.util.ViewUtilsKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.ktx.Firebase;
import com.ralrotec.ralrotec.progressviews.ProgressLine;
import com.ralrotec.ralrotec.util.FlashcardViewUtils;

// R8's merge of the Firebase ktx getters and the app's own top-level view helpers.
public final class a {
    // tints the view from the bitmap's palette (ViewTinter is the listener R8 split off)
    public static void F(Bitmap bitmap, View view) { Palette.from(bitmap).generate(new ViewTinter(view)); }

    public static void K0(ImageView view, String topicName) { FlashcardViewUtils.setTopicIcon(view, topicName); }

    // shows the view again when the list is scrolled up
    public static void Y0(View view) { view.setVisibility(View.VISIBLE); }

    // hides the view when the list is scrolled down
    public static void Z0(View view) { view.setVisibility(View.GONE); }

    // progress binding adapter: value out of needed, as a percentage (none while nothing is needed yet, as on the
    // first pass before the screen's values are set)
    public static void i(ProgressLine line, int value, int needed) { line.setmPercentage(needed == 0 ? 0 : ViewUtilsKt.getPercentage(value, needed)); }

    public static FirebaseAuth o0(Firebase firebase) { return FirebaseAuth.getInstance(); }

    public static int p0(String category) { return FlashcardViewUtils.getCategoryIconRes(category); }

    public static FirebaseFirestore v0(Firebase firebase) { return FirebaseFirestore.getInstance(); }
}
