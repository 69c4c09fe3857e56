package app.quiz.nav;

import androidx.core.content.ContextCompat;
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
            HomeFragment.getBinding(fragment).reviewChart.setGradientFillColors(new int[] {ContextCompat.getColor(fragment.L0(), R.color.blueCelestial), 0});
            HomeFragment.getBinding(fragment).reviewChart.getAnimation_2().a = 500L;
            HomeFragment.getBinding(fragment).reviewChart.h(it);
        }
    }

    public HomeChartObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
