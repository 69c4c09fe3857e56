package b.e.a.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

// R8's outline class (GeneratedOutlineSupport): code that recurred in many callers, moved here by R8.
public final class a {
    // inflater parameter check, then DataBindingUtil.inflate checked non-null under the caller's expression
    public static ViewDataBinding D(LayoutInflater checked, String paramName, LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, String expression) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    // an adapter's onCreateViewHolder: parent check, then inflate with the parent's inflater
    public static ViewDataBinding E(ViewGroup checked, String paramName, int layoutId, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        return DataBindingUtil.inflate(LayoutInflater.from(checked.getContext()), layoutId, parent, attachToParent);
    }

    // liveData.value!!
    public static Object G(LiveData<?> liveData, String expression) {
        Object value = liveData.getValue();
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    public static String i(Class<?> klass, StringBuilder builder, String suffix) { return builder.append(klass.getName()).append(suffix).toString(); }

    public static String j(String prefix, int value) { return prefix + value; }

    public static StringBuilder w(String start) { return new StringBuilder().append(start); }
}
