package app.community.founder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PreferenceStore;
import app.viewmodel.VmTestSupport;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;
import com.ralrotec.ralrotec.entity.firestore.UserConfigurations;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityFounderSheetTest {

    @After
    public void tearDown() {
        VmTestSupport.closeDatabase();
    }

    @Test
    public void theFounderSheetUnlocksTheFirstBadgeLocallyAndInTheCloud() throws Exception {
        VmTestSupport.closeDatabase();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreferenceStore.init(activity);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("founder@example.com", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("Users").document(uid).set(new UserConfigurations());
        AppDatabase database = AppDatabase.getInstance(activity);
        VmTestSupport.onIo(() -> {
            database.userdataDao().insert(new Userdata());
            return null;
        });

        new CommunityFounderSheet().show(activity.getSupportFragmentManager(), "Founder");
        String icons = "";
        for (int i = 0; i < 500 && !icons.startsWith("1"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            icons = VmTestSupport.onIo(() -> database.userdataDao().getUserdata().getChallengeIcons());
        }
        assertEquals("1,0,0,0,0,0,0,0,0,0,0,0", icons);
        for (int i = 0; i < 100 && !icons.equals(cloudIcons(uid)); i++) Thread.sleep(10);
        assertEquals(icons, cloudIcons(uid));
    }

    private static Object cloudIcons(String uid) {
        return FirebaseFirestore.getInstance().collection("Users").document(uid).get().getResult().get("challengeIcons");
    }
}
