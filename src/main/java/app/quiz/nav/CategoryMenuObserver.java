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

import b.b.a.i.b_2;

import com.google.android.material.chip.ChipGroup;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.PreQuizFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k0.l.d;
import k0.q.e0;
import n0.p.b.j;
import unnamed.TargetClickListener;

public final class CategoryMenuObserver<T> implements e0 {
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
                    menuInflater.inflate(R.menu.menu_empty, popup2.getMenu());
                    PopupMenu popup3 = this.fragment.categoryMenu;
                    if (popup3 != null) {
                        Menu menu = popup3.getMenu();
                        j.d(menu, "categoryMenu.menu");
                        if (menu.size() == 0) {
                            z = true;
                        }
                        if (z) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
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
            Toast.makeText(this.fragment.L0(), "No categories.", 0).show();
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        Preferences preferences = Preferences.OnboardingPrepareQuiz;
        // walk through the filter groups once while onboarding is on
        if (!preferenceStore.getFlag(preferences) && preferenceStore.getFlag(Preferences.OnboardingOn)) {
            PreQuizFragment preQuizFragment = this.fragment;
            if (preQuizFragment.E() != null) {
                ArrayList<b.b.a.g> arrayList = new ArrayList<>();
                Context context = preQuizFragment.L0();
                FrameLayout frameLayout = new FrameLayout(context);
                DialogBinding dialogBinding = (DialogBinding) d.b(preQuizFragment.J(), R.layout.layout_target, frameLayout, false);
                b.b.a.g.a targetBuilder = new b.b.a.g.a();
                FilterChipsBinding binding = preQuizFragment.binding;
                if (binding == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup chipGroup = binding.chipGroupCategory;
                j.d(chipGroup, "binding.chipGroupCategory");
                targetBuilder.b(chipGroup);
                targetBuilder.e(new b_2(200.0f, ViewUtilsKt.getScreenWidth() - 200.0f, 12.0f, 0L, null, 24));
                j.d(dialogBinding, "first");
                View root = dialogBinding.c;
                j.d(root, "first.root");
                targetBuilder.d(root);
                targetBuilder.c(new OnboardingCategoryStep(preQuizFragment, dialogBinding));
                arrayList.add(targetBuilder.a());
                b.b.a.g.a targetBuilder2 = new b.b.a.g.a();
                FilterChipsBinding binding2 = preQuizFragment.binding;
                if (binding2 == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup chipGroup2 = binding2.flashcardChipGroup;
                j.d(chipGroup2, "binding.flashcardChipGroup");
                targetBuilder2.b(chipGroup2);
                targetBuilder2.e(new b_2(200.0f, ViewUtilsKt.getScreenWidth() - 200.0f, 12.0f, 0L, null, 24));
                View root2 = dialogBinding.c;
                j.d(root2, "first.root");
                targetBuilder2.d(root2);
                targetBuilder2.c(new OnboardingFlashcardStep(preQuizFragment, dialogBinding));
                arrayList.add(targetBuilder2.a());
                b.b.a.g.a targetBuilder3 = new b.b.a.g.a();
                FilterChipsBinding binding3 = preQuizFragment.binding;
                if (binding3 == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup chipGroup3 = binding3.durationChipGroup;
                j.d(chipGroup3, "binding.durationChipGroup");
                targetBuilder3.b(chipGroup3);
                targetBuilder3.e(new b_2(200.0f, ViewUtilsKt.getScreenWidth() - 200.0f, 12.0f, 0L, null, 24));
                View root3 = dialogBinding.c;
                j.d(root3, "first.root");
                targetBuilder3.d(root3);
                targetBuilder3.c(new OnboardingDurationStep(preQuizFragment, dialogBinding));
                arrayList.add(targetBuilder3.a());
                k0.n.b.d activity = preQuizFragment.J0();
                j.d(activity, "requireActivity()");
                b.b.a.d.a spotlightBuilder = new b.b.a.d.a(activity);
                spotlightBuilder.d(arrayList);
                spotlightBuilder.c(R.color.spotlightBackground);
                spotlightBuilder.b = 500L;
                spotlightBuilder.b(new DecelerateInterpolator(2.0f));
                b.b.a.d spotlight = spotlightBuilder.a();
                preQuizFragment.spotlight = spotlight;
                spotlight.d();
                dialogBinding.positiveButton.setOnClickListener(new TargetClickListener(0, preQuizFragment));
                if (!preferenceStore.putBoolean(preferences, true)) {
                    Context context2 = preQuizFragment.L0();
                    j.d(context2, "requireContext()");
                    preferenceStore.obtainPreferences(context2);
                    preferenceStore.putBoolean(preferences, true);
                }
                dialogBinding.container.setOnClickListener(new TargetClickListener(1, preQuizFragment));
            }
        }
    }
}
