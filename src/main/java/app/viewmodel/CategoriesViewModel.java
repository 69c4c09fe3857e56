/*
 * Holds what a category list screen observes: the stored user data and a paged list of category
 * names for whatever value is put into topic. Both DAOs come from the shared AppDatabase instance.
 * categories emits nothing until topic receives a value, because its query is built from that
 * value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.db.dao.CategoryDataSourceFactory;
import app.db.dao.FlashcardDao;
import app.db.dao.FlashcardDaoImpl;
import app.db.dao.UserdataDao;
import app.db.dao.UserdataDaoImpl;
import app.repository.FlashcardRepository;

import com.ralrotec.ralrotec.database.AppDatabase;
import com.ralrotec.ralrotec.entity.Userdata;

public final class CategoriesViewModel extends androidx.lifecycle.AndroidViewModel {
    public final LiveData<Userdata> userdata;

    public FlashcardRepository flashcardRepository;
    public LiveData<androidx.paging.PagedList<String>> categories;

    public androidx.lifecycle.MutableLiveData<String> topic = new androidx.lifecycle.MutableLiveData<>();

    public CategoriesViewModel(Application application) {
        super(application);
        FlashcardDao flashcardDao = AppDatabase.getInstance(application).getFlashcardDao();
        this.flashcardRepository = new FlashcardRepository(flashcardDao);

        UserdataDao userdataDao = AppDatabase.getInstance(application).getUserdataDao();
        // The user data LiveData comes straight from the DAO, cast to UserdataDaoImpl to reach
        // observeUserdata.
        this.userdata = ((UserdataDaoImpl) userdataDao).observeUserdata();
        // Pages the distinct categories of the selected topic
        this.categories = androidx.lifecycle.Transformations.switchMap(this.topic, new androidx.arch.core.util.Function() {

            @Override
            public Object apply(Object o) {
                String input = (String) o;
                FlashcardRepository flashcardRepository = CategoriesViewModel.this.flashcardRepository;
                n0.p.b.j.d(input, "input");
                FlashcardDaoImpl flashcardDao = (FlashcardDaoImpl) flashcardRepository.flashcardDao;
                // The query has one bind slot for the topic, filled at index 1 because binding is
                // 1-based. Each new topic builds a fresh query and a paged list that loads 20
                // names per page.
                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT category FROM flashcard WHERE TOPIC = ? ORDER BY category", 1);
                query.bindString(1, input);
                return new androidx.paging.LivePagedListBuilder<>(new CategoryDataSourceFactory(flashcardDao, query), 20).build();
            }

        });
    }
}
