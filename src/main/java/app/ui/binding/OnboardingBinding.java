/*
 * Abstract binding for the onboarding screen with no variables. It only holds the layout's views:
 * the topic-creation card and its input, the pager, the tab strip, the next button and the skip
 * text. The constructor assigns each view to a final field, and four of them to a second field as
 * well, so screen code can use either name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final FloatingActionButton createTopicButton;
    public final TextInputEditText topicInput;
    public final CardView topicCard;
    public final TextInputLayout topicLayout;
    public final ConstraintLayout onboardingBackground;
    public final FloatingActionButton onboardingButton;
    public final TextView skipButton;
    public final TabLayout onboardingTabs;
    public final ViewPager2 onboardingPager;
    // the same views under the names the onboarding screen reads
    public final TextInputEditText createYourTopic;
    public final CardView createYourTopicCard;
    public final TextInputLayout createYourTopicLayout;
    public final ViewPager2 onboardingViewPager;

    /**
     * Parameters are named after the layout ids. createTopicBtn, onboardingBtn, onboardingSkip and
     * onboardingTabLayour are stored as createTopicButton, onboardingButton, skipButton and
     * onboardingTabs.
     */
    public OnboardingBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final FloatingActionButton createTopicBtn,
            final TextInputEditText createYourTopic, final CardView createYourTopicCard,
            final TextInputLayout createYourTopicLayout,
            final ConstraintLayout onboardingBackground, final FloatingActionButton onboardingBtn,
            final TextView onboardingSkip, final TabLayout onboardingTabLayour,
            final ViewPager2 onboardingViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTopicButton = createTopicBtn;
        this.topicInput = createYourTopic;
        this.topicCard = createYourTopicCard;
        this.topicLayout = createYourTopicLayout;
        this.onboardingBackground = onboardingBackground;
        this.onboardingButton = onboardingBtn;
        this.skipButton = onboardingSkip;
        this.onboardingTabs = onboardingTabLayour;
        this.onboardingPager = onboardingViewPager;
        // After these assignments, createYourTopic and topicInput, createYourTopicCard and
        // topicCard, createYourTopicLayout and topicLayout, and onboardingViewPager and
        // onboardingPager each name the same view.
        this.createYourTopic = createYourTopic;
        this.createYourTopicCard = createYourTopicCard;
        this.createYourTopicLayout = createYourTopicLayout;
        this.onboardingViewPager = onboardingViewPager;
    }
}
