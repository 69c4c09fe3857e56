package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.LoginScreenBaseBinding;
import app.ui.binding.RegisterBindingBase;
import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.enums.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    private static Fragment waitFor(FragmentManager manager, String tag) throws InterruptedException {
        for (int i = 0; i < 300 && manager.findFragmentByTag(tag) == null; i++) idle();
        return manager.findFragmentByTag(tag);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void register(RegisterDialogFragment sheet, String email, String username) {
        RegisterBindingBase binding = sheet.binding;
        binding.emailInput.setText(email);
        binding.usernameInput.setText(username);
        binding.passwordInput.setText("secret123");
        binding.confirmPasswordInput.setText("secret123");
        binding.registerButton.performClick();
    }

    @Test
    public void registerSignOutSignInAndResetPassword() throws Exception {
        VmTestSupport.closeDatabase();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        PreferenceStore.init(activity);
        FirebaseFirestore.getInstance().collection("RegisteredUsers").document("taken").set(new java.util.HashMap<String, Object>());
        FragmentManager manager = activity.getSupportFragmentManager();
        LoginSheet login = new LoginSheet();
        login.show(manager, "Login");
        waitFor(manager, "Login");
        LoginScreenBaseBinding loginBinding = androidx.databinding.DataBindingUtil.getBinding(login.requireView());
        loginBinding.loginRegisterBtn.performClick();
        RegisterDialogFragment sheet = (RegisterDialogFragment) waitFor(manager, "RegisterUser");
        idle();

        register(sheet, "mina@example.com", "admin");
        assertEquals("This username may be offensive for some. Please choose another.",
                String.valueOf(sheet.binding.usernameLayout.getError()));
        register(sheet, "mina@example.com", "taken");
        for (int i = 0; i < 300 && sheet.binding.usernameLayout.getError() == null; i++) idle();
        assertEquals("Username is already in use.", String.valueOf(sheet.binding.usernameLayout.getError()));
        register(sheet, "mina@example.com", "mina");
        for (int i = 0; i < 500 && PreferenceStore.instance.getInt(Preferences.UserMode) != 2; i++) idle();
        assertEquals(2, PreferenceStore.instance.getInt(Preferences.UserMode));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertTrue(FirebaseFirestore.getInstance().collection("RegisteredUsers").document("mina").get().getResult().exists());

        FirebaseAuth.getInstance().signOut();
        PreferenceStore.instance.setInt(Preferences.UserMode, 1);
        loginBinding.loginEmailInput.setText("mina@example.com");
        loginBinding.loginPasswordInput.setText("wrong-password");
        loginBinding.loginBtn.performClick();
        idle();
        assertTrue(loginBinding.loginPasswordInputLayout.getError() != null);
        loginBinding.loginPasswordInput.setText("secret123");
        loginBinding.loginBtn.performClick();
        for (int i = 0; i < 500 && PreferenceStore.instance.getInt(Preferences.UserMode) != 2; i++) idle();
        assertEquals(2, PreferenceStore.instance.getInt(Preferences.UserMode));
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());

        LoginSheet again = new LoginSheet();
        again.show(manager, "Login2");
        waitFor(manager, "Login2");
        ((LoginScreenBaseBinding) androidx.databinding.DataBindingUtil.getBinding(again.requireView())).loginForgotPasswordTxt.performClick();
        ForgotPasswordFragment reset = (ForgotPasswordFragment) waitFor(manager, "ForgotPassword");
        idle();
        ((EditText) reset.requireView().findViewById(R.id.recover_username_input)).setText("mina@example.com");
        reset.requireView().findViewById(R.id.forgotPasswordBtn).performClick();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) idle();
        assertEquals("Email sent to mina@example.com.", ShadowToast.getTextOfLatestToast());
    }
}
