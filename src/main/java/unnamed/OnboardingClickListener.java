/*
 * Handles three buttons of the onboarding screen, with an integer kind choosing the action. Kind 0
 * finishes onboarding. It imports topics and flashcards, marks onboarding as seen, navigates home
 * and hides the keyboard. Kind 1 finishes in the same way when the fragment's isNavigating is
 * true; otherwise it moves the pager one page forward. Kind 2 turns the text in the create-topic
 * field into a selected topic and adds it to the topic list. Any other kind throws.
 */
package unnamed;

import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.OnboardingBinding;
import app.ui.onboarding.OnboardingAdapter;
import app.ui.onboarding.OnboardingTopic;
import app.ui.onboarding.TopicAdapter;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.onboarding.OnboardingFragment;

import java.util.Objects;

/**
 * One instance is made per button, each with its own kind and the same OnboardingFragment.
 */
public final class OnboardingClickListener implements View.OnClickListener {

    /**
     * 0 finishes, 1 advances or finishes, 2 adds a custom topic; any other value throws.
     */
    public final int kind;
    /**
     * Always cast to OnboardingFragment, so any other object fails on click.
     */
    public final Object fragment;

    public OnboardingClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:

                OnboardingFragment.importTopicsAndFlashcards((OnboardingFragment) this.fragment);
                // OnboardingSeen is set to true right after the import, before navigating to the
                // home screen.
                PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
                androidx.navigation.fragment.NavHostFragment.findNavController((OnboardingFragment) this.fragment).navigate(R.id.action_onboardingFragment_to_homeFragment, null, null);
                n0.p.b.j.d(view, "it");
                ViewUtilsKt.hideKeyboard(view);
                return;
            case 1:

                // isNavigating decides whether this button finishes onboarding like kind 0 or only
                // moves to the next page.
                if (((OnboardingFragment) this.fragment).isNavigating) {
                    OnboardingFragment.importTopicsAndFlashcards((OnboardingFragment) this.fragment);
                    PreferenceStore.instance.setBoolean(Preferences.OnboardingSeen, true);
                    androidx.navigation.fragment.NavHostFragment.findNavController((OnboardingFragment) this.fragment).navigate(R.id.action_onboardingFragment_to_homeFragment, null, null);
                } else {
                    OnboardingBinding binding = ((OnboardingFragment) this.fragment).binding;
                    if (binding == null) {
                        n0.p.b.j.k("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = binding.onboardingViewPager;
                    n0.p.b.j.d(viewPager, "binding.onboardingViewPager");
                    // Moves one page forward, for example from page 2 to page 3.
                    int currentItem = viewPager.getCurrentItem() + 1;
                    ViewPager2 nextPager = OnboardingFragment.getBinding((OnboardingFragment) this.fragment).onboardingViewPager;
                    n0.p.b.j.d(nextPager, "binding.onboardingViewPager");
                    nextPager.setCurrentItem(currentItem);
                }
                n0.p.b.j.d(view, "it");
                ViewUtilsKt.hideKeyboard(view);
                return;
            case 2:

                androidx.appcompat.widget.AppCompatEditText createYourTopic = OnboardingFragment.getBinding((OnboardingFragment) this.fragment).createYourTopic;
                n0.p.b.j.d(createYourTopic, "binding.createYourTopic");
                Editable text = createYourTopic.getText();
                // Null text and whitespace-only text both count as blank.
                boolean isBlank = true;
                if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                    isBlank = false;
                }
                if (isBlank) {
                    TextInputLayout errorLayout = OnboardingFragment.getBinding((OnboardingFragment) this.fragment).createYourTopicLayout;
                    n0.p.b.j.d(errorLayout, "binding.createYourTopicLayout");
                    // For blank input only the error is shown; no topic is added and the field is
                    // left as typed.
                    errorLayout.setError("Can not be empty.");
                } else {
                    TextInputLayout topicLayout = OnboardingFragment.getBinding((OnboardingFragment) this.fragment).createYourTopicLayout;
                    n0.p.b.j.d(topicLayout, "binding.createYourTopicLayout");
                    // Clears any earlier error once the input is valid.
                    topicLayout.setError(null);
                    androidx.appcompat.widget.AppCompatEditText topicField = OnboardingFragment.getBinding((OnboardingFragment) this.fragment).createYourTopic;
                    n0.p.b.j.d(topicField, "binding.createYourTopic");
                    String topicName = String.valueOf(topicField.getText());
                    OnboardingTopic onboardingTopic = new OnboardingTopic(topicName, true);
                    // Membership in selectedTopics is toggled. An equal topic already there is
                    // removed, otherwise the new one is added, so typing the same name twice
                    // unselects it.
                    if (((OnboardingFragment) this.fragment).selectedTopics.contains(onboardingTopic)) {
                        ((OnboardingFragment) this.fragment).selectedTopics.remove(onboardingTopic);
                    } else {
                        ((OnboardingFragment) this.fragment).selectedTopics.add(onboardingTopic);
                    }
                    Log.d("Onboarding", "Selected: " + ((OnboardingFragment) this.fragment).selectedTopics);
                    OnboardingAdapter onboardingAdapter = ((OnboardingFragment) this.fragment).adapterOnboarding;
                    if (onboardingAdapter == null) {
                        n0.p.b.j.k("adapterOnboarding");
                        throw null;
                    }
                    TopicAdapter topicAdapter = onboardingAdapter.topicAdapter;
                    Objects.requireNonNull(topicAdapter);
                    n0.p.b.j.e(onboardingTopic, "item");
                    // The topic is appended to the adapter's list after either toggle outcome.
                    topicAdapter.topics.add(onboardingTopic);
                    // The insertion is reported at the last index, for example index 4 when the
                    // list now holds 5 topics.
                    topicAdapter.notifyItemInserted(topicAdapter.topics.size() - 1);
                    n0.p.b.j.d(view, "it");
                    ViewUtilsKt.hideKeyboard(view);
                    // The input is cleared after adding, so the next topic can be typed.
                    androidx.appcompat.widget.AppCompatEditText inputField = OnboardingFragment.getBinding((OnboardingFragment) this.fragment).createYourTopic;
                    n0.p.b.j.d(inputField, "binding.createYourTopic");
                    Editable enteredText = inputField.getText();
                    if (enteredText != null) {
                        enteredText.clear();
                    }
                }
                return;
            // An unknown kind throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
