package k0.i.b;

import android.graphics.ColorFilter;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

// R8's merge of static AndroidX helpers: ViewModelKt, TextViewBindingAdapter, Transformations,
// BlendModeColorFilterCompat and navigation's Fragment.findNavController().
public final class e {
    public static CoroutineScope C(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static void Q(TextView view, CharSequence text) { TextViewBindingAdapter.setText(view, text); }

    public static <X, Y> LiveData<Y> X(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) { return Transformations.switchMap(source, switchMapFunction); }

    public static ColorFilter m(int color, BlendModeCompat mode) { return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode); }

    public static NavController t(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
