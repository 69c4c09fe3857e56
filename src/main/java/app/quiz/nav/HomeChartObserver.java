/*
 * Animates the home review chart with each non-null list of values. Null updates leave the chart
 * unchanged.
 */
package app.quiz.nav;

import androidx.core.content.ContextCompat;
import app.util.ViewUtilsKt;
import androidx.lifecycle.Observer;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.HomeFragment;

import java.util.List;

public final class HomeChartObserver<T> implements Observer {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        if (it != null) {
            // The gradient runs from the celestial blue color to 0, which as a color int is fully
            // transparent.
            HomeFragment.getBinding(fragment).reviewChart.setGradientFillColors(new int[] {ContextCompat.getColor(fragment.requireContext(), R.color.blueCelestial), 0});
            ViewUtilsKt.setChartAnimationDuration(HomeFragment.getBinding(fragment).reviewChart, 500L);
            // Fill colors and the 500 ms duration are set before animate(), so they apply to this
            // run.
            HomeFragment.getBinding(fragment).reviewChart.animate(it);
        }
    }

    public HomeChartObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
