package app.quiz.nav;

import android.widget.TextView;

import b.c.a.a.a;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.AnalyticsFragment;

import java.util.List;

import k0.q.e0;
import n0.p.b.j;

public final class TopCategoriesObserver<T> implements e0 {
    public final AnalyticsFragment fragment;

    public TopCategoriesObserver(AnalyticsFragment analyticsFragment) {
        this.fragment = analyticsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        if (list.size() <= 1) {
            AnalyticsFragment.getBinding(this.fragment).setCategoriesEmpty(true);
            TextView textView = AnalyticsFragment.getBinding(this.fragment).topCategoriesMsg;
            j.d(textView, "binding.topCategoriesMsg");
            textView.setText(this.fragment.T(R.string.not_enough_data));
        } else {
            AnalyticsFragment.getBinding(this.fragment).setCategoriesEmpty(false);
        }
        a chart = AnalyticsFragment.getBinding(this.fragment).topCategoriesChart;
        j.d(list, "it");
        chart.h(list);
    }
}
