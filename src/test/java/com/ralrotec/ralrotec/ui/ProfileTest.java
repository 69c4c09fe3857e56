package com.ralrotec.ralrotec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.enums.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void onboardingSeen() {
        VmTestSupport.closeDatabase();
        PreferenceStore.sharedPreferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        PreferenceStore.INSTANCE.setBoolean(Preferences.OnboardingSeen, true);
    }

    @After
    public void tearDown() {
        OnboardingTest.closeAll(); // the stored user must not reach the next test class
    }

    @Test
    public void theProfileShowsTheUserAndASettingSurvivesARestart() throws Exception {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        VmTestSupport.onIo(() -> {
            db.getFlashcardExampleDao().insert(new Userdata(1, 1234, 3, "default", "", "Spanish", "ES", "0,0,0,0,0,0,0,0,0,0,0,0", "Offline user"));
            return null;
        });
        ProfileFragment profile = ProfileScreensTest.open(OnboardingTest.launch(), R.id.profileFragment);
        assertEquals("1234", OnboardingTest.waitFor("1234", () -> ProfileFragment.getBinding(profile).userPoints.getText().toString()));
        assertFalse(ProfileFragment.getBinding(profile).reviewModeSwitch.isChecked());
        ProfileFragment.getBinding(profile).reviewModeSwitch.performClick();

        ProfileFragment restarted = ProfileScreensTest.open(OnboardingTest.launch(), R.id.profileFragment);
        assertTrue(ProfileFragment.getBinding(restarted).reviewModeSwitch.isChecked());
    }
}
