/*
 * Checks that a username stops being available once a user registers with it. A Firebase user is
 * created first, then UsernameAvailabilityJob and UserRegistrationJob are launched as the app
 * launches them. Each job reports a status code through its own LiveData. Status 201 is expected
 * before registration, 200 from the registration, and 300 for the same name afterwards.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import app.util.PreferenceStore;
import app.viewmodel.bottomsheets.LoginUsernameViewModel;
import app.viewmodel.bottomsheets.UserRegistrationJob;
import app.viewmodel.bottomsheets.UsernameAvailabilityJob;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.entity.Userdata;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginUsernameViewModelTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void aRegisteredUsernameIsNoLongerAvailable() throws Exception {
        VmTestSupport.closeDatabase();
        // The preference store must be initialised before the view model is constructed.
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        LoginUsernameViewModel viewModel = new LoginUsernameViewModel(RuntimeEnvironment.getApplication());
        // Tasks.await blocks and throws on the main thread, so the call runs on the IO executor.
        FirebaseUser user = VmTestSupport.onIo(() -> Tasks.await(FirebaseAuth.getInstance().createUserWithEmailAndPassword("jun@example.com", "secret1")).getUser());

        // as the username dialog and the user-configuration observer start them
        assertEquals(201, (int) check(viewModel, "jun"));
        MutableLiveData<Integer> registered = new MutableLiveData<>();
        // The last argument, "jun", is the name the availability check is run against again below.
        Userdata userdata = new Userdata(1, 50, 1, "default", "", "Spanish", "ES", "0,0,0,0,0,0,0,0,0,0,0,0", "jun");
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UserRegistrationJob(viewModel, userdata, user, registered, null)));
        assertEquals(200, (int) VmTestSupport.value(registered));
        // The same name that returned 201 before registration now returns 300.
        assertEquals(300, (int) check(viewModel, "jun"));
    }

    /**
     * Starts a fresh availability job on a new LiveData for each call, waits for it, and returns
     * the first non-null code posted.
     */
    private static Integer check(LoginUsernameViewModel viewModel, String username) throws InterruptedException {
        MutableLiveData<Integer> availability = new MutableLiveData<>();
        VmTestSupport.await(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UsernameAvailabilityJob(username, availability, null)));
        return VmTestSupport.value(availability);
    }
}
