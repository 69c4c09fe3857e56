/*
 * Shows the privacy settings screen. onCreateView inflates fragment_privacy into a
 * ToggleSettingsBinding and, when PreferenceStore has no SharedPreferences yet, opens them.
 * onActivityCreated reads the analytics, crash-reporting and sync flags and shows them as switch
 * states and as enabled or disabled messages. It passes the Firebase sign-in state to the binding
 * and attaches PrivacyClickListener instances indexed 0 to 6 to four labels and three switches.
 * The shared preferences are set in onCreateView, before onActivityCreated reads the flags.
 */
package com.ralrotec.ralrotec.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.binding.ToggleSettingsBinding;
import app.util.PreferenceStore;
import app.util.ViewUtilsKt;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;

import androidx.appcompat.widget.SwitchCompat;

import n0.p.b.j;

import unnamed.PrivacyClickListener;

public final class PrivacyFragment extends Fragment {
    /**
     * Assigned in onCreateView; each read in onActivityCreated throws if it is still null.
     */
    public ToggleSettingsBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PreferenceStore instance = PreferenceStore.INSTANCE;
        // The three flags are read once here; the views show these snapshot values as of this
        // call.
        boolean flag = instance.getFlag(Preferences.FirebaseAnalytics);
        boolean flag2 = instance.getFlag(Preferences.FirebaseCrashlytics);
        boolean flag3 = instance.getFlag(Preferences.SyncUser);
        // True only when Firebase Auth reports a current user; the result goes to the binding's
        // toggled value.
        boolean signedIn = com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).getCurrentUser() != null;
        ToggleSettingsBinding toggleSettingsBinding = this.binding;
        // Every step re-reads the field and nests the rest inside a non-null branch; any null
        // leads to an else branch that ends in throw null.
        if (toggleSettingsBinding != null) {
            toggleSettingsBinding.setToggled(signedIn);
            ToggleSettingsBinding toggleSettingsBinding2 = this.binding;
            if (toggleSettingsBinding2 != null) {
                TextView textView = toggleSettingsBinding2.analyticsEnabledMessage;
                j.d(textView, "binding.analyticsEnabledMessage");
                // The message is the resource text, a space, then the enabled or disabled word;
                // for example, a true flag appends the enabled string.
                textView.setText(getString(R.string.google_analytics_for_firebase_are) + " " + getEnabledText(flag));
                ToggleSettingsBinding toggleSettingsBinding3 = this.binding;
                if (toggleSettingsBinding3 != null) {
                    TextView textView2 = toggleSettingsBinding3.crashlyticsEnabledMessage;
                    j.d(textView2, "binding.crashlyticsEnabledMessage");
                    textView2.setText(getString(R.string.firebase_crash_analytics_are) + " " + getEnabledText(flag2));
                    ToggleSettingsBinding toggleSettingsBinding4 = this.binding;
                    if (toggleSettingsBinding4 != null) {
                        SwitchCompat q0Var = toggleSettingsBinding4.googleAnalyticsSwitch;
                        j.d(q0Var, "binding.googleAnalyticsSwitch");
                        // setChecked here does not fire the click listeners attached below,
                        // because a click listener runs only on user taps.
                        q0Var.setChecked(flag);
                        ToggleSettingsBinding toggleSettingsBinding5 = this.binding;
                        if (toggleSettingsBinding5 != null) {
                            SwitchCompat q0Var2 = toggleSettingsBinding5.crashAnalyticsSwitch;
                            j.d(q0Var2, "binding.crashAnalyticsSwitch");
                            q0Var2.setChecked(flag2);
                            ToggleSettingsBinding toggleSettingsBinding6 = this.binding;
                            if (toggleSettingsBinding6 != null) {
                                SwitchCompat q0Var3 = toggleSettingsBinding6.onlineSyncSwitch;
                                j.d(q0Var3, "binding.onlineSyncSwitch");
                                q0Var3.setChecked(flag3);
                                ToggleSettingsBinding toggleSettingsBinding7 = this.binding;
                                if (toggleSettingsBinding7 != null) {
                                    // Labels take indices 0 to 3 and the three switches take 4 to
                                    // 6; the index decides which action the shared listener class
                                    // runs.
                                    toggleSettingsBinding7.secondLabel.setOnClickListener(new PrivacyClickListener(0, this));
                                    ToggleSettingsBinding toggleSettingsBinding8 = this.binding;
                                    if (toggleSettingsBinding8 != null) {
                                        toggleSettingsBinding8.thirdLabel.setOnClickListener(new PrivacyClickListener(1, this));
                                        ToggleSettingsBinding toggleSettingsBinding9 = this.binding;
                                        if (toggleSettingsBinding9 != null) {
                                            toggleSettingsBinding9.fourthLabel.setOnClickListener(new PrivacyClickListener(2, this));
                                            ToggleSettingsBinding toggleSettingsBinding10 = this.binding;
                                            if (toggleSettingsBinding10 != null) {
                                                toggleSettingsBinding10.fifthLabel.setOnClickListener(new PrivacyClickListener(3, this));
                                                ToggleSettingsBinding toggleSettingsBinding11 = this.binding;
                                                if (toggleSettingsBinding11 != null) {
                                                    // A click listener rather than a checked-change
                                                    // listener, so only user taps reach it and the
                                                    // programmatic setChecked calls above do not.
                                                    toggleSettingsBinding11.googleAnalyticsSwitch.setOnClickListener(new PrivacyClickListener(4, this));
                                                    ToggleSettingsBinding toggleSettingsBinding12 = this.binding;
                                                    if (toggleSettingsBinding12 != null) {
                                                        toggleSettingsBinding12.crashAnalyticsSwitch.setOnClickListener(new PrivacyClickListener(5, this));
                                                        ToggleSettingsBinding toggleSettingsBinding13 = this.binding;
                                                        if (toggleSettingsBinding13 != null) {
                                                            toggleSettingsBinding13.onlineSyncSwitch.setOnClickListener(new PrivacyClickListener(6, this));
                                                        } else {
                                                            j.k("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        j.k("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    j.k("binding");
                                                    throw null;
                                                }
                                            } else {
                                                j.k("binding");
                                                throw null;
                                            }
                                        } else {
                                            j.k("binding");
                                            throw null;
                                        }
                                    } else {
                                        j.k("binding");
                                        throw null;
                                    }
                                } else {
                                    j.k("binding");
                                    throw null;
                                }
                            } else {
                                j.k("binding");
                                throw null;
                            }
                        } else {
                            j.k("binding");
                            throw null;
                        }
                    } else {
                        j.k("binding");
                        throw null;
                    }
                } else {
                    j.k("binding");
                    throw null;
                }
            } else {
                j.k("binding");
                throw null;
            }
        } else {
            j.k("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        this.binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);
        Context requireContext = requireContext();
        j.d(requireContext, "requireContext()");
        j.e(requireContext, "context");
        // Opens the preferences file only when none is set yet, so whichever screen sets it first
        // decides the instance; mode 0 is Context.MODE_PRIVATE. requireContext means the fragment
        // must be attached at this point.
        if (PreferenceStore.sharedPreferences == null) {
            SharedPreferences sharedPreferences = requireContext.getSharedPreferences("com.ralrotec.ralrotec.prefs", 0);
            j.d(sharedPreferences, "context.getSharedPrefere\u2026LE, Context.MODE_PRIVATE)");
            PreferenceStore.sharedPreferences = sharedPreferences;
        }
        ToggleSettingsBinding toggleSettingsBinding = this.binding;
        if (toggleSettingsBinding != null) {
            View view = toggleSettingsBinding.getRoot();
            j.d(view, "binding.root");
            return view;
        }
        j.k("binding");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under this fixed name on every resume.
        ViewUtilsKt.logScreenView(getContext(), "PrivacyFragment");
    }

    /**
     * Returns the binding or throws when onCreateView has not yet set it, giving outside callers a
     * non-null binding.
     */
    public static final ToggleSettingsBinding requireBinding(PrivacyFragment fragment) {
        ToggleSettingsBinding toggleSettingsBinding = fragment.binding;
        if (toggleSettingsBinding == null) {
            j.k("binding");
            throw null;
        }
        return toggleSettingsBinding;
    }

    /**
     * Maps the flag to a localized string resource: true gives R.string.enabled and false gives
     * R.string.disabled.
     */
    public final String getEnabledText(boolean isEnabled) {
        if (isEnabled) {
            String T = getString(R.string.enabled);
            j.d(T, "getString(R.string.enabled)");
            return T;
        }
        String T2 = getString(R.string.disabled);
        j.d(T2, "getString(R.string.disabled)");
        return T2;
    }
}
