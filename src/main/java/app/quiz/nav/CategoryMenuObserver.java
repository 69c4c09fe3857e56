/*
 * Fills the pre-quiz category popup menu from an observed list of category names and attaches the
 * click handler that turns a pick into the current subject. An empty list only shows a toast.
 * Whatever the list holds, the method then checks two onboarding flags. If the walkthrough is due,
 * it builds three spotlight targets over the category, flashcard and duration chip groups. All
 * three share one overlay layout. It then stores and starts the spotlight and records the step as
 * seen, so it runs once.
 */
package app.quiz.nav;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.ui.binding.DialogBinding;
import app.ui.binding.FilterChipsBinding;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;

import com.takusemba.spotlight.shape.RoundedRectangle;

import com.google.android.material.chip.ChipGroup;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.PreQuizFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import n0.p.b.j;
import unnamed.TargetClickListener;

public final class CategoryMenuObserver<T> implements Observer {
    public final PreQuizFragment fragment;

    public CategoryMenuObserver(PreQuizFragment preQuizFragment) {
        this.fragment = preQuizFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        j.d(list, "it");
        if (!list.isEmpty()) {
            PopupMenu popup = this.fragment.categoryMenu;
            if (popup != null) {
                MenuInflater menuInflater = popup.getMenuInflater();
                PopupMenu popup2 = this.fragment.categoryMenu;
                boolean z = false;
                if (popup2 != null) {
                    // Inflates a menu resource into the popup's existing menu before the size
                    // check below.
                    menuInflater.inflate(R.menu.menu_empty, popup2.getMenu());
                    PopupMenu popup3 = this.fragment.categoryMenu;
                    if (popup3 != null) {
                        Menu menu = popup3.getMenu();
                        j.d(menu, "categoryMenu.menu");
                        // Names are added only while the menu is still empty, so a repeated
                        // emission onto a filled menu does not append duplicates.
                        // PreQuizUserdataObserver clears the menu when the user data changes,
                        // which lets a fresh list be added.
                        if (menu.size() == 0) {
                            z = true;
                        }
                        if (z) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Each element is cast to String, so the list must hold only
                                // strings. Each becomes a plain menu item whose text
                                // CategoryMenuClickListener later reads as the subject.
                                String str = (String) it.next();
                                PopupMenu popup4 = this.fragment.categoryMenu;
                                if (popup4 != null) {
                                    popup4.getMenu().add(str);
                                } else {
                                    j.k("categoryMenu");
                                    throw null;
                                }
                            }
                        }
                        PopupMenu popup5 = this.fragment.categoryMenu;
                        if (popup5 != null) {
                            // The click listener is set on every non-empty emission, even when no
                            // items were added because the menu was already filled.
                            popup5.setOnMenuItemClickListener(new CategoryMenuClickListener(this.fragment));
                        } else {
                            j.k("categoryMenu");
                            throw null;
                        }
                    } else {
                        j.k("categoryMenu");
                        throw null;
                    }
                } else {
                    j.k("categoryMenu");
                    throw null;
                }
            } else {
                j.k("categoryMenu");
                throw null;
            }
        } else {
            // An empty list leaves the menu untouched. The onboarding check below still runs.
            Toast.makeText(this.fragment.requireContext(), "No categories.", Toast.LENGTH_SHORT).show();
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        Preferences preferences = Preferences.OnboardingPrepareQuiz;
        // walk through the filter groups once while onboarding is on
        if (!preferenceStore.getFlag(preferences) && preferenceStore.getFlag(Preferences.OnboardingOn)) {
            PreQuizFragment preQuizFragment = this.fragment;
            // Without an attached context the walkthrough is skipped and the seen flag stays
            // unset, so a later emission can still start it.
            if (preQuizFragment.getContext() != null) {
                ArrayList<com.takusemba.spotlight.Target> arrayList = new ArrayList<>();
                Context context = preQuizFragment.requireContext();
                FrameLayout frameLayout = new FrameLayout(context);
                // One overlay is inflated here, and the same root view is passed to all three
                // targets and their step listeners.
                DialogBinding dialogBinding = (DialogBinding) DataBindingUtil.inflate(preQuizFragment.getLayoutInflater(), R.layout.layout_target, frameLayout, false);
                com.takusemba.spotlight.Target.Builder targetBuilder = new com.takusemba.spotlight.Target.Builder();
                FilterChipsBinding binding = preQuizFragment.binding;
                if (binding == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup chipGroup = binding.chipGroupCategory;
                j.d(chipGroup, "binding.chipGroupCategory");
                targetBuilder.setAnchor(chipGroup);
                // With the spotlight library's RoundedRectangle(height, width, radius), each
                // highlight is 200 high, screen width minus 200 wide, and rounded by 12. For
                // example, on a 1080-pixel-wide screen the width is 880.
                targetBuilder.setShape(new RoundedRectangle(200.0f, ViewUtilsKt.getScreenWidth() - 200.0f, 12.0f));
                j.d(dialogBinding, "first");
                View root = dialogBinding.getRoot();
                j.d(root, "first.root");
                targetBuilder.setOverlay(root);
                targetBuilder.setOnTargetListener(new OnboardingCategoryStep(preQuizFragment, dialogBinding));
                // Targets are shown in list order: categories first, then flashcards, then
                // duration.
                arrayList.add(targetBuilder.build());
                com.takusemba.spotlight.Target.Builder targetBuilder2 = new com.takusemba.spotlight.Target.Builder();
                FilterChipsBinding binding2 = preQuizFragment.binding;
                if (binding2 == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup chipGroup2 = binding2.flashcardChipGroup;
                j.d(chipGroup2, "binding.flashcardChipGroup");
                targetBuilder2.setAnchor(chipGroup2);
                targetBuilder2.setShape(new RoundedRectangle(200.0f, ViewUtilsKt.getScreenWidth() - 200.0f, 12.0f));
                View root2 = dialogBinding.getRoot();
                j.d(root2, "first.root");
                targetBuilder2.setOverlay(root2);
                targetBuilder2.setOnTargetListener(new OnboardingFlashcardStep(preQuizFragment, dialogBinding));
                arrayList.add(targetBuilder2.build());
                com.takusemba.spotlight.Target.Builder targetBuilder3 = new com.takusemba.spotlight.Target.Builder();
                FilterChipsBinding binding3 = preQuizFragment.binding;
                if (binding3 == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup chipGroup3 = binding3.durationChipGroup;
                j.d(chipGroup3, "binding.durationChipGroup");
                targetBuilder3.setAnchor(chipGroup3);
                targetBuilder3.setShape(new RoundedRectangle(200.0f, ViewUtilsKt.getScreenWidth() - 200.0f, 12.0f));
                View root3 = dialogBinding.getRoot();
                j.d(root3, "first.root");
                targetBuilder3.setOverlay(root3);
                targetBuilder3.setOnTargetListener(new OnboardingDurationStep(preQuizFragment, dialogBinding));
                arrayList.add(targetBuilder3.build());
                androidx.fragment.app.FragmentActivity activity = preQuizFragment.requireActivity();
                j.d(activity, "requireActivity()");
                com.takusemba.spotlight.Spotlight.Builder spotlightBuilder = new com.takusemba.spotlight.Spotlight.Builder(activity);
                spotlightBuilder.setTargets(arrayList);
                spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground);
                spotlightBuilder.setDuration(500L);
                spotlightBuilder.setAnimation(new DecelerateInterpolator(2.0f));
                com.takusemba.spotlight.Spotlight spotlight = spotlightBuilder.build();
                // Stored on the fragment before starting, so the running walkthrough can still be
                // reached from the fragment after this method returns.
                preQuizFragment.spotlight = spotlight;
                spotlight.start();
                // The positive button and the container use the same listener class, told apart by
                // the first argument, 0 or 1.
                dialogBinding.positiveButton.setOnClickListener(new TargetClickListener(0, preQuizFragment));
                // If the first write reports failure, the store is given preferences from the
                // current context and the write is tried once more. The second result is not
                // checked.
                if (!preferenceStore.putBoolean(preferences, true)) {
                    Context context2 = preQuizFragment.requireContext();
                    j.d(context2, "requireContext()");
                    preferenceStore.obtainPreferences(context2);
                    preferenceStore.putBoolean(preferences, true);
                }
                dialogBinding.container.setOnClickListener(new TargetClickListener(1, preQuizFragment));
            }
        }
    }
}
