/*
 * Runs a profile screen. onCreateView inflates the binding and gets the auth instance, and
 * onActivityCreated, which the Fragment lifecycle runs after it, reads stored preferences into the
 * five boolean fields, mirrors them on the switches, and attaches toggle and click listeners that
 * each receive this fragment. The view model's userdata, flashcard count and topic data are
 * observed for the view's lifecycle. Each start and resume refreshes the Online/Offline label from
 * the stored user mode. They also reveal the login or sign-out button depending on whether an auth
 * user is signed in.
 */
package com.ralrotec.ralrotec.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.quiz.nav.FlashcardCountObserver;
import app.quiz.nav.ProfileUserdataObserver;
import app.quiz.nav.TopicCountObserver;
import app.viewmodel.ProfileViewModel;
import app.callback.RetryListener;
import app.ui.binding.SettingsBaseBinding;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;

import n0.p.b.j;

import unnamed.ProfileToggleListener;
import unnamed.ProfileClickListener;

public final class ProfileFragment extends Fragment implements RetryListener {
    /**
     * Copies of stored preferences, loaded in onActivityCreated and pushed onto the matching
     * switches.
     */
    public boolean useTts;
    public boolean showFront;
    public boolean reviewMode;
    public boolean notificationsEnabled;
    public boolean backupReminderEnabled;
    public FirebaseAuth auth;
    public ProfileViewModel viewModel;

    public SettingsBaseBinding binding;

    public ProfileFragment() {
        // showFront holds true only until onActivityCreated reads the stored value.
        this.showFront = true;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes along with the fragment.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(ProfileViewModel.class);
        PreferenceStore preferenceStore = PreferenceStore.instance;
        Context context = requireContext();
        j.d(context, "requireContext()");
        // Called with the fragment's context before the reads below; showModeLabel later reads
        // PreferenceStore.sharedPreferences directly and falls back to Offline when that is null.
        preferenceStore.obtainPreferences(context);
        this.reviewMode = preferenceStore.getBoolean(Preferences.ReviewMode);
        this.showFront = preferenceStore.getBoolean(Preferences.ShowFront);
        this.notificationsEnabled = preferenceStore.getBoolean(Preferences.Notifications);
        this.useTts = preferenceStore.getFlag(Preferences.UseTTS);
        this.backupReminderEnabled = preferenceStore.getFlag(Preferences.BackupReminderEnabled);
        // Checked states are restored before any listener is attached below, so restoring them
        // does not fire the toggle listeners.
        binding.notificationsSwitch.setChecked(this.notificationsEnabled);
        binding.showFrontSwitch.setChecked(this.showFront);
        binding.reviewModeSwitch.setChecked(this.reviewMode);
        binding.ttsModeSwitch.setChecked(this.useTts);
        binding.showBackupRemindSwitch.setChecked(this.backupReminderEnabled);

        // ProfileToggleListener gets indices 0 to 4, one per switch, and ProfileClickListener gets
        // 0 to 6, one per clickable view, each together with this fragment.
        binding.notificationsSwitch.setOnCheckedChangeListener(new ProfileToggleListener(0, this));
        binding.showFrontSwitch.setOnCheckedChangeListener(new ProfileToggleListener(1, this));
        binding.ttsModeSwitch.setOnCheckedChangeListener(new ProfileToggleListener(2, this));
        binding.reviewModeSwitch.setOnCheckedChangeListener(new ProfileToggleListener(3, this));
        binding.showBackupRemindSwitch.setOnCheckedChangeListener(new ProfileToggleListener(4, this));
        binding.saveContentTxt.setOnClickListener(new ProfileClickListener(3, this));
        binding.loadContentTxt.setOnClickListener(new ProfileClickListener(4, this));
        binding.milestoneTxt.setOnClickListener(new ProfileClickListener(5, this));
        binding.profileIcon.setOnClickListener(new ProfileClickListener(6, this));
        binding.profileSignOut.setOnClickListener(new ProfileClickListener(0, this));
        binding.profileLogin.setOnClickListener(new ProfileClickListener(1, this));
        binding.privacyTxt.setOnClickListener(new ProfileClickListener(2, this));


        final ProfileViewModel profileViewModel = this.viewModel;
        if (profileViewModel == null) {
            j.k("viewModel");
            throw null;
        }
        // Tied to getViewLifecycleOwner(), so these observers stop when the view is destroyed and
        // are not left attached to an older view.
        profileViewModel.userdata.observe(getViewLifecycleOwner(), new ProfileUserdataObserver<>(this));
        profileViewModel.flashcardCount.observe(getViewLifecycleOwner(), new FlashcardCountObserver<>(this));
        profileViewModel.topics.observe(getViewLifecycleOwner(), new TopicCountObserver<>(this));
    }

