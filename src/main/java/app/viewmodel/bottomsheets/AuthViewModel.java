/*
 * Builds the shared Room database once with double-checked locking, registering the three schema
 * migrations in order. It then wires that database's user-data DAO into a UserdataRepository and
 * reads the signed-in Firebase user.
 */
package app.viewmodel.bottomsheets;

import androidx.room.RoomDatabase;
import android.app.Application;

import app.db.convert.DatabaseMigrations;
import app.db.dao.FlashcardDao2;
import app.repository.UserdataRepository;

import com.google.firebase.auth.FirebaseUser;
import com.ralrotec.ralrotec.database.AppDatabase;

public final class AuthViewModel extends androidx.lifecycle.AndroidViewModel {
    public final FlashcardDao2 userdataDao;
    public final UserdataRepository userdataRepository;
    /**
     * Read once from FirebaseAuth when this view model is built, so it is null when nobody is
     * signed in and stays unchanged after a later sign-in unless reassigned.
     */
    public FirebaseUser currentUser;

    public AuthViewModel(Application application) {
        super(application);
        n0.p.b.j.e(application, "application");

        n0.p.b.j.e(application, "context");
        // Build the shared database on first use
        if (AppDatabase.instance == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // building another instance after the first one finished; the migration chain 1→2,
            // 2→3, 3→4 lets an older on-disk schema upgrade step by step.
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                RoomDatabase.Builder<AppDatabase> aVar = androidx.room.Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "ralrotec.db");
                aVar.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4);
                AppDatabase.instance = (AppDatabase) aVar.build();
                }
            }
        }
        AppDatabase instance2 = AppDatabase.instance;
        n0.p.b.j.c(instance2);

        FlashcardDao2 flashcardExampleDao = instance2.getFlashcardExampleDao();
        this.userdataDao = flashcardExampleDao;
        this.userdataRepository = new UserdataRepository(flashcardExampleDao);
        this.currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();

    }
}
