/*
 * Drives the account screens end to end under Robolectric. It covers registration with its
 * username checks, a settings sync to Firestore and sign-out. It then tries a failed and a
 * successful email sign-in with a password reset between them, and a Google sign-in that asks for
 * a username. Each step clicks real views after assertShown and then polls with idle until
 * Firebase or the database answers, so every wait is a bounded loop. State is shared through
 * PreferenceStore, the Firebase singletons and AppDatabase.
 */
package app.account.ui;

import static com.ralrotec.ralrotec.ui.OnboardingTest.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.database.firebase.FirestoreCallsKt;
import app.ui.binding.LoginScreenBaseBinding;
import app.ui.binding.RegisterBindingBase;
import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.MainActivity;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.enums.Preferences;
import com.ralrotec.ralrotec.ui.OnboardingTest;
import com.ralrotec.ralrotec.ui.ProfileFragment;
import com.ralrotec.ralrotec.ui.ProfileScreensTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @Before
    public void onboardingSeen() {
        new ProfileScreensTest().onboardingSeen();
    }

    @After
    public void tearDown() {
        // Signing out after each test means the next one starts from a signed-out profile.
        FirebaseAuth.getInstance().signOut();
        OnboardingTest.closeAll();
    }

    /**
     * Polls for up to 300 rounds of idle, about three seconds of sleep, and returns null if no
     * fragment with that tag appeared.
     */
    private static Fragment waitFor(FragmentManager manager, String tag) throws InterruptedException {
        for (int i = 0; i < 300 && manager.findFragmentByTag(tag) == null; i++) idle();
        return manager.findFragmentByTag(tag);
    }

    /**
     * The sleep gives work on other threads time to finish; idling the main looper then runs the
     * callbacks it posted.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForUserMode(int mode) throws InterruptedException {
        // Waits for up to 500 rounds and then asserts, so a mode that never arrives fails with the
        // last mode seen.
        for (int i = 0; i < 500 && PreferenceStore.instance.getInt(Preferences.UserMode) != mode; i++) idle();
        assertEquals(mode, PreferenceStore.instance.getInt(Preferences.UserMode));
    }

    // the profile's login button, as the user taps it
    private static LoginScreenBaseBinding openLogin(ProfileFragment profile) throws InterruptedException {
        assertShown(ProfileFragment.getBinding(profile).profileLogin);
        ProfileFragment.getBinding(profile).profileLogin.performClick();
        Fragment sheet = waitFor(profile.getParentFragmentManager(), "LoginSheet");
        // One more idle lets the sheet's view exist before its binding is read from that view.
        idle();
        return androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
    }

    private static void register(RegisterDialogFragment sheet, String email, String username) {
        RegisterBindingBase binding = sheet.binding;
        // All five views must be visible before they are filled. Both password fields get the same
        // value, so only the email or username can be refused.
        for (android.view.View view : new android.view.View[] {binding.emailInput, binding.usernameInput, binding.passwordInput, binding.confirmPasswordInput, binding.registerButton}) {
            assertShown(view);
        }
        binding.emailInput.setText(email);
        binding.usernameInput.setText(username);
        binding.passwordInput.setText("secret123");
        binding.confirmPasswordInput.setText("secret123");
        binding.registerButton.performClick();
    }

    @Test
    public void registerSyncSignOutSignInAgainAndResetPassword() throws Exception {
        MainActivity activity = OnboardingTest.launch();
        ActivityController<MainActivity> controller = OnboardingTest.launched.get(0);
        // Seeds a RegisteredUsers entry named taken, which the second registration attempt
        // collides with.
        FirebaseFirestore.getInstance().collection("RegisteredUsers").document("taken").set(new java.util.HashMap<String, Object>());
        ProfileFragment profile = ProfileScreensTest.open(activity, R.id.profileFragment);
        FragmentManager manager = profile.getParentFragmentManager();
        LoginScreenBaseBinding first = openLogin(profile);
        assertShown(first.loginRegisterBtn);
        first.loginRegisterBtn.performClick();
        RegisterDialogFragment sheet = (RegisterDialogFragment) waitFor(manager, "RegisterUser");
        idle();

        // The blocked name is refused at once, so its error is asserted without idling. The taken
        // name needs the Firestore lookup, which is why the error is polled for.
        register(sheet, "mina@example.com", "admin");
        assertShown(sheet.binding.usernameLayout);
        assertEquals("This username may be offensive for some. Please choose another.",
                String.valueOf(sheet.binding.usernameLayout.getError()));
        register(sheet, "mina@example.com", "taken");
        for (int i = 0; i < 300 && sheet.binding.usernameLayout.getError() == null; i++) idle();
        assertEquals("Username is already in use.", String.valueOf(sheet.binding.usernameLayout.getError()));
        register(sheet, "mina@example.com", "mina");
        // A good username ends in user mode 2, after which RegisteredUsers holds a document under
        // that name.
        waitForUserMode(2);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertTrue(FirebaseFirestore.getInstance().collection("RegisteredUsers").document("mina").get().getResult().exists());
        assertShown(sheet.binding.registerClose);
        sheet.binding.registerClose.performClick();

        // a setting changed while signed in reaches Users/{uid} when the app stops
        assertShown(ProfileFragment.getBinding(profile).reviewModeSwitch);
        ProfileFragment.getBinding(profile).reviewModeSwitch.performClick();
        // The loop polls the Users document for up to 300 rounds until reviewMode reads true, and
        // then the activity restarts.
        controller.pause().stop();
        for (int i = 0; i < 300 && !Boolean.TRUE.equals(FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult().get("reviewMode")); i++) idle();
        controller.start().resume();
        // a cloud backup of the account's cards, which signing in restores
        File backup = File.createTempFile("backup", ".json");
        Files.write(backup.toPath(), "{\"flashcards\":[{\"uniqueID\":\"cloud-1\",\"front\":\"Hallo\",\"back\":\"Hello\",\"topic\":\"German\"}]}".getBytes(StandardCharsets.UTF_8));
        // The backup goes to the user's storage folder under backup/ralrotec_backup.json and holds
        // one German card with the id cloud-1.
        FirestoreCallsKt.getUserStorage().child(uid).child("backup").child("ralrotec_backup.json").putFile(Uri.fromFile(backup));
        assertShown(ProfileFragment.getBinding(profile).profileSignOut);
        ProfileFragment.getBinding(profile).profileSignOut.performClick();
        // Tapped again after sign-out, the switch turns ReviewMode off locally while the cloud
        // copy keeps it on. The last assertion shows that the cloud value wins after sign-in.
        ProfileFragment.getBinding(profile).reviewModeSwitch.performClick();
        assertEquals(false, PreferenceStore.instance.getFlag(Preferences.ReviewMode));

        LoginScreenBaseBinding login = openLogin(profile);
        for (android.view.View view : new android.view.View[] {login.loginEmailInput, login.loginPasswordInput, login.loginBtn}) {
            assertShown(view);
        }
        login.loginEmailInput.setText("mina@example.com");
        login.loginPasswordInput.setText("wrong-password");
        login.loginBtn.performClick();
        idle();
        // A wrong password is reported on the password field's layout, and the forgot-password
        // link is checked on the same sheet.
        assertTrue(login.loginPasswordInputLayout.getError() != null);
        assertShown(login.loginPasswordInputLayout);
        assertShown(login.loginForgotPasswordTxt);
        login.loginForgotPasswordTxt.performClick();
        ForgotPasswordFragment reset = (ForgotPasswordFragment) waitFor(manager, "ForgotPassword");
        idle();
        assertShown(reset.requireView().findViewById(R.id.recover_username_input));
        ((EditText) reset.requireView().findViewById(R.id.recover_username_input)).setText("mina@example.com");
        assertShown(reset.requireView().findViewById(R.id.forgotPasswordBtn));
        reset.requireView().findViewById(R.id.forgotPasswordBtn).performClick();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) idle();
        // The reset request answers with a toast that names the address; the test polls up to 100
        // rounds for it.
        assertEquals("Email sent to mina@example.com.", ShadowToast.getTextOfLatestToast());

        // The same login sheet, still open, is reused with the right password.
        login.loginPasswordInput.setText("secret123");
        login.loginBtn.performClick();
        for (int i = 0; i < 500 && !login.loginCloseSuccessIcon.isShown(); i++) idle();
        assertTrue(login.loginCloseSuccessIcon.isShown()); // the cloud backup was restored
        assertShown(login.loginCloseSuccessIcon);
        login.loginCloseSuccessIcon.performClick();
        waitForUserMode(2);
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The restored card is read back from the local database by its id and topic.
        assertEquals("Hello", VmTestSupport.onIo(() -> AppDatabase.instance.getFlashcardDao().getFlashcardById("cloud-1", "German").getBack()));
        // Reopening the profile shows the switch checked again: the true value from Users/{uid},
        // not the false one set while signed out.
        ProfileFragment again = ProfileScreensTest.open(activity, R.id.profileFragment);
        assertShown(ProfileFragment.getBinding(again).reviewModeSwitch);
        assertTrue(ProfileFragment.getBinding(again).reviewModeSwitch.isChecked());
    }

    @Test
    public void aGoogleSignInOfANewUserAsksForAUsername() throws Exception {
        MainActivity activity = OnboardingTest.launch();
        ProfileFragment profile = ProfileScreensTest.open(activity, R.id.profileFragment);
        LoginScreenBaseBinding login = openLogin(profile);
        assertShown(login.googleSignInBtn.getChildAt(0));
        login.googleSignInBtn.getChildAt(0).performClick(); // the button the SignInButton wraps
        // The click starts the Google picker for a result, and the test answers it directly with
        // an account built for lee.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("lee-1", "google-id-token-lee", "lee@gmail.com", "Lee",
                null, null, null, Long.MAX_VALUE / 2000, "lee-1", new HashSet<>());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // A Google user with no username yet is sent to the UsernameCreation dialog.
        RegisterUsernameDialog username = (RegisterUsernameDialog) waitFor(profile.getParentFragmentManager(), "UsernameCreation");
        idle();

        assertShown(username.binding.registerUsernameInput);
        username.binding.registerUsernameInput.setText("lee");
        assertShown(username.binding.submitButton);
        username.binding.submitButton.performClick();
        waitForUserMode(2);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The chosen name is registered with the new user's uid in its uid field.
        assertEquals(uid, FirebaseFirestore.getInstance().collection("RegisteredUsers").document("lee").get().getResult().get("uid"));
    }
}
