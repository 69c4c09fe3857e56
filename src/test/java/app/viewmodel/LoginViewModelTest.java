/*
 * Checks how LoginViewModel signs in a user by uid. A user document is written to the Users
 * collection, then checkUserStatus is called for an unknown uid and for that uid. For the known
 * uid, the view model must report a status code and also write the document's fields into the
 * local userdata row.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import app.util.PreferenceStore;
import app.viewmodel.bottomsheets.LoginViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void signingInFindsTheUserDocumentAndRestoresItsUserdata() throws Exception {
        VmTestSupport.closeDatabase();
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        UserConfigurations config = new UserConfigurations();
        config.setPoints(120);
        config.setLevel(2);
        config.setCurrentTopic("Korean");
        config.setCurrentTopicAbbreviation("KO");
        config.setUsername("mina");
        // The write's task is not awaited; the status checks below run afterwards.
        FirebaseFirestore.getInstance().collection("Users").document("uid-mina").set(config);
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());

        // A uid with no document yields 304, and the stored one yields 203.
        assertEquals(304, (int) VmTestSupport.value(viewModel.checkUserStatus("uid-nobody")));
        assertEquals(203, (int) VmTestSupport.value(viewModel.checkUserStatus("uid-mina")));
        Userdata userdata = null;
        // Polls the local row for up to 200 × 10 ms, since it can be written after the status
        // value is posted.
        for (int i = 0; i < 200 && userdata == null; i++) {
            Thread.sleep(10);
            userdata = VmTestSupport.onIo(viewModel.userDataRepository::getUserdata);
        }
        assertEquals(120, userdata.getPoints());
        assertEquals("Korean", userdata.getCurrentTopic());
        assertEquals("mina", userdata.getUsername());
    }
}
