/*
 * Sets up the screen shown before a quiz starts. onCreateView inflates the pre_quiz_fragment
 * layout into a FilterChipsBinding. onActivityCreated then gets a PreQuizViewModel, reads the quiz
 * type from the navigation arguments and the review-mode flag from PreferenceStore, and presets
 * the chips. It wires the chips and start button to PreQuizClickListener instances told apart by
 * an integer index, and observes view-model LiveData for user data, counts and categories.
 * onCreateView must run first, because every view access goes through the binding field; the
 * static require and get helpers give outside code non-null access to the fields that are filled
 * in later.
 */
package com.ralrotec.ralrotec.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import app.ui.binding.FilterChipsBinding;
import app.quiz.nav.CategoryMenuObserver;
import app.quiz.nav.PreQuizFragmentArgs;
import app.quiz.nav.PreQuizUserdataObserver;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;
import app.viewmodel.PreQuizViewModel;
import com.takusemba.spotlight.Spotlight;

import com.google.android.material.chip.Chip;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.FlashcardSide;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.enums.QuizLength;
import com.ralrotec.ralrotec.enums.QuizType;

import androidx.navigation.NavArgsLazy;

import n0.p.b.j;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.PreQuizClickListener;
import unnamed.PreQuizCountObserver;

public final class PreQuizFragment extends Fragment {
    /**
     * Passed as the selector to the flashcard-count observer, so it behaves exactly like the
     * literal 1 given for the category count, only with value 0.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolves PreQuizFragmentArgs from this fragment's arguments when getValue is called; its
     * first read is in onActivityCreated, after the fragment has its arguments.
     */
    public final NavArgsLazy navArgs;
    public String title;
    public String subject;
    /**
     * Mirrors the stored review-mode preference; updateReviewModeChip renders whatever value this
     * holds at the time it is called.
     */
    public boolean reviewMode;
    public QuizType quizType;
    /**
     * These defaults match the chips that onActivityCreated checks: short length and front side.
     */
    public QuizLength quizLength;
    public FlashcardSide flashcardSide;
    /**
     * Assigned in onActivityCreated once the category chip exists; requireCategoryMenu throws if
     * it is read before then.
     */
    public PopupMenu categoryMenu;
    public PreQuizViewModel viewModel;
    public FilterChipsBinding binding;
    /**
     * Can stay null for the fragment's whole life; onDestroy finishes it only when it was set.
     */
    public Spotlight spotlight;