    /**
     * Labels textView Online when the stored int equals 2 and Offline otherwise. The preference is
     * fixed to UserMode, so the key read depends only on that constant's ordinal. Ordinal 3 reads
     * user_mode, 7 reads firebase_change_count, 14 reads review_card_objective (default 20) and 30
     * reads helper_onboarding_topic. Any other ordinal, or null shared preferences, leaves i at 0.
     * For example, review_card_objective with nothing stored gives 20, which is not 2, so the
     * label is Offline.
     */
    public final void showModeLabel(TextView textView) {
        Preferences preference = Preferences.UserMode;
        j.e(preference, "preference");
        SharedPreferences pref = PreferenceStore.sharedPreferences;
        int i = 0;
        if (pref != null) {
            int ordinal = preference.ordinal();
            if (ordinal != 3) {
                if (ordinal != 7) {
                    if (ordinal == 14) {
                        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
                        if (sharedPreferences != null) {
                            i = sharedPreferences.getInt("review_card_objective", 20);
                        } else {
                            j.k("sharedPreferences");
                            throw null;
                        }
                    } else if (ordinal == 30) {
                        SharedPreferences sharedPreferences2 = PreferenceStore.sharedPreferences;
                        if (sharedPreferences2 != null) {
                            i = sharedPreferences2.getInt("helper_onboarding_topic", 0);
                        } else {
                            j.k("sharedPreferences");
                            throw null;
                        }
                    }
                } else {
                    SharedPreferences sharedPreferences3 = PreferenceStore.sharedPreferences;
                    if (sharedPreferences3 != null) {
                        i = sharedPreferences3.getInt("firebase_change_count", 0);
                    } else {
                        j.k("sharedPreferences");
                        throw null;
                    }
                }
            } else {
                SharedPreferences sharedPreferences4 = PreferenceStore.sharedPreferences;
                if (sharedPreferences4 != null) {
                    i = sharedPreferences4.getInt("user_mode", 0);
                } else {
                    j.k("sharedPreferences");
                    throw null;
                }
            }
        }
        if (i == 2) {
            textView.setText(getString(R.string.Online));
        } else {
            textView.setText(getString(R.string.Offline));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding and auth are assigned only here, so every method using them must run after
        // onCreateView.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.profile_fragment, viewGroup, false);
        auth = com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE);
        View view = binding.getRoot();
        j.d(view, "binding.root");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart runs the same steps, so the label and button refresh twice when the fragment
        // starts and then resumes.
        onRetry();
        ViewUtilsKt.logScreenView(getContext(), "ProfileFragment");
    }

    @Override // app.callback.RetryListener
    public void onRetry() {
        // Refreshes the mode label, then sets profileLogin visible when no user is signed in, or
        // profileSignOut visible when one is; each path touches only one button.
        TextView textView = binding.status;
        j.d(textView, "binding.status");
        showModeLabel(textView);
        if (auth.getCurrentUser() == null) {
            Button button = binding.profileLogin;
            j.d(button, "binding.profileLogin");
            button.setVisibility(View.VISIBLE);
            return;
        }
        Button button2 = binding.profileSignOut;
        j.d(button2, "binding.profileSignOut");
        button2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        // Repeats onRetry's steps so the label and button reflect the sign-in state as soon as the
        // fragment starts.
        super.onStart();
        TextView textView = binding.status;
        j.d(textView, "binding.status");
        showModeLabel(textView);
        if (auth.getCurrentUser() == null) {
            Button button = binding.profileLogin;
            j.d(button, "binding.profileLogin");
            button.setVisibility(View.VISIBLE);
            return;
        }
        Button button2 = binding.profileSignOut;
        j.d(button2, "binding.profileSignOut");
        button2.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the binding assigned in onCreateView; before that assignment it ends in an exception
     * rather than returning null.
     */
    public static final SettingsBaseBinding getBinding(ProfileFragment profileFragment) {
        SettingsBaseBinding binding = profileFragment.binding;
        if (binding != null) {
            return binding;
        }
        j.k("binding");
        throw null;
    }
}
