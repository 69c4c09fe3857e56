package app.ui.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrotec.ralrotec.ui.onboarding.OnboardingFragment;

import n0.p.b.j;

public final class OnboardingPageListener extends ViewPager2.e {
    public final OnboardingFragment fragment;

    public OnboardingPageListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(int position) {
        if (position == (fragment.pages.size() - 1)) {
            FrameLayout frameLayout = OnboardingFragment.getBinding(fragment).createYourTopicCard;
            j.d(frameLayout, "binding.createYourTopicCard");
            frameLayout.setVisibility(View.VISIBLE);
            fragment.navigating = true;
        } else {
            FrameLayout frameLayout = OnboardingFragment.getBinding(fragment).createYourTopicCard;
            j.d(frameLayout, "binding.createYourTopicCard");
            frameLayout.setVisibility(View.GONE);
            fragment.navigating = false;
        }
    }
}