    public PreQuizFragment() {
        this.title = "";
        this.subject = "";
        // ArgumentsProvider is built around this fragment, so the lazy args come from this
        // fragment's own argument bundle.
        this.navArgs = new NavArgsLazy(JvmClassMappingKt.getKotlinClass(PreQuizFragmentArgs.class), new ArgumentsProvider(this));
        this.quizLength = QuizLength.Short;
        this.flashcardSide = FlashcardSide.Front;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the host activity or sibling fragments.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(PreQuizViewModel.class);
        // Every later branch and label depends on this value, so it is read before any view setup.
        quizType = ((PreQuizFragmentArgs) navArgs.getValue()).quizType;

        reviewMode = PreferenceStore.INSTANCE.isReviewMode(Preferences.ReviewMode);
        PreQuizViewModel preQuizViewModel = viewModel;
        if (preQuizViewModel == null) {
            j.k("viewModel");
            throw null;
        }
        // Copies the stored review-mode flag into the view model's answerSubmitted LiveData before
        // the chip is drawn.
        preQuizViewModel.answerSubmitted.setValue(reviewMode);
        // Needs binding, which is why this lifecycle step must follow onCreateView.
        updateReviewModeChip();
        FilterChipsBinding filterChipsBinding = binding;
        if (filterChipsBinding == null) {
            j.k("binding");
            throw null;
        }
        // The header is the enum constant's name plus " Quiz"; for example, a constant named X
        // gives "X Quiz".
        StringBuilder sb = new StringBuilder();
        QuizType quizType2 = quizType;
        if (quizType2 == null) {
            j.k("quizType");
            throw null;
        }
        sb.append(quizType2.name());
        sb.append(" Quiz");
        filterChipsBinding.setSettingsText(sb.toString());
        FilterChipsBinding filterChipsBinding2 = binding;
        if (filterChipsBinding2 == null) {
            j.k("binding");
            throw null;
        }
        // Defaults are random order, short length and front side; each of these chips gets both
        // setChecked and setSelected so the two states agree.
        Chip chipByRandom = filterChipsBinding2.chipGroupByRandom;
        j.d(chipByRandom, "binding.chipGroupByRandom");
        chipByRandom.setChecked(true);
        FilterChipsBinding filterChipsBinding3 = binding;
        if (filterChipsBinding3 == null) {
            j.k("binding");
            throw null;
        }
        CheckBox checkBox = filterChipsBinding3.chipGroupByRandom;
        j.d(checkBox, "binding.chipGroupByRandom");
        checkBox.setSelected(true);
        FilterChipsBinding filterChipsBinding4 = binding;
        if (filterChipsBinding4 == null) {
            j.k("binding");
            throw null;
        }
        CheckBox checkBox2 = filterChipsBinding4.chipGroupShort;
        j.d(checkBox2, "binding.chipGroupShort");
        checkBox2.setSelected(true);
        FilterChipsBinding filterChipsBinding5 = binding;
        if (filterChipsBinding5 == null) {
            j.k("binding");
            throw null;
        }
        Chip chip = filterChipsBinding5.chipGroupShort;
        j.d(chip, "binding.chipGroupShort");
        chip.setChecked(true);
        FilterChipsBinding filterChipsBinding6 = binding;
        if (filterChipsBinding6 == null) {
            j.k("binding");
            throw null;
        }
        Chip chip2 = filterChipsBinding6.chipGroupFront;
        j.d(chip2, "binding.chipGroupFront");
        chip2.setChecked(true);
        FilterChipsBinding filterChipsBinding7 = binding;
        if (filterChipsBinding7 == null) {
            j.k("binding");
            throw null;
        }
        CheckBox checkBox3 = filterChipsBinding7.chipGroupFront;
        j.d(checkBox3, "binding.chipGroupFront");
        checkBox3.setSelected(true);
        PreQuizViewModel preQuizViewModel2 = viewModel;
        if (preQuizViewModel2 == null) {
            j.k("viewModel");
            throw null;
        }
        preQuizViewModel2.questionIndex.setValue(4);
        QuizType quizType3 = quizType;
        if (quizType3 == null) {
            j.k("quizType");
            throw null;
        }
        // Chooses the header icon by ordinal: 0 gives the outlined heart, 1 the stopwatch, 2 the
        // choose icon, and any other ordinal keeps the icon from the layout. Reordering the
        // QuizType constants changes which icon each type gets.
        int ordinal = quizType3.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    FilterChipsBinding filterChipsBinding8 = binding;
                    if (filterChipsBinding8 == null) {
                        j.k("binding");
                        throw null;
                    }
                    ImageView imageView = filterChipsBinding8.quizTypeImage;
                    Context requireContext = requireContext();
                    imageView.setImageDrawable(requireContext.getDrawable(R.drawable.ic_choose));
                }
            } else {
                FilterChipsBinding filterChipsBinding9 = binding;
                if (filterChipsBinding9 == null) {
                    j.k("binding");
                    throw null;
                }
                ImageView imageView2 = filterChipsBinding9.quizTypeImage;
                Context requireContext2 = requireContext();
                imageView2.setImageDrawable(requireContext2.getDrawable(R.drawable.ic_stopwatch_primary));
            }
        } else {
            FilterChipsBinding filterChipsBinding10 = binding;
            if (filterChipsBinding10 == null) {
                j.k("binding");
                throw null;
            }
            ImageView imageView3 = filterChipsBinding10.quizTypeImage;
            Context requireContext3 = requireContext();
            imageView3.setImageDrawable(requireContext3.getDrawable(R.drawable.ic_outline_favorite_border_24));
        }
        Context requireContext4 = requireContext();
        FilterChipsBinding filterChipsBinding11 = binding;
        if (filterChipsBinding11 == null) {
            j.k("binding");
            throw null;
        }
        // The popup is anchored on the category chip; the categoriesByTopic observer receives this
        // fragment and reaches the menu through getCategoryMenu.
        categoryMenu = new PopupMenu(requireContext4, filterChipsBinding11.chipByCategory);
        FilterChipsBinding filterChipsBinding12 = binding;
        if (filterChipsBinding12 == null) {
            j.k("binding");
            throw null;
        }
        // Every listener is the same class with an index from 0 to 9 plus this fragment; the index
        // selects the action, so an index must keep matching the handling for its view.
        filterChipsBinding12.reviewModeChip.setOnClickListener(new PreQuizClickListener(1, this));
        FilterChipsBinding filterChipsBinding13 = binding;
        if (filterChipsBinding13 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding13.chipByCategory.setOnClickListener(new PreQuizClickListener(2, this));
        FilterChipsBinding filterChipsBinding14 = binding;
        if (filterChipsBinding14 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding14.chipGroupByRandom.setOnClickListener(new PreQuizClickListener(3, this));
        FilterChipsBinding filterChipsBinding15 = binding;
        if (filterChipsBinding15 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding15.chipGroupShort.setOnClickListener(new PreQuizClickListener(4, this));
        FilterChipsBinding filterChipsBinding16 = binding;
        if (filterChipsBinding16 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding16.chipMedium.setOnClickListener(new PreQuizClickListener(5, this));
        FilterChipsBinding filterChipsBinding17 = binding;
        if (filterChipsBinding17 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding17.chipLong.setOnClickListener(new PreQuizClickListener(6, this));
        FilterChipsBinding filterChipsBinding18 = binding;
        if (filterChipsBinding18 == null) {
            j.k("binding");
            throw null;
        }
        // The front, back and random chips react to close-icon clicks, not plain clicks like the
        // chips above.
        filterChipsBinding18.chipGroupFront.setOnCloseIconClickListener(new PreQuizClickListener(7, this));
        FilterChipsBinding filterChipsBinding19 = binding;
        if (filterChipsBinding19 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding19.chipBack.setOnCloseIconClickListener(new PreQuizClickListener(8, this));
        FilterChipsBinding filterChipsBinding20 = binding;
        if (filterChipsBinding20 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding20.chipRandom.setOnCloseIconClickListener(new PreQuizClickListener(9, this));
        FilterChipsBinding filterChipsBinding21 = binding;
        if (filterChipsBinding21 == null) {
            j.k("binding");
            throw null;
        }
        filterChipsBinding21.startButton.setOnClickListener(new PreQuizClickListener(0, this));
        PreQuizViewModel preQuizViewModel3 = viewModel;
        if (preQuizViewModel3 == null) {
            j.k("viewModel");
            throw null;
        }
        // Tying observers to the view lifecycle owner detaches them when the view is destroyed;
        // getViewLifecycleOwner needs the view to exist, which onCreateView guarantees here.
        preQuizViewModel3.userdata.observe(getViewLifecycleOwner(), new PreQuizUserdataObserver(this));
        PreQuizViewModel preQuizViewModel4 = viewModel;
        if (preQuizViewModel4 == null) {
            j.k("viewModel");
            throw null;
        }
        preQuizViewModel4.flashcardCount.observe(getViewLifecycleOwner(), new PreQuizCountObserver(DEFAULT_INDEX, this));
        PreQuizViewModel preQuizViewModel5 = viewModel;
        if (preQuizViewModel5 == null) {
            j.k("viewModel");
            throw null;
        }
        // The same observer class serves both counts, with selector 0 for flashcards and 1 for
        // categories.
        preQuizViewModel5.categoryCount.observe(getViewLifecycleOwner(), new PreQuizCountObserver(1, this));
        PreQuizViewModel preQuizViewModel6 = viewModel;
        if (preQuizViewModel6 != null) {
            preQuizViewModel6.categoriesByTopic.observe(getViewLifecycleOwner(), new CategoryMenuObserver(this));
        } else {
            j.k("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FilterChipsBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.pre_quiz_fragment, container, false);
        binding = inflated;
        if (inflated != null) {
            View view = inflated.getRoot();
            j.d(view, "binding.root");
            return view;
        }
        j.k("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips finishing when no spotlight was ever assigned.
        if (spotlight != null) {
            Spotlight spotlight2 = spotlight;
            if (spotlight2 != null) {
                spotlight2.finish();
            } else {
                j.k("spotlight");
                throw null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under this fixed name on every resume, including returns from other
        // screens.
        ViewUtilsKt.logScreenView(getContext(), "PreQuizFragment");
    }

    /**
     * Each require helper returns the field or throws when it is still null, giving callers
     * outside the class a non-null value.
     */
    public static final FilterChipsBinding requireBinding(PreQuizFragment fragment) {
        FilterChipsBinding filterChipsBinding = fragment.binding;
        if (filterChipsBinding == null) {
            j.k("binding");
            throw null;
        }
        return filterChipsBinding;
    }

    public static final PopupMenu requireCategoryMenu(PreQuizFragment fragment) {
        PopupMenu popupMenu = fragment.categoryMenu;
        if (popupMenu == null) {
            j.k("categoryMenu");
            throw null;
        }
        return popupMenu;
    }

    public static final QuizType requireQuizType(PreQuizFragment fragment) {
        QuizType type = fragment.quizType;
        if (type == null) {
            j.k("quizType");
            throw null;
        }
        return type;
    }

    public static final PreQuizViewModel requireViewModel(PreQuizFragment fragment) {
        PreQuizViewModel preQuizViewModel = fragment.viewModel;
        if (preQuizViewModel == null) {
            j.k("viewModel");
            throw null;
        }
        return preQuizViewModel;
    }

    /**
     * Keeps the chip's selected state, checked state and label in step with reviewMode; for
     * example, true gives a checked, selected chip reading "Review mode ON". Call it again
     * whenever reviewMode changes.
     */
    public final void updateReviewModeChip() {
        FilterChipsBinding filterChipsBinding = binding;
        if (filterChipsBinding == null) {
            j.k("binding");
            throw null;
        }
        CheckBox checkBox = filterChipsBinding.reviewModeChip;
        j.d(checkBox, "binding.reviewModeChip");
        checkBox.setSelected(reviewMode);
        FilterChipsBinding filterChipsBinding2 = binding;
        if (filterChipsBinding2 == null) {
            j.k("binding");
            throw null;
        }
        Chip chip = filterChipsBinding2.reviewModeChip;
        j.d(chip, "binding.reviewModeChip");
        chip.setChecked(reviewMode);
        String str = reviewMode ? "ON" : "OFF";
        FilterChipsBinding filterChipsBinding3 = binding;
        if (filterChipsBinding3 == null) {
            j.k("binding");
            throw null;
        }
        CheckBox checkBox2 = filterChipsBinding3.reviewModeChip;
        j.d(checkBox2, "binding.reviewModeChip");
        checkBox2.setText("Review mode " + str);
    }

    // the observers call these under their getter names
    public static final PopupMenu getCategoryMenu(PreQuizFragment fragment) {
        // Delegates, so it throws in the same way when the menu is not yet created.
        return requireCategoryMenu(fragment);
    }

    public static final PreQuizViewModel getViewModel(PreQuizFragment fragment) {
        return requireViewModel(fragment);
    }
}
